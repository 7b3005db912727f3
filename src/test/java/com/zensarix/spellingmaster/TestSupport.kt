package com.zensarix.spellingmaster

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.levelMain

/** The device's media player knows every sound, ten minutes long. */
fun mediaPlayer() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }

/**
 * Advances the paused main looper's clock by ms, running every task that falls due in that span.
 */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun prefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)

/**
 * A null active network is how the app sees no connection.
 */
fun offline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
    .setActiveNetworkInfo(null)

/** The dialog opened last, which must still be showing. */
fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

/** Starts the quiz as if it had been left at that position, level and balance. */
fun startQuiz(position: Int = 1, level: Int = 1, coins: Int = 600): MainActivity {
    // commit, not apply, so the values are written before the activity's onCreate reads them.
    prefs().edit().putInt("text1", position).putInt("text", level).putInt("coins", coins).commit()
    // The 10 ms idle lets work posted during setup, such as ad loads, run before the test goes on.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(10) }
}

fun MainActivity.options() = listOf(binding.optionOne, binding.optionTwo, binding.optionThree, binding.optionFour)

/**
 * mCurrentPosition is 1-based, hence the - 1.
 */
fun MainActivity.correct() = levelMain.getquestion()[mCurrentPosition - 1].getCorrectAnswer()

/** Picks the right or a wrong option and waits until the next question would show. */
fun MainActivity.answer(right: Boolean) {
    options().first { (it.text == correct()) == right }.performClick()
    // 1200 and 1900 ms are the delays after which QuizTest sees the next question.
    idle(if (right) 1200 else 1900)
}
