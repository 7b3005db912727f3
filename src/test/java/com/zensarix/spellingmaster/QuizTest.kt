/*
 * Robolectric tests of the quiz screen, driven through its binding: resumed progress, right and
 * wrong answers with their delays, level ends every fifth question, the countdown, paid time and
 * hints, the pause menu, ads, sound players and saved progress. startQuiz seeds prefs, and idle
 * advances the paused main looper, so every timing is in virtual milliseconds. Expected texts come
 * from levelMain.getquestion(), not fixed spellings.
 */
package com.zensarix.spellingmaster

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.levelMain

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    @Before
    fun setUp() = mediaPlayer()

    private fun MainActivity.coins() = binding.coin.text.toString()

    private fun MainActivity.level() = binding.questionNumber.text.toString()

    private fun MainActivity.timer() = binding.tvTimer.text.toString().trim().toInt()

    /**
     * Positions are 1-based, so the bank entry is at position - 1, and only option one is
     * compared.
     */
    private fun MainActivity.shows(position: Int) =
        assertEquals(levelMain.getquestion()[position - 1].getOption_one(), binding.optionOne.text.toString())

    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun quizResumesTheSavedPositionLevelAndCoins() {
        val quiz = startQuiz(position = 8, level = 2, coins = 310)
        val question = levelMain.getquestion()[7]
        assertEquals(listOf(question.getOption_one(), question.getOption_two(), question.getOption_three(),
            question.getOption_four()), quiz.options().map { it.text.toString() })
        assertEquals("Level 2", quiz.level())
        assertEquals("310", quiz.coins())
    }

    @Test
    fun rightAnswerPaysFiveCoinsAndMovesOn() {
        val quiz = startQuiz()
        quiz.options().first { it.text == quiz.correct() }.performClick()
        // At 1100 ms after a right tap, question 1 is still up. By 1200 ms question 2 shows, and
        // the balance is 600 + 5 = 605.
        idle(1100)
        quiz.shows(1)
        idle(100)
        quiz.shows(2)
        assertEquals("605", quiz.coins())
    }

    @Test
    fun wrongAnswerShowsTheRightOptionThenMovesOnWithoutCoins() {
        val quiz = startQuiz()
        val wrong = quiz.options().first { it.text != quiz.correct() }
        val right = quiz.options().first { it.text == quiz.correct() }
        wrong.performClick()
        // The wrong option is marked at once and the right one within 700 ms. Question 2 shows by
        // 1900 ms, with no coins paid.
        assertEquals(R.drawable.wrong, background(wrong))
        idle(700)
        assertEquals(R.drawable.correct, background(right))
        idle(1200)
        quiz.shows(2)
        assertEquals("600", quiz.coins())
    }

    @Test
    fun passedLevelScoresTwentyAPointAndOffersNextOrTryAgain() {
        // From question 3, three right answers close the level at question 5, and the score is 3 ×
        // 20 = 60.
        val quiz = startQuiz(position = 3)
        repeat(3) { quiz.answer(true) }
        val dialog = shownDialog()
        assertEquals("60", dialog.findViewById<TextView>(R.id.correctAnswer).text.toString())
        // tryAgain returns to the level's first question. Five more right answers then pass level
        // 1, and next moves to question 6 and Level 2.
        dialog.click(R.id.tryAgain)
        quiz.shows(1)
        assertEquals("Level 1", quiz.level())
        repeat(5) { quiz.answer(true) }
        shownDialog().click(R.id.next)
        quiz.shows(6)
        assertEquals("Level 2", quiz.level())
    }

    @Test
    fun failedLevelOffersTryAgainOrASkipForCoins() {
        // A right answer at 4 and a wrong one at 5 fail the level. The failed dialog is the one
        // that offers skipleve.
        val quiz = startQuiz(position = 4)
        quiz.answer(true)
        quiz.answer(false)
        shownDialog().click(R.id.tryAgain)
        quiz.shows(1)
        repeat(5) { quiz.answer(false) }
        val coins = quiz.coins().toInt()
        // Skipping costs 120 coins and moves on as a pass would, to question 6 and Level 2.
        shownDialog().click(R.id.skipleve)
        quiz.shows(6)
        assertEquals("Level 2", quiz.level())
        assertEquals("${coins - 120}", quiz.coins())
    }

    @Test
    fun lastQuestionCongratulatesThenResetsOrGoesHome() {
        // Question 190 is the bank's last. The dialog stays open after home, so reset can still be
        // clicked, restoring question 1, Level 1 and text = 1.
        val quiz = startQuiz(position = 190, level = 38)
        quiz.answer(true)
        val dialog = shownDialog()
        dialog.click(R.id.home)
        assertEquals(Home::class.java.name, shadowOf(quiz).nextStartedActivity.component!!.className)
        dialog.click(R.id.reset)
        quiz.shows(1)
        assertEquals("Level 1", quiz.level())
        assertEquals(1, prefs().getInt("text", 0))
    }

    @Test
    fun countdownMovesLabelAndBarAndRunningOutEndsTheLevel() {
        val quiz = startQuiz()
        idle(10_000)
        // After 10 s the label reads 49 or 50, depending on when ticks land, and the bar's
        // progress tracks it. At 61 s in all, the time is out.
        assertTrue(quiz.timer() in 49..50)
        assertEquals(quiz.timer(), quiz.binding.progressBar.progress)
        idle(51_000)
        assertNotNull(shownDialog().findViewById(R.id.skipleve))
    }

    @Test
    fun moreTimeCostsThirtyCoinsForAFullMinute() {
        val quiz = startQuiz()
        // About 10 s remain when clocktimer is bought: 600 − 30 = 570, and the label returns to a
        // full minute. So 50 s later, 9 or 10 remain and no dialog has opened.
        idle(50_000)
        quiz.binding.clocktimer.performClick()
        assertEquals("570", quiz.coins())
        idle(50_000)
        assertTrue(quiz.timer() in 9..10)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun hintCostsSixtyCoinsAndHidesTwoWrongOptionsOncePerQuestion() {
        // The first four questions have their right spelling in the first, third, fourth and
        // third slot, and the fifth in the second.
        val quiz = startQuiz()
        // Each hint costs 60 and each right answer pays 5. Before answering question p, the
        // balance is 600 − 60p + 5(p − 1) = 600 − 55p − 5, so for p = 2 it is 485.
        for (position in 1..5) {
            assertTrue(quiz.binding.deleteSome.isEnabled)
            quiz.binding.deleteSome.performClick()
            assertFalse(quiz.binding.deleteSome.isEnabled)
            val hidden = quiz.options().filter { it.visibility != View.VISIBLE }
            assertEquals(2, hidden.size)
            assertTrue(hidden.none { it.text == quiz.correct() })
            assertEquals("${600 - 55 * position - 5}", quiz.coins())
            if (position < 5) quiz.answer(true)
        }
    }

    @Test
    fun pauseMenuHoldsTheCountdownUntilResumeOrBack() {
        val quiz = startQuiz()
        idle(5_000)
        // Both resume and backs close the menu and restart the countdown from where it stood.
        for (button in listOf(R.id.resume, R.id.backs)) {
            val left = quiz.timer()
            quiz.binding.pause.performClick()
            idle(5_000)
            assertEquals(left, quiz.timer())
            shownDialog().click(button)
            idle(5_000)
            assertEquals(left - 5, quiz.timer())
        }
    }

    @Test
    fun pauseMenuResetGoesBackToQuestionOneAndExitFinishes() {
        val quiz = startQuiz(position = 12, level = 3)
        quiz.binding.pause.performClick()
        shownDialog().click(R.id.reset)
        quiz.shows(1)
        assertEquals("Level 1", quiz.level())
        assertEquals(1, prefs().getInt("text", 0))
        quiz.binding.pause.performClick()
        shownDialog().click(R.id.exit)
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun leavingTheAppOpensThePauseMenu() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.pause()
        assertNotNull(shownDialog().findViewById(R.id.backs))
    }

    @Test
    fun quizAdsPayFiftyCoinsAboutThreeSecondsLater() {
        val quiz = startQuiz()
        quiz.binding.coinM3.performClick()
        shownDialog().click(R.id.ok)
        idle(100)
        // With the load already in, the balance is still 600 at 3100 ms after showAds and 650 by
        // 3200 ms.
        quiz.binding.showAds.performClick()
        idle(3100)
        assertEquals("600", quiz.coins())
        idle(100)
        assertEquals("650", quiz.coins())
        assertEquals(View.VISIBLE, quiz.binding.coinM3.visibility)
    }

    @Test
    fun eachSoundLetsGoOfItsLastPlayerBeforeTheNext() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every created player is recorded, and a released one is in END. Any sound that kept its
        // old player would push the count above three.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val quiz = startQuiz()
        repeat(2) { quiz.answer(true) }
        quiz.answer(false)
        // The music, the last click and the last right-answer sound.
        assertEquals(3, players.count { it.state != ShadowMediaPlayer.State.END })
    }

    @Test
    fun progressIsSavedWithEachQuestionAndComesBack() {
        startQuiz().answer(true)
        assertEquals(2, prefs().getInt("text1", 0))
        val quiz = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        quiz.shows(2)
        assertEquals("605", quiz.coins())
    }

    @Test
    fun tooFewCoinsOpenTheEarnCoinsDialogAndTakeNothing() {
        val quiz = startQuiz(position = 5, coins = 20)
        // Time costs 30 and a hint 60, both more than the 20 held. Each opens the earn-coins
        // dialog instead, and no option is hidden.
        for (button in listOf(quiz.binding.clocktimer, quiz.binding.deleteSome)) {
            button.performClick()
            shownDialog().click(R.id.close)
        }
        assertTrue(quiz.options().all { it.visibility == View.VISIBLE })
        quiz.answer(false)
        // Skipping costs 120, so the earn-coins dialog with mycoins opens again, and neither
        // balance nor level changes.
        shownDialog().click(R.id.skipleve)
        assertNotNull(shownDialog().findViewById(R.id.mycoins))
        assertEquals("20", quiz.coins())
        assertEquals("Level 1", quiz.level())
    }

    @Test
    fun noNetworkNoticeHoldsTheOnlyCountdownUntilOk() {
        offline()
        val quiz = startQuiz()
        for (open in listOf({ quiz.binding.showAds.performClick() },
                            { quiz.binding.plus.performClick(); shownDialog().click(R.id.ok) })) {
            open()
            val left = quiz.timer()
            val notice = shownDialog()
            assertNotNull(notice.findViewById(R.id.ok))
            idle(5_000)
            assertEquals(left, quiz.timer())
            notice.click(R.id.ok)
            idle(5_000)
            assertEquals(left - 5, quiz.timer())
        }
        // Exactly one failed-level dialog after 60 s shows that each ok resumed the one countdown
        // rather than starting a second.
        idle(60_000)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.skipleve) != null })
    }

    @Test
    fun levelsEndOnlyAtEveryFifthQuestionAndTryAgainFindsTheLevelAfterTheAdvance() {
        val quiz = startQuiz(position = 9, level = 2)
        // Answering question 9 leads to 10 with no dialog, because levels end only at multiples of
        // five.
        quiz.answer(true)
        assertNull(ShadowDialog.getLatestDialog())
        quiz.answer(false)
        // The advance to question 11 has happened behind the dialog.
        shownDialog().click(R.id.tryAgain)
        // tryAgain counts back to the level's first question, 6, rather than staying at 11.
        quiz.shows(6)
        assertEquals("Level 2", quiz.level())
    }

    @Test
    fun interstitialShowsAtMostOnceEverySevenMinutes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(10)
        val quiz = controller.get()
        assertTrue(quiz.currentTimeMillis > 0)
        val minuteAgo = System.currentTimeMillis() - 60_000
        quiz.currentTimeMillis = minuteAgo
        controller.pause().resume()
        idle(10)
        // One minute is inside the seven-minute gap, so resuming leaves the stamp as it was. At
        // 420 000 ms, seven minutes, the next resume shows an ad and stamps the current time.
        assertEquals(minuteAgo, quiz.currentTimeMillis)
        quiz.currentTimeMillis = System.currentTimeMillis() - 420_000
        controller.pause().resume()
        idle(10)
        assertTrue(quiz.currentTimeMillis > minuteAgo + 60_000 - 1000)
    }
}
