/*
 * Shows a languages screen with a toolbar whose up arrow goes back, and two custom check boxes
 * that are set checked each time the screen is created. The layout is inflated in onCreate before
 * initViews looks up its views, so that order must stay.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R

import net.igenius.customcheckbox.CustomCheckBox

class NenoSoftLanguagesActivity : AppCompatActivity(),
    View.OnClickListener {
    var mToolbar: Toolbar? = null
    lateinit var firstLanCheckBox: CustomCheckBox
    lateinit var secondLanCheckBox: CustomCheckBox


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nenosoft_languages_activity)
        initViews()
    }

    /**
     * supportActionBar is read only after setSupportActionBar, because the !! assertions throw
     * when no action bar has been set.
     */
    private fun initViews() {
        setTitle("Languages")
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        firstLanCheckBox = findViewById(R.id.checkBoxFirst)
        secondLanCheckBox = findViewById(R.id.checkBoxSecond)
        firstLanCheckBox.setChecked(true)
        secondLanCheckBox.setChecked(true)
    }

    override fun onClick(p0: View?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
