package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does: the manifest's launcher activity, the main looper run forward
 * second by second, each started activity built in turn; prints every screen and dialog it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var screen: Activity = Screens.open(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        show(screen)
        repeat(30) {
            Screens.idle(1000)
            Screens.dialog()?.let { dialog ->
                println("== Dialog over ${screen.javaClass.simpleName}: ${Screens.texts(dialog.window!!.decorView)}")
                dialog.window!!.decorView.findFocus()?.performClick() ?: dialog.dismiss()
                Screens.idle(0)
            }
            if (shadowOf(screen).peekNextStartedActivity() != null) {
                screen = Screens.openNext(screen)
                show(screen)
            }
        }
    }

    private fun show(screen: Activity) {
        println("== Screen ${screen.javaClass.simpleName}: \"${screen.title}\"")
        Screens.texts(screen).forEach { println("   $it") }
    }
}
