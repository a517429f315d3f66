package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.snackbar.SnackbarManager
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftHomeActivity
import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils.GoogleAdsHelper
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a user sees and does, for the tests and LaunchApp. */
object Screens {

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Builds the next activity that [from] started, as the system would; system requests are passed over. */
    fun openNext(from: Activity): Activity {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component != null }
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view with that text, or its nearest ancestor that takes taps, or its list row. */
    fun tap(view: View, text: String) {
        var target = find(view, text)!!
        while (!target.isClickable && target.parent is View && target.parent !is AdapterView<*>) {
            target = target.parent as View
        }
        val list = target.parent as? AdapterView<*>
        if (list != null) list.performItemClick(target, list.getPositionForView(target), 0) else target.performClick()
        idle(0)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(dialog: Dialog, text: String) = tap(dialog.window!!.decorView, text)

    /** Taps the toolbar's navigation button: the up arrow, or the drawer toggle. */
    fun up(activity: Activity) {
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle(0)
    }
}

/** Clears what the app keeps in static fields, which outlive a test in Robolectric's sandbox. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun clearStatics() {
        GoogleAdsHelper.staticInterstitialAd = null
        g7.d_2.r = null
        NenoSoftHomeActivity.progressDialog = null
        SnackbarManager.getInstance().currentSnackbar = null
        SnackbarManager.getInstance().nextSnackbar = null
    }
}
