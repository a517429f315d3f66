/*
 * Base for titled screens. onCreate sets the layout passed to the constructor (a plain one by
 * default), sets the title, and makes the toolbar the action bar with an up arrow. Tapping that
 * arrow acts as Back. Subclasses pass only a title and, if they need one, a layout.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R

/**
 * A titled screen with the toolbar and its up arrow, as NenoSoftLanguagesActivity is.
 */
open class NenoSoftToolbarActivity(
    private val screenTitle: String,
    private val layoutId: Int = R.layout.nenosoft_plain_activity
) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        title = screenTitle
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back closes the screen; the plainScreens test checks this through the up arrow.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
