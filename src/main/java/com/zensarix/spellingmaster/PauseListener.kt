/*
 * Handles the quiz pause button by playing the click sound, pausing the MainActivity timer and
 * showing a pause dialog that cannot be cancelled. Resume passes pauseOffSet, the elapsed time
 * kept by QuizCountdown's ticks, to startTimer. Quit starts Home and finishes the quiz, so back
 * does not return to the quiz.
 */
package com.zensarix.spellingmaster

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

class PauseListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.clicksound()
        activity.pauseTimer()
        val view: View = View.inflate(activity, R.layout.pause, null)
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Quit closes this dialog and the quiz activity and starts Home.
        view.findViewById<ImageView>(R.id.quit).setOnClickListener{
            val intent = Intent(activity, Home::class.java)
            activity.startActivity(intent)
            dialog.dismiss()
            activity.finish()
        }
        view.findViewById<ImageView>(R.id.resume).setOnClickListener{
            activity.clicksound()
            activity.startTimer(activity.pauseOffSet)
            dialog.dismiss()
        }
        dialog.show()
    }

}
