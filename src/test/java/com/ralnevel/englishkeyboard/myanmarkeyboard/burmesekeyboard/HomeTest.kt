/*
 * Drives NenoSoftHomeActivity under Robolectric through the Screens helpers. home() reaches the
 * screen from the setup screen, while open() builds it directly with RECORD_AUDIO already granted.
 * go() and pick() tap a tile or a drawer item, wait out any ad, and return the next started
 * intent, which name() shortens for comparison. GoogleAdsHelper.staticInterstitialAd is static
 * state shared with the app, so adCounter saves it and restores it around its null step.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard

import android.Manifest.permission.RECORD_AUDIO
import android.app.*
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.ResultReceiver
import android.view.*
import android.widget.*
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.internal.ads.w_2
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.*
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.GoogleAdsHelper
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

class HomeTest : AppTest() {
    val app get() = getApplication()
    // The interstitial's text; pressing it closes the ad, and then the waiting screen starts.
    val ad = "Ad\n\nTap to close"
    val market get() = "market://details?id=" + app.packageName
    // Texts of the showing dialog, or an empty list when none shows, so membership checks need no
    // null test.
    fun dlg() = Screens.dialog()?.let { Screens.texts(it.window!!.decorView) } ?: listOf()
    val loading get() = "Loading Ad ..." in dlg()
    fun press(text: String) = Screens.tap(Screens.dialog()!!, text)
    // Goes through the setup screen's Continue button and builds the screen it started, as a user
    // would. RECORD_AUDIO is not granted on this path, which recordAudio relies on.
    fun home() = Screens.open(NenoSoftSetupActivity::class.java).let { Screens.tap(it, "Continue"); Screens.openNext(it) }
    fun open() = shadowOf(app).grantPermissions(RECORD_AUDIO).let { Screens.open(NenoSoftHomeActivity::class.java) }
    // Sets the required_here flag. privacyItem shows that true offers the Privacy Options item and
    // false leads to a toast instead of a form.
    fun required(b: Boolean) = app.getSharedPreferences("ump_stand_in", 0).edit().putBoolean("required_here", b).commit()
    // Installs the store app's package; without it, review logs a failure and starts nothing.
    fun store() = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
    // The update test calls this before building the home screen, then sets and reports statuses
    // on the returned object.
    fun host() = g7.h_2(0, app).also { g7.d_2.r = w_2(it) }
    fun next(a: Activity) = shadowOf(a).nextStartedActivity
    fun drawer(a: Activity) = a.findViewById<DrawerLayout>(R.id.drawer_layout)

    // The loading dialog lasts 1000 ms (see adCounter), so idling that long and pressing the ad
    // lets the tile's screen start before next() reads it. Returns null when nothing started.
    fun go(a: Activity, text: String): Intent? {
        Screens.tap(a, text)
        if (loading) Screens.idle(1000).also { press(ad) }
        return next(a)
    }

    // Opens the drawer with the up arrow only when it is closed, since a second press would shut
    // it. Every item tapped must leave the drawer closed.
    fun pick(a: Activity, item: String): Intent? {
        if (!drawer(a).isOpen()) Screens.up(a)
        Screens.tap(a.findViewById<View>(R.id.navigationView), item)
        assertFalse(drawer(a).isOpen())
        return next(a)
    }

    fun inner(i: Intent?) = i!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    // Strips NenoSoft and Activity from the class name: a class ending NenoSoftFontStylesActivity
    // gives FontStyles, while Neno_Soft_SettingsActivity keeps Neno_Soft_Settings. Without a
    // component it returns the data URI; failing that, the wrapped intent's MIME type, e.g.
    // message/rfc822.
    fun name(i: Intent?) = i?.run { component?.className?.substringAfterLast('.')?.removePrefix("NenoSoft")?.removeSuffix("Activity") ?: data?.toString() ?: inner(i).type }

    @Test fun screen() {
        val h = home()
        assertEquals(listOf("Myanmar Keyboard", "Multi-language keyboard: go Premium", "Languages", "Settings", "Themes", "Fonts",
            "Sounds", "Dictionary", "Premium", "Feedback", "Share App", "Rate App", "Family Apps", "Ad"), Screens.texts(h))
        assertEquals(listOf("Ad"), Screens.texts(h.findViewById<View>(R.id.bannerContainer)))
        assertNotNull(GoogleAdsHelper.staticInterstitialAd)
    }

    @Test fun tiles() {
        val h = open()
        assertEquals(listOf("Languages", "Neno_Soft_Settings", "Themes", "FontStyles", "SoundSettings", "Dictionary"),
            listOf("Languages", "Settings", "Themes", "Fonts", "Sounds", "Dictionary").map { name(go(h, it)) })
    }

    // The taps are Themes, Fonts, Sounds, Dictionary, Languages. The loading dialog is expected on
    // the second and fifth taps, and the Sounds tap still counts with no ad loaded.
    @Test fun adCounter() {
        val h = open()
        Screens.tap(h, "Themes")
        assertEquals("Themes", name(next(h)))
        Screens.tap(h, "Fonts")
        // The loading dialog still shows at 999 ms and is gone at 1000 ms.
        Screens.idle(999)
        assertTrue(loading)
        Screens.idle(1)
        assertFalse(loading)
        assertNull(next(h))
        press(ad)
        assertEquals("FontStyles", name(next(h)))
        // Clearing the shared static ad makes the third tap ad-free; restoring it gives the fifth
        // tap an ad to show.
        val loaded = GoogleAdsHelper.staticInterstitialAd
        GoogleAdsHelper.staticInterstitialAd = null
        Screens.tap(h, "Sounds") // counted though no ad is loaded
        GoogleAdsHelper.staticInterstitialAd = loaded
        Screens.tap(h, "Dictionary")
        Screens.tap(h, "Languages")
        assertTrue(loading)
    }

    @Test fun plainScreens() {
        val h = open()
        for (tile in listOf("Themes", "Sounds", "Dictionary", "Family Apps")) {
            val s = Screens.open(Class.forName(go(h, tile)!!.component!!.className) as Class<Activity>)
            assertEquals(listOf(tile), Screens.texts(s))
            Screens.up(s)
            assertTrue(s.isFinishing)
        }
    }

    @Test fun otherTiles() {
        val h = open()
        // Robolectric now throws for any start that no installed activity resolves, so Rate App
        // leaves no started intent.
        shadowOf(app).checkActivities(true) // no store app
        assertNull(go(h, "Rate App"))
        shadowOf(app).checkActivities(false)
        assertEquals(listOf("Premium", "Premium", market, "FamilyApps"),
            listOf("Premium", "Multi-language keyboard: go Premium", "Rate App", "Family Apps").map { name(go(h, it)) })
        val mail = inner(go(h, "Feedback"))
        assertEquals("Myanmar Keyboard1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Only the start is checked: Robolectric's device name, SDK 35 and the screen height.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("\n Device :Robolectric\n System Version:35" +
            "\n Display Height  :${h.resources.displayMetrics.heightPixels}px"))
        assertEquals("Type English and Myanmar with this keyboard:\nhttps://play.google.com/store/apps/details?id=${h.packageName}",
            inner(go(h, "Share App")).getStringExtra(Intent.EXTRA_TEXT))
    }

    // Opening the drawer slides the content by the navigation view's width and scales its height
    // to 0.9; closing the drawer puts both back.
    @Test fun drawerSlidesAndItemsOpenTheirScreens() {
        val h = open()
        val content = h.findViewById<View>(R.id.holderFmLayout)
        Screens.up(h)
        assertTrue(drawer(h).isOpen() && content.translationX > 0)
        assertEquals(h.findViewById<View>(R.id.navigationView).width.toFloat(), content.translationX)
        assertEquals(0.9f, content.scaleY)
        Screens.up(h)
        assertFalse(drawer(h).isOpen())
        assertEquals(listOf(0f, 1f), listOf(content.translationX, content.scaleX))
        assertEquals(listOf("Premium", "https://developer.example/privacy-policy.html", "message/rfc822",
            "text/plain", market, "FamilyApps"),
            listOf("Premium", "Privacy Policy", "Feedback", "Share App", "Rate App", "More Apps").map { name(pick(h, it)) })
    }

    @Test fun privacyItem() {
        val h0 = open()
        Screens.up(h0)
        assertFalse("Privacy Options" in Screens.texts(h0))
        required(true)
        // A new screen is opened after the flag changes; tapping the item then shows a form with a
        // Consent button.
        val h = open()
        pick(h, "Privacy Options")
        press("Consent")
        required(false)
        pick(h, "Privacy Options")
        assertEquals("No privacy options form is available.", (ShadowToast.getLatestToast().view as TextView).text)
    }

    // The first back only closes the drawer. Later presses ask to exit, and only Exit finishes the
    // screen.
    @Test fun back() {
        val h = open()
        Screens.up(h)
        h.onBackPressed()
        assertFalse(drawer(h).isOpen())
        assertNull(Screens.dialog())
        h.onBackPressed()
        assertEquals(listOf("Exit?", "Are you sure you want to Exit?", "Exit", "Cancel"), dlg())
        press("Cancel")
        assertTrue(dlg().isEmpty() && !h.isFinishing)
        h.onBackPressed()
        press("Exit")
        assertTrue(h.isFinishing)
    }

    @Test fun recordAudio() {
        val h = home()
        assertEquals(RECORD_AUDIO, shadowOf(h).lastRequestedPermission.requestedPermissions.single())
        // Result 0 is PackageManager.PERMISSION_GRANTED, which brings the toast.
        h.onRequestPermissionsResult(1, arrayOf(RECORD_AUDIO), intArrayOf(0))
        assertEquals("Permissions are granted!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(open()).lastRequestedPermission)
    }

    @Test fun review() {
        assertNull(next(open()))
        assertTrue(ShadowLog.getLogs().any { it.msg == "Review object Failed" })
        store()
        val i = next(open())
        assertEquals("PlayCoreDialogWrapper", name(i))
        // Sending -1 to the result receiver closes the review; idle(0) then runs the queued
        // completion that logs Review Task Done.
        i.getParcelableExtra<ResultReceiver>("result_receiver")!!.send(-1, null) // the review closes
        Screens.idle(0)
        assertTrue(ShadowLog.getLogs().any { it.msg == "Review Task Done" })
    }

    @Test fun update() {
        store()
        val host = host().apply { updateAvailability = 2 }
        // setup() runs create, start and resume, so the first update request is made while the
        // screen is built.
        val c = Robolectric.buildActivity(NenoSoftHomeActivity::class.java).setup()
        val h = c.get()
        val first = shadowOf(h).lastIntentSenderRequest
        assertEquals(listOf(2, 2), listOf(first.requestCode, host.installStatus))
        pick(h, "Check for Update")
        assertNotSame(first, shadowOf(h).lastIntentSenderRequest)
        // downloaded: by onStateUpdate, then on resume
        host.reportInstallStatus(11)
        assertEquals(listOf("An update has just been downloaded.", "RESTART"), Screens.texts(h).takeLast(2))
        Screens.tap(h, "RESTART")
        assertEquals(4, host.installStatus)
        assertFalse("RESTART" in Screens.texts(h))
        host.installStatus = 11
        c.pause().resume()
        Screens.idle(0)
        assertTrue("RESTART" in Screens.texts(h))
    }

    @Test fun loading() {
        val h = open()
        NenoSoftHomeActivity.showLoading(h)
        NenoSoftHomeActivity.showLoading(h)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        NenoSoftHomeActivity.hideLoading(h)
        assertNull(Screens.dialog())
    }
}
