/*
 * Drives the quiz timer for MainActivity. Each tick stores the elapsed time in pauseOffSet and
 * shows the whole seconds left. When time runs out with questions still left, more than 2 right
 * answers completes the level and fewer fail it; with no questions left it shows the
 * congratulations.
 */
package com.zensarix.spellingmaster

import android.os.CountDownTimer

class QuizCountdown(private val activity: MainActivity, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // With time_in_milliseconds 30000 and 12999 ms left, pauseOffSet becomes 18001 and the
        // label shows 12, since integer division truncates.
        activity.pauseOffSet = activity.time_in_milliseconds - millisUntilFinished
        activity.binding.tvTimer.text = (millisUntilFinished / 1000).toString()
        activity.binding.progressBar.progress = ((millisUntilFinished / 1000).toInt())

    }

    override fun onFinish() {
        if (activity.mCurrentPosition < activity.mQuestionList!!.size) {
            if (activity.rightScores > 2){
                activity.levelComplete()
            }
            else
            {
                activity.levelFailed()
            }
        } else {
            activity.congratulations()
        }
    }
}
