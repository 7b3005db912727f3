package com.zensarix.spellingmaster

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The start, not a test: Robolectric hosts the app. This does the host's part: it starts the
 * manifest's launcher activity, lets each screen run, follows the activity it starts and prints
 * what the last screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        // The device's media player knows every sound, ten minutes long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest has no launcher activity; the loop then never runs and the !!
        // below throws.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Started ${type.simpleName}")
            // Three seconds of looper time let timed handovers, such as the splash's, fire before
            // the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Null once a screen starts nothing, which ends the loop on the last screen.
            intent = shadowOf(activity).nextStartedActivity
        }
        show(activity!!.window.decorView)
    }

    private fun show(view: View) {
        // Only shown text views with an id print, under their resource entry name; nested groups
        // are reached by recursion.
        if (view is TextView && view.isShown && view.id != View.NO_ID) {
            println("  ${view.resources.getResourceEntryName(view.id)}: ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
