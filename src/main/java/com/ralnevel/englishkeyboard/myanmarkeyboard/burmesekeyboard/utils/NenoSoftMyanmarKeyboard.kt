/*
 * Application class that creates an AppOpenAdManager when the process starts and keeps it in a
 * static field for the rest of the app.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils

import android.app.Application

class NenoSoftMyanmarKeyboard : Application() {

    override fun onCreate() {
        super.onCreate()
        appOpenAdClass = AppOpenAdManager()
    }

    companion object {
        var appOpenAdClass: AppOpenAdManager? = null
    }
}
