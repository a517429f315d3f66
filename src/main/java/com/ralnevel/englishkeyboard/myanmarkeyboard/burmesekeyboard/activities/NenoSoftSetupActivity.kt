/*
 * Setup screen that shows its layout and starts the home activity from its Continue button. It
 * does not finish itself, so it stays below the home screen on the back stack.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.R

/**
 * The screen after the splash; its button goes on to the home screen.
 */
class NenoSoftSetupActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nenosoft_setup_activity)
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            startActivity(Intent(this, NenoSoftHomeActivity::class.java))
        }
    }
}
