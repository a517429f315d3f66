/*
 * Checks the older Neno_Soft_HomeActivity by reading its fields (hud, the tile views,
 * fbInterstitialAd, ratingDialog, holder) and tapping through Screens. home() builds the screen
 * and drops the intents started while building it. The opened property then pops one started
 * intent and reduces it to a mail address, share text, class name or data string, so it sees only
 * what the test caused.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.content.Intent.*
import android.content.pm.*
import android.net.*
import android.view.View
import android.widget.RatingBar
import com.facebook.ads.InterstitialAd
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.Neno_Soft_HomeActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

class OldHomeTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val store = "market://details?id=${app.packageName}"
    private val ad = "Ad\n\nTap to close"

    private fun home() = Screens.open(Neno_Soft_HomeActivity::class.java).also { shadowOf(it).clearNextStartedActivities() }

    // last started: screen, mail address, share text or link
    private val Neno_Soft_HomeActivity.opened get() = shadowOf(this).nextStartedActivity?.let { i ->
        i.getParcelableExtra<Intent>(EXTRA_INTENT)?.run { getStringArrayExtra(EXTRA_EMAIL)?.get(0) ?: getStringExtra(EXTRA_TEXT) }
            ?: i.component?.className?.substringAfterLast('.') ?: i.dataString
    }

    // Returns null, not an empty list, when no dialog shows.
    private fun shown() = Screens.dialog()?.let { Screens.texts(it.window!!.decorView) }

    @Test
    fun layoutAndOverlayFor1500ms() {
        assertEquals(listOf("Myanmar Keyboard", "General", "Themes", "Sounds", "Fonts", "Premium Version", "Download Now", "Ad"),
            Screens.texts(home()))
        // The first dialog shown at start is an overlay that stays 1500 ms: still up at 1400, gone
        // at 1500.
        val overlay = ShadowDialog.getShownDialogs()[0]
        Screens.idle(1400)
        assertTrue(overlay.isShowing)
        Screens.idle(100)
        assertFalse(overlay.isShowing)
        // With no active network, a new home screen has no hud.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertNull(home().hud)
    }

    @Test
    fun tilesOpenTheirScreens() = with(home()) {
        generalSetting.performClick()
        premiumVersion.performClick()
        btnDownload.performClick()
        // Themes then opens without waiting for an ad.
        fbInterstitialAd = InterstitialAd(this) // not loaded
        themesSetting.performClick()
        // opened pops the latest intent first, so the expected list runs in reverse click order.
        assertEquals(listOf("NenoSoftThemesActivity", getString(R.string.download_app), "NenoSoftPremiumActivity",
            "Neno_Soft_SettingsActivity"), List(4) { opened })
    }

    @Test
    fun counts0And6And12TakeTheAd() = with(home()) {
        val tiles = listOf(themesSetting to "Themes", soundsSetting to "SoundSettings", fontsSetting to "FontStyles")
        // Thirteen taps cycle through Themes, Sounds and Fonts. The ad appears on counts 0, 6 and
        // 12, every sixth tap, and the screen starts only once the ad is tapped.
        val ads = (0..12).filter { count ->
            val (tile, screen) = tiles[count % 3]
            tile.performClick()
            val withAd = shown() == listOf(ad)
            if (withAd) assertNull(opened)
            if (withAd) Screens.tap(Screens.dialog()!!, ad)
            assertEquals("NenoSoft${screen}Activity", opened)
            withAd
        }
        assertEquals(listOf(0, 6, 12), ads)
    }

    @Test
    fun drawerSlidesItemsWorkAndClose() = with(home()) {
        val jobs = listOf("Privacy Policy", "Feedback", "Share App", "Rate App", "More Apps", "Add Word").map {
            Screens.up(this)
            // Each opening slides the content 280 px and scales its height to 0.9.
            assertEquals(280f, holder.translationX)
            assertEquals(0.9f, holder.scaleY)
            Screens.tap(this, it)
            // The item's text no longer being found shows the drawer closed after the tap.
            assertNull(Screens.find(window.decorView, it))
            opened
        }
        assertEquals(listOf("https://developer.example/p/privacy-policy.html", "support@developer.example",
            getString(R.string.link_txt) + "\nhttps://play.google.com/store/apps/details?id=$packageName", store,
            "https://play.google.com/store/apps/developer?id=Example+Developer", "NenoSoftDictionaryActivity"), jobs)
        assertEquals(1f, holder.scaleX)
    }

    @Test
    fun backClosesDrawerElseAsksToExit() = with(home()) {
        // Dismisses the startup rating dialog first, so later dialog checks see only the exit
        // dialog.
        ratingDialog.dismiss()
        Screens.up(this)
        onBackPressed()
        assertNull(Screens.find(window.decorView, "Feedback"))
        assertNull(Screens.dialog())
        // Cancel comes first, so the screen is checked to be still alive before Exit finishes it.
        for (button in listOf("Cancel", "Exit")) {
            assertFalse(isFinishing)
            onBackPressed()
            assertEquals(listOf("Exit?", "Are you sure you want to Exit?", "Cancel", "Exit"), shown())
            Screens.tap(Screens.dialog()!!, button)
            assertNull(Screens.dialog())
        }
        assertTrue(isFinishing)
    }

    @Test
    fun ratingOnEachStartOpensStoreIfAny() {
        // Granting the permission leaves the rating dialog as the only dialog; activity checks
        // make unresolved starts fail.
        shadowOf(app).apply { grantPermissions(RECORD_AUDIO); checkActivities(true) }
        // The two text picks tap buttons. null and the store link rate 4 instead: with null,
        // nothing opens while no activity resolves the store link; one is then registered, so the
        // last round opens the store.
        for (pick in listOf("Remind me later", "No thanks", null, store)) {
            val home = home()
            val view = Screens.dialog()!!.window!!.decorView
            assertEquals(listOf("How was your experience while using our keyboard?", "Remind me later", "No thanks"), Screens.texts(view))
            if (pick?.contains(' ') == true) Screens.tap(view, pick) else {
                val bar = view.getFocusables(View.FOCUS_DOWN).filterIsInstance<RatingBar>()[0]
                bar.onRatingBarChangeListener.onRatingChanged(bar, 4f, true)
                assertEquals(pick, home.opened)
                shadowOf(app.packageManager).addResolveInfoForIntent(Intent(ACTION_VIEW, Uri.parse(store)),
                    ResolveInfo().apply { activityInfo = ActivityInfo() })
            }
            assertNull(Screens.dialog())
        }
    }

    @Test
    fun recordAudioAskedUntilGranted() = with(home()) {
        assertArrayEquals(arrayOf(RECORD_AUDIO), shadowOf(this).lastRequestedPermission.requestedPermissions)
        // An empty result and -1 (PERMISSION_DENIED) bring no toast; only 0 does.
        for (result in listOf(intArrayOf(), intArrayOf(-1), intArrayOf(0))) {
            assertNull(ShadowToast.getTextOfLatestToast())
            onRequestPermissionsResult(1, arrayOf(RECORD_AUDIO), result)
        }
        assertEquals("Permissions are granted!", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        // Once the permission is granted, a new home screen requests nothing.
        assertNull(shadowOf(home()).lastRequestedPermission)
    }
}
