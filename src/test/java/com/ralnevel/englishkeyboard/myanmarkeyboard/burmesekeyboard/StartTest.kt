/*
 * Drives the splash screen through its timed start: a countdown, an optional consent form, an
 * app-open ad after a delay, then the setup screen, whose button opens home. Tests move time
 * forward by idling the main looper with Screens.idle and read started intents off the splash
 * activity's shadow. Whether consent is required and whether a purchase is held come from
 * preference files that the consent and billing clients read. setPreference writes those files
 * before the splash opens.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard

import android.os.SystemClock
import android.view.View
import android.widget.ProgressBar
import com.google.android.ump.ConsentInformation
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftHomeActivity
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftSetupActivity
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftSplashActivity
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.PurchaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The launcher: splash, consent, the app-open ad, then setup and home. */
class StartTest : AppTest() {

    /**
     * commit writes synchronously, so the flag is in place before the splash is built.
     */
    private fun setPreference(file: String, key: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putBoolean(key, true).commit()

    /**
     * Takes the next started intent off the queue, so a second call checks the one after it.
     */
    private fun assertSetupStarted(splash: NenoSoftSplashActivity) =
        assertEquals(NenoSoftSetupActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

    @Test
    fun splashShowsItsLayoutAndPlaysTheAnimations() {
        // With the choreographer paused, animation frames run only when the test idles the looper.
        ShadowChoreographer.setPaused(true)
        // Only create() runs, so the layout is checked before the later lifecycle steps.
        val splash = Robolectric.buildActivity(NenoSoftSplashActivity::class.java).create().get()
        assertEquals(listOf("Myanmar Keyboard"), Screens.texts(splash))
        assertTrue(splash.findViewById<ProgressBar>(R.id.progress_splash).indeterminateDrawable is v3.b_2)
        // Three 100 ms steps give both animated views frames to move off zero.
        repeat(3) { Screens.idle(100) }
        assertNotEquals(0f, splash.findViewById<View>(R.id.ivSplash).translationX)
        assertNotEquals(0f, splash.findViewById<View>(R.id.tvSplash).translationX)
    }

    @Test
    fun appOpenAdShowsAfterCountdownAndDelayAndSetupOpensWhenItCloses() {
        // Idling to start + 11_900 stops 100 ms before 12 s after launch, whatever time opening
        // took; 200 ms more reaches 12.1 s, when the ad must be up.
        val start = SystemClock.uptimeMillis()
        val splash = Screens.open(NenoSoftSplashActivity::class.java)
        Screens.idle(start + 11_900 - SystemClock.uptimeMillis())
        assertNull(Screens.dialog())
        Screens.idle(200)
        val ad = Screens.dialog()!!
        // Setup waits for the ad; peek leaves the queue untouched for the later check.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        Screens.tap(ad, "Ad\n\nTap to close")
        assertSetupStarted(splash)
    }

    @Test
    fun consentFormDecidesWhetherTheAdShowsBeforeSetup() {
        // Makes consent required, so the form is up by 5 s.
        setPreference("ump_stand_in", "required_here")
        val refused = Screens.open(NenoSoftSplashActivity::class.java)
        Screens.idle(5000)
        Screens.tap(Screens.dialog()!!, "Do not consent")
        // After a refusal, 8 more seconds bring no ad, and setup has started.
        Screens.idle(8000)
        assertNull(Screens.dialog())
        assertSetupStarted(refused)

        val consented = Screens.open(NenoSoftSplashActivity::class.java)
        Screens.idle(5000)
        Screens.tap(Screens.dialog()!!, "Consent")
        Screens.idle(8000)
        // With consent the ad is up after the same wait; dismissing it and running the looper
        // opens setup.
        Screens.dialog()!!.dismiss()
        Screens.idle(0)
        assertSetupStarted(consented)
    }

    @Test
    fun consentAnsweredWithinTheCountdownStillOpensSetupOnce() {
        setPreference("ump_stand_in", "required_here")
        ShadowChoreographer.setPaused(true)
        val refused = Robolectric.buildActivity(NenoSoftSplashActivity::class.java).setup().get()
        // Refusing at 1 s, inside the countdown, still opens setup after the countdown ends at 5 s
        // plus the 8 s delay: 1 + 4 + 8.1 s.
        Screens.idle(1000)
        Screens.tap(Screens.dialog()!!, "Do not consent")
        Screens.idle(4000) // the countdown ends
        Screens.idle(8100) // then the 8 s delay
        assertSetupStarted(refused)

        // An earlier consent still allows ads while the form asks again and outlasts the countdown.
        val again = Robolectric.buildActivity(NenoSoftSplashActivity::class.java).setup().get()
        Screens.idle(1000)
        // OBTAINED written mid-countdown stands for an earlier consent; the form is answered only
        // after the countdown has ended.
        RuntimeEnvironment.getApplication().getSharedPreferences("ump_stand_in", 0).edit()
            .putInt("status", ConsentInformation.OBTAINED).commit()
        Screens.idle(4000)
        Screens.tap(Screens.dialog()!!, "Consent")
        Screens.idle(9000)
        // The ad is up, and only its closing opens setup.
        assertEquals(listOf("Ad\n\nTap to close"), Screens.texts(Screens.dialog()!!.window!!.decorView))
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun heldPurchaseLoadsNoAppOpenAdAndSetupOpensWhenShowingFails() {
        // A held one-month purchase means no app-open ad is loaded; after 12.1 s no ad has shown
        // and setup has started anyway.
        setPreference("play_billing_stand_in", PurchaseHelper.PREMIUM_ONE_MONTH)
        val splash = Screens.open(NenoSoftSplashActivity::class.java)
        Screens.idle(12_100)
        assertNull(Screens.dialog())
        assertSetupStarted(splash)
    }

    @Test
    fun setupButtonOpensHome() {
        val setup = Screens.open(NenoSoftSetupActivity::class.java)
        // Continue starts home by explicit component.
        Screens.tap(setup, "Continue")
        assertEquals(NenoSoftHomeActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
    }
}
