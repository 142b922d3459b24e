/*
 * Handles a tap on the reward button. It reads the reward ad unit from Settings2 and asks
 * ConsentManager for consent. It then either loads a rewarded ad while showing a timed wait bar
 * or, if an ad is already held, shows that ad. The held ad, the adLoading flag and the wait views
 * live on MainActivity and are shared with RewardAdLoadCallback, ProgressBarRunnable and the show
 * runnables. Any exception falls back to the same boost error path the ad callbacks use.
 */
package com.obverio.team;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import secure.nexis.free.vpn.R;

import ads.AdInitCallback;
import config.PrefKey;
import prefs.PrefsHelper;
import config.Settings2;

public final class RewardAdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RewardAdClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.rewardAdUnitId = Settings2.appData.getString("admob_reward");
            // The counter grows on every tap, before any check on the unit id or on consent.
            MainApplication.incrementShowAddCount();
            // An id of zero or one character means no reward ad is set up, so the tap does nothing
            // more.
            if (activity.rewardAdUnitId.length() > 1) {
                final Context context = activity.getApplicationContext();
                // Created lazily and shared through the static instance.
                if (ConsentManager.instance == null)
                    ConsentManager.instance = new ConsentManager(context);
                activity.consentManager = ConsentManager.instance;
                activity.consentManager.requestConsent(activity, new AdInitCallback(this));
                activity.returningFromExternal = false;
                int waitMs;
                try {
                    waitMs = Settings2.appData.getInt("admob_waittime");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    waitMs = 15000;
                }
                // Splits the wait into 100 ticks; e.g. the 15000 ms default gives 150 ms per tick.
                final int delayMs = waitMs / 100;
                final Handler handler = new Handler();
                final int[] progress = {1};
                // Nothing happens while a load is pending (adLoading) or while
                // consentInfo.canRequestAds() returns false.
                if (!activity.adLoading && activity.consentManager.consentInfo.canRequestAds()) {

                    if (activity.rewardedAd == null) {
                        // Set before the load call, so any further tap is ignored until
                        // RewardAdLoadCallback clears the flag.
                        activity.adLoading = true;
                        activity.waitDialogDesc.setText(MainApplication.getLocalizedString(R.string.WaitDescReward));
                        activity.waitProgressLayout.setVisibility(View.VISIBLE);
                        activity.waitProgressBar.setProgress(0);
                        activity.boostSecondLayout.setVisibility(View.GONE);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = new AdRequest(builder);

                        RewardedAd.load(activity, activity.rewardAdUnitId, adRequest, new RewardAdLoadCallback(this));
                        // Starts the progress updater, which reschedules itself every delayMs milliseconds
                        handler.post(new ProgressBarRunnable(this, progress, handler, delayMs));
                    } else {
                        // An ad that is already held is shown after 500 ms instead of loading a
                        // new one.
                        new Handler().postDelayed(new ShowRewardAdRunnable(this), 500);
                    }
                }
            }
        } catch (Exception e) {
            // On failure, the boost key is removed and IS_CONNECTION_ON_SUPER is set to true, the
            // same outcome as in the ad failure callbacks.
            e.printStackTrace();
            Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
            PrefsHelper.remove(PrefKey.boostKey);
            PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
            activity.updateBoostVisibility();
            activity.waitProgressLayout.setVisibility(View.GONE);
        }
    }
}
