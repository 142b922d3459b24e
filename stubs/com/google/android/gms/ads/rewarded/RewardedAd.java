package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the ad SDK's rewarded ad. It loads and shows as the interstitial stand-in does, and
 * delivers the reward between the impression and dismissed.
 */
public class RewardedAd extends InterstitialAd {

    public RewardedAd(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        deliver(new RewardedAd(unitId), loadCallback);
    }

    /**
     * The activity is ignored, and the reward is granted on every first show.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        present(rewardListener::onUserEarnedReward);
    }
}
