/*
 * Drives the premium and languages screens through Robolectric as a user would. Tests reach the
 * screens from the home screen's tiles or open them directly, read their visible texts and tap
 * their buttons. They then check the toast, the browser intent that was started, or whether the
 * screen is finishing. No purchase flow succeeds here, so monetization stays on until a test
 * writes a held product into the preferences the billing client reads.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftHomeActivity
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftPremiumActivity
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.PurchaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The premium and languages screens, reached from the home screen's tiles. */
class PremiumLanguagesTest : AppTest() {

    /**
     * Taps the home tile with that exact text and builds the activity its intent names; openNext
     * skips started intents without a component, so a system request fired along the way is passed
     * over.
     */
    private fun fromHome(tile: String): Activity {
        val home = Screens.open(NenoSoftHomeActivity::class.java)
        Screens.tap(home, tile)
        return Screens.openNext(home)
    }

    @Test
    fun premiumShowsPricesAndButtonsAndGoesBack() {
        val premium = fromHome("Premium")
        assertEquals("Premium Version", premium.title)
        // Screens.texts keeps only visible, non-empty TextView texts in tree order, so a hidden or
        // blank view, or a reordered layout, changes this list.
        assertEquals(
            listOf("Premium Version", "0", "Subscribe Monthly", "0", "Buy Lifetime", "Terms and Privacy Policy"),
            Screens.texts(premium)
        )
        // Screens.up clicks the toolbar's first ImageButton, its navigation button.
        Screens.up(premium)
        assertTrue(premium.isFinishing)
    }

    @Test
    fun purchasesAnswerUnpaidAndTellTheUser() {
        val premium = Screens.open(NenoSoftPremiumActivity::class.java)
        for (button in listOf("Subscribe Monthly", "Buy Lifetime")) {
            // Reset so the assertion reads this button's toast, not the previous pass's.
            ShadowToast.reset()
            Screens.tap(premium, button)
            assertEquals("The purchase did not go through. Please try again later.", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(PurchaseHelper(premium).shouldApplyMonetization())

        // Writes a held lifetime purchase; commit writes at once, before the new helper below
        // asks.
        RuntimeEnvironment.getApplication().getSharedPreferences("play_billing_stand_in", 0).edit()
            .putBoolean(PurchaseHelper.ADS_LIFETIME, true).commit()
        assertFalse(PurchaseHelper(premium).shouldApplyMonetization())
    }

    @Test
    fun termsLinkOpensTheBrowserOrDoesNothingWithoutOne() {
        val premium = Screens.open(NenoSoftPremiumActivity::class.java)
        Screens.tap(premium, "Terms and Privacy Policy")
        // nextStartedActivity removes the intent from the queue, so the later null check sees only
        // what the second tap starts.
        val browser = shadowOf(premium).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(premium.getString(R.string.sub_privacy_policy_link), browser.dataString)

        // With checkActivities on, starting an intent that no installed activity handles throws
        // ActivityNotFoundException, as on a device without a browser; the tap must absorb it and
        // start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        Screens.tap(premium, "Terms and Privacy Policy")
        assertNull(shadowOf(premium).nextStartedActivity)
    }

    @Test
    fun languagesShowsBothBoxesCheckedAndGoesBack() {
        val languages = fromHome("Languages")
        assertEquals("Languages", languages.title)
        // Nothing is stored before this test, so these checks pin the boxes' default state.
        assertTrue(languages.findViewById<CheckBox>(R.id.checkBoxFirst).isChecked)
        assertTrue(languages.findViewById<CheckBox>(R.id.checkBoxSecond).isChecked)
        Screens.up(languages)
        assertTrue(languages.isFinishing)
    }
}
