/*
 * Drives the settings screen through Robolectric. Its three switches are read from and saved to
 * preferences, and its two keyboard entries open the input method picker and the system input
 * settings. A progress overlay and an ad banner appear only while a network is active, and a font
 * picked on the fonts screen restyles the switches. A shadow records the picker call so a test can
 * see that it happened, and the default-keyboard check is tested both on raw setting strings and
 * on the real secure setting.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Switch
import com.facebook.ads.AdView
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftHomeActivity
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.Neno_Soft_SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowLog

/** The settings screen and the font styles it shows its switches in. */
class SettingsTest : AppTest() {

    /**
     * Each call builds a new activity, so reading switches through it shows what was stored rather
     * than what an earlier instance holds in memory.
     */
    private fun settings() = Screens.open(Neno_Soft_SettingsActivity::class.java)

    /**
     * Sound, vibration, suggestions: the order the boolean lists below follow.
     */
    private fun switches(settings: Neno_Soft_SettingsActivity) =
        listOf(settings.mSwitchSound, settings.mSwitchVibration, settings.mSwitchSuggestions)

    @Test
    fun settingsShowStoredSwitchesStoreEachToggleAndGoBack() {
        val home = Screens.open(NenoSoftHomeActivity::class.java)
        Screens.tap(home, "Settings")
        val settings = Screens.openNext(home) as Neno_Soft_SettingsActivity
        assertEquals("Settings", settings.title)
        // All three start on when nothing is stored.
        assertEquals(listOf(true, true, true), switches(settings).map { it.isChecked })
        Screens.tap(settings, "Key sound")
        Screens.tap(settings, "Show suggestions")
        // A new screen reads sound and suggestions off and vibration still on, so each tap was
        // stored, not only toggled on screen.
        assertEquals(listOf(false, true, false), switches(settings()).map { it.isChecked })
        Screens.up(settings)
        assertTrue(settings.isFinishing)
    }

    /** Records the input method picker, which the system would show. */
    @Implements(InputMethodManager::class)
    class PickerShadow : ShadowInputMethodManager() {
        @Implementation
        fun showInputMethodPicker() {
            shown = true
        }

        companion object {
            /**
             * Kept in the companion so the test can read it without a shadow instance.
             */
            var shown = false
        }
    }

    @Test
    @Config(shadows = [PickerShadow::class])
    fun keyboardEntriesOpenThePickerAndTheSystemSettings() {
        val settings = settings()
        Screens.tap(settings, "Deselect keyboard")
        assertTrue(PickerShadow.shown)
        Screens.tap(settings, "Disable keyboard")
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(settings).nextStartedActivity.action)
    }

    @Test
    fun overlayShowsForOneAndAHalfSecondsOnlyWithANetwork() {
        val settings = settings()
        assertTrue(Screens.dialog()!!.isShowing)
        // After 1500 ms of looper time the overlay is gone and the banner container's first child
        // is the ad view.
        Screens.idle(1500)
        assertNull(Screens.dialog())
        val banner = settings.findViewById<LinearLayout>(R.id.bannerContainer).getChildAt(0) as AdView
        assertEquals("Ad", banner.text.toString())

        val connectivity = settings.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the next screen shows no overlay dialog and leaves its hud field
        // null.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = settings()
        assertNull(Screens.dialog())
        assertNull(offline.hud)
    }

    @Test
    fun pickedFontIsStoredAndShownAndAMissingOneIsLogged() {
        // Typeface of a switch with no font stored, the baseline for both halves of the test.
        val defaultFace = settings().mSwitchSound.typeface
        val home = Screens.open(NenoSoftHomeActivity::class.java)
        Screens.tap(home, "Fonts")
        val fonts = Screens.openNext(home)
        // The title, then one entry per font in that order.
        assertEquals(listOf("Fonts", "DejaVuSans-Bold", "DejaVuSerif-Italic"), Screens.texts(fonts))
        // Picking a font finishes the fonts screen; a new settings screen then shows every switch
        // in a typeface other than the default.
        Screens.tap(fonts, "DejaVuSerif-Italic")
        assertTrue(fonts.isFinishing)
        switches(settings()).forEach { assertNotEquals(defaultFace, it.typeface) }

        // A stored name with no matching font falls back to the default typeface and logs under
        // the activity's local class name with that name in the message.
        RuntimeEnvironment.getApplication().getSharedPreferences("keyboard_prefs", 0).edit()
            .putString("font_name", "Missing-Font").commit()
        // Cleared so that only logs from the next screen are searched.
        ShadowLog.clear()
        val settings = settings()
        switches(settings).forEach { assertEquals(defaultFace, it.typeface) }
        assertTrue(ShadowLog.getLogs().any { it.tag == settings.localClassName && it.msg.contains("Missing-Font") })
    }

    @Test
    fun defaultKeyboardIsThisOneOnlyForItsOwnPackage() {
        val context = RuntimeEnvironment.getApplication()
        val pkg = context.packageName
        // The two-argument form takes the setting string and package name directly; null, empty
        // and another package's id all give false.
        assertFalse(Neno_Soft_SettingsActivity.isThisKeyboardSetAsDefaultIME(null, pkg))
        assertFalse(Neno_Soft_SettingsActivity.isThisKeyboardSetAsDefaultIME("", pkg))
        assertFalse(Neno_Soft_SettingsActivity.isThisKeyboardSetAsDefaultIME("com.other/.Ime", pkg))
        // Puts this package's component in the secure default-IME setting, which the one-argument
        // form reads through the context.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "$pkg/.Ime")
        assertTrue(Neno_Soft_SettingsActivity.isThisKeyboardSetAsDefaultIME(context))
    }
}
