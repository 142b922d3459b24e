/*
 * Runs the ad step before a disconnect. It reads the disconnect ad unit id from remote config,
 * shows a wait overlay, requests consent and loads an interstitial, while a Handler ticker fills
 * the progress bar. The load callbacks end the wait early by hiding the overlay, which stops the
 * ticker; otherwise the last tick disconnects. With no usable id, or on any exception, the
 * activity disconnects at once.
 */
package com.obverio.team;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.DisconnectConsentCallback;

import secure.nexis.free.vpn.R;

import config.Settings2;

public final class MainAdLoadRunnable implements Runnable {

    public final MainActivity activity;

    public MainAdLoadRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        try {
            activity.disconnectAdUnitId = Settings2.appData.getString("admob_dc");
            MainApplication.incrementShowAddCount();
            // An empty or one-character id skips the ad and goes straight to the disconnect in the
            // else branch.
            if (activity.disconnectAdUnitId.length() > 1) {
                activity.waitDialogDesc.setText(MainApplication.getLocalizedString(R.string.WaitDescDc));
                activity.waitProgressLayout.setVisibility(View.VISIBLE);
                activity.waitProgressBar.setProgress(0);

                Context applicationContext = activity.getApplicationContext();
                // ConsentManager is created lazily from the application context and shared. The
                // consent request runs alongside the ad load below, which does not wait for it.
                if (ConsentManager.instance == null) {
                    ConsentManager.instance = new ConsentManager(applicationContext);
                }
                ConsentManager consentManager = ConsentManager.instance;
                activity.consentManager = consentManager;
                consentManager.requestConsent(activity, new DisconnectConsentCallback(this));

                activity.returningFromExternal = false;
                int configTime;
                try {
                    configTime = Settings2.appData.getInt("admob_waittime");
                } catch (Exception e) {
                    e.printStackTrace();
                    configTime = 15000;
                }
                // The wait is split into 100 ticks. The default of 15000 ms gives 150 ms per tick,
                // and any value below 100 gives 0 ms ticks.
                int delayInterval = configTime / 100;

                StringBuilder sb = new StringBuilder();
                sb.append("check");
                sb.append(System.currentTimeMillis());
                String key = sb.toString();
                // commit writes synchronously, so the flag is stored before the load starts. The
                // same key is kept in pendingPrefKey.
                MainActivity.pendingPrefKey = key;
                PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                        .edit().putBoolean(key, true).commit();

                final Handler handler = new Handler();
                final int[] counter = {1};

                // adLoading is set before the request so that a second run cannot start another
                // load. Both load callbacks reset it to false.
                if (activity.adLoading || activity.interstitialAd != null) return;
                activity.adLoading = true;

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest requestObject = new AdRequest(builder);
                InterstitialAd.load(activity, activity.disconnectAdUnitId, requestObject,
                        new InterstitialLoadCallback(this));

                // Advances the wait bar once per interval; one step past 100 gives up and disconnects.
                handler.post(new Runnable() {
                    @Override public void run() {
                        // A hidden overlay means a load callback has already ended the wait, so
                        // the bar is reset and no further tick is posted.
                        if (activity.waitProgressLayout.getVisibility() != View.VISIBLE) {
                            activity.waitProgressBar.setProgress(0);
                            return;
                        }
                        // Trace: counter starts at 1 and the first run is immediate. Steps 1 to 99
                        // set progress 2 to 100, step 100 adds one silent tick, and step 101
                        // disconnects. That makes 100 delays in all, or 15000 ms at the default.
                        int step = counter[0];
                        if (step < 100) {
                            counter[0] = step + 1;
                            activity.waitProgressBar.setProgress(counter[0]);
                            handler.postDelayed(this, delayInterval);
                        } else if (step == 100) {
                            counter[0] = step + 1;
                            handler.postDelayed(this, delayInterval);
                        } else if (step == 101) {
                            activity.waitProgressLayout.setVisibility(View.GONE);
                            activity.disconnectAndReset();
                        }
                    }
                });

            } else {
                activity.waitProgressLayout.setVisibility(View.GONE);
                activity.disconnectAndReset();
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.waitProgressLayout.setVisibility(View.GONE);
            activity.disconnectAndReset();
        }
    }
}
