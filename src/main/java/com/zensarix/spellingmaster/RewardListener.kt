package com.zensarix.spellingmaster

import android.media.MediaPlayer
import android.os.Handler
import android.util.Log

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Grants the quiz screen's reward: after 3200 ms it plays a quiet sound, adds and saves 50 coins
 * and shows the celebration.
 */
class RewardListener(private val activity: MainActivity) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        Handler().postDelayed({
            activity.correctSound?.release()
            activity.correctSound = MediaPlayer.create(activity, R.raw.correct)
            activity.correctSound?.start()
            // Volume 0.08 on both channels keeps the effect at about 8% of full level.
            activity.correctSound?.setVolume(0.08f, 0.08f)
            activity.myCoins += 50
            activity.binding.coin.text = activity.myCoins.toString()
            activity.saveData()
            activity.celebration()

        }, 3200)
        Log.d(activity.TAG, "User earned the reward.")
    }
}
