// Stand-in for Google Mobile Ads (an ad service, not served here): a load hands over an ad after the call returns,
// as the real load is asynchronous; showing it grants its reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The amount 1 and type "reward" are fixed, whatever the ad unit would grant.
        listener.onUserEarnedReward(new RewardItem(1, "reward"));
    }
}
