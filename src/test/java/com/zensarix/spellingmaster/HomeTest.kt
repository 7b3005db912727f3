/*
 * Robolectric tests of launch and the home screen. The launcher intent reaches Splashscreen, which
 * hands over to Home. Home shows the stored balance, its buttons start the quiz, chooser, store or
 * browser intents, and its earn-coins dialog closes or pays for a rewarded ad. next() takes the
 * oldest unread started intent, so each click that starts something is read before the next click.
 */
package com.zensarix.spellingmaster

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val store = "https://play.google.com/store/apps/details?id=com.zensarix.spellingmaster"

    @Before
    fun setUp() = mediaPlayer()

    private fun home() = Robolectric.buildActivity(Home::class.java).setup().get()

    /**
     * Reads the shadow's queue of started intents, so a click that started nothing fails here.
     */
    private fun Home.next(): Intent = shadowOf(this).nextStartedActivity

    private fun Home.click(id: Int) = findViewById<View>(id).performClick()

    private fun Home.coins() = findViewById<TextView>(R.id.coin).text.toString()

    @Test
    fun launchHandsOverToHomeOnceTheSplashEnds() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splashscreen::class.java.name, launch.component!!.className)
        // Starting the splash runs its fade-in through; the clock tells how long it took.
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(Splashscreen::class.java, launch).setup().get()
        // Another 100 ms lets the step after the fade-in run, which starts Home.
        idle(100)
        assertEquals(Home::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Only the splash's own wait moves the clock this far. With the 100 ms idle included, the
        // total must fall between 2000 and 2500 ms.
        assertTrue(SystemClock.uptimeMillis() - start in 2000..2500)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeShowsTheStoredBalance() {
        // 600 is what a fresh install shows. commit() writes 245 before the next Home reads it on
        // create.
        assertEquals("600", home().coins())
        prefs().edit().putInt("coins", 245).commit()
        assertEquals("245", home().coins())
    }

    @Test
    fun playShareAndFeedbackOpenTheirScreens() {
        val home = home()
        home.click(R.id.play1)
        assertEquals(MainActivity::class.java.name, home.next().component!!.className)
        home.click(R.id.share)
        // Share and feedback go through choosers, so the intent to check is the one inside
        // EXTRA_INTENT.
        val share = home.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))
        home.click(R.id.feedback)
        val mail = home.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:feedback@mail.example", mail.dataString)
    }

    @Test
    fun rateAndPolicyOpenTheStoreOrElseTheWebPage() {
        val home = home()
        home.click(R.id.rate)
        assertEquals("market://details?id=com.zensarix.spellingmaster", home.next().dataString)
        home.click(R.id.policy)
        assertEquals("market:https://policy.example/home", home.next().dataString)

        // No store app: only a browser takes the intents.
        val app = RuntimeEnvironment.getApplication()
        // Robolectric now throws ActivityNotFoundException for an intent that no registered
        // activity resolves, so Home must fall back to the web address.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        home.click(R.id.rate)
        assertEquals(store, home.next().dataString)
        home.click(R.id.policy)
        assertEquals("https://policy.example/home", home.next().dataString)
    }

    @Test
    fun earnCoinsDialogClosesOrPaysFiftyCoinsForAnAd() {
        val home = home()
        home.click(R.id.coin)
        val dialog = shownDialog()
        dialog.click(R.id.close)
        assertFalse(dialog.isShowing)

        home.click(R.id.coinM)
        // The ad load posts its result to the main looper, which has not run yet, so this tap
        // finds no ad. The 5000 ms idle lets the load land, and nothing is paid.
        shownDialog().click(R.id.ok)
        idle(5000)
        assertEquals("600", home.coins())
        home.click(R.id.imageView2)
        shownDialog().click(R.id.ok)
        // A tap before the next ad has loaded finds none: the shown ad is used up.
        home.click(R.id.coin)
        shownDialog().click(R.id.ok)
        idle(3100)
        // The reward lands between 3100 and 3200 ms after the tap: 600 + 50 = 650, both shown and
        // stored under coins.
        assertEquals("600", home.coins())
        idle(100)
        assertEquals("650", home.coins())
        assertEquals(650, prefs().getInt("coins", 0))
    }

    @Test
    fun adButtonWithoutNetworkShowsTheNotice() {
        offline()
        val home = home()
        home.click(R.id.coin)
        shownDialog().click(R.id.ok)
        // Offline, ok opens a second dialog, the notice, which has no close button, unlike the
        // earn-coins dialog.
        val notice = shownDialog()
        assertNull(notice.findViewById<View>(R.id.close))
        notice.click(R.id.ok)
        assertFalse(notice.isShowing)
    }
}
