package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener that is told when the user earned a rewarded ad's reward.
 */
public interface OnUserEarnedRewardListener {

    /**
     * Gets no RewardItem here, unlike the SDK.
     */
    void onUserEarnedReward();
}
