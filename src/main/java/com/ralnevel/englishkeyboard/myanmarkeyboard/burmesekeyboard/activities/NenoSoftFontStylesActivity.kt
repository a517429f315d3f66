package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.KeyboardPreferences

/**
 * Lists the fonts shipped as assets/fonts/<Family>/<Family-Style>.ttf, each in its own typeface, and
 * stores the one picked as the keyboard's font name (<Family-Style>).
 */
class NenoSoftFontStylesActivity : NenoSoftToolbarActivity("Fonts", R.layout.nenosoft_font_styles_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A device lists the family folders; some asset managers list the files below them at once.
        val fontNames = assets.list("fonts")!!.flatMap { entry ->
            if (entry.endsWith(".ttf")) listOf(entry) else assets.list("fonts/$entry")!!.toList()
        }.map { it.substringAfterLast('/').removeSuffix(".ttf") }
        val fontList = findViewById<ListView>(R.id.fontList)
        fontList.adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, fontNames) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent) as TextView
                val name = fontNames[position]
                row.typeface = Typeface.createFromAsset(assets, "fonts/" + name.split("-")[0] + "/" + name + ".ttf")
                return row
            }
        }
        fontList.setOnItemClickListener { _, _, position, _ ->
            KeyboardPreferences(this).setFontName(fontNames[position])
            finish()
        }
    }
}
