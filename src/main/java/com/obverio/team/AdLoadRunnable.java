/*
 * Runs the ad step of a connect. It reads the ad unit id from Settings2, and if one is set it
 * shows a wait layout, requests consent, starts one interstitial load through AdLoadCallback and
 * animates a progress bar over the configured wait time. When the bar completes, when no unit id
 * is set, or when any step throws, it marks the connection done and sets UI state 101. Only one
 * load runs at a time, through the adLoading and interstitialAd fields that AdLoadCallback resets.
 */
package com.obverio.team;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.ConsentCallback;
import config.Settings2;

import secure.nexis.free.vpn.R;

public final class AdLoadRunnable implements Runnable {
    public final MainActivity activity;

    public AdLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // While the user is disconnecting, only the wait layout is hidden and no ad is loaded.
        if (activity.userDisconnecting) {
            activity.waitProgressLayout.setVisibility(View.GONE);
        } else {
            try {
                // If the application has not been created, the connection is torn down instead of
                // waiting for an ad.
                if (!MainApplication.isCreated) {
                    activity.waitProgressLayout.setVisibility(View.GONE);
                    activity.disconnectAndReset();
                    return;
                }

                activity.connectAdUnitId = Settings2.appData.getString("admob_ac");
                MainApplication.incrementShowAddCount();

                // A unit id of length 0 or 1 counts as no ad, so the wait is skipped and the
                // connection completes at once.
                if (activity.connectAdUnitId.length() > 1) {
                    activity.waitDialogDesc.setText(MainApplication.getLocalizedString(R.string.WaitDescAc));
                    activity.waitProgressLayout.setVisibility(View.VISIBLE);
                    activity.waitProgressBar.setProgress(0);

                    Context applicationContext = activity.getApplicationContext();
                    // The shared ConsentManager is created on first use with the application
                    // context.
                    if (ConsentManager.instance == null) {
                        ConsentManager.instance = new ConsentManager(applicationContext);
                    }
                    activity.consentManager = ConsentManager.instance;
                    activity.consentManager.requestConsent(activity, new ConsentCallback(this));

                    activity.returningFromExternal = false;

                    int waitMs;
                    try {
                        waitMs = Settings2.appData.getInt("admob_waittime");
                    } catch (Exception e) {
                        e.printStackTrace();
                        waitMs = 15000;
                    }

                    // The bar moves one percent per tick, so each tick waits a hundredth of the
                    // wait time. With the 15000 ms fallback the delay is 150 ms, and the bar fills
                    // in about 15 seconds.
                    int delay = waitMs / 100;

                    // A timestamped key is stored as true in the default preferences and kept in
                    // MainActivity.pendingPrefKey. commit writes it synchronously before the load
                    // begins.
                    MainActivity.pendingPrefKey = "check" + System.currentTimeMillis();
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                            .edit()
                            .putBoolean(MainActivity.pendingPrefKey, true)
                            .commit();

                    Handler handler = new Handler();
                    // Held in a one-element array so the anonymous Runnable below can change it.
                    int[] progress = {1};

                    // If a load is running or an ad is already held, this returns without a second
                    // load and without posting the progress loop.
                    if (activity.adLoading || activity.interstitialAd != null) {
                        return;
                    }
                    activity.adLoading = true;

                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(adRequestBuilder);
                    InterstitialAd.load(activity, activity.connectAdUnitId, adRequest, new AdLoadCallback(this));

                    // Fills the wait bar step by step; once it is full, stops waiting for the ad.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Once the wait layout is hidden, for example by ShowFallbackRunnable,
                            // ticks stop and the bar is reset to 0.
                            if (activity.waitProgressLayout.getVisibility() == View.VISIBLE) {
                                // Starting from 1, 99 ticks bring the bar to 100. The tick at 100
                                // only moves the counter to 101, which adds one more delay. The
                                // tick at 101 completes the connection and stops rescheduling.
                                if (progress[0] < 100) {
                                    progress[0]++;
                                    activity.waitProgressBar.setProgress(progress[0]);
                                } else if (progress[0] == 100) {
                                    progress[0]++;
                                } else {
                                    if (progress[0] == 101) {
                                        MainActivity.reconnectPending = false;
                                        MainActivity.alreadyConnected = true;
                                        activity.waitProgressLayout.setVisibility(View.GONE);
                                        activity.setUiState(101);
                                    }
                                    return;
                                }
                                handler.postDelayed(this, delay);
                            } else {
                                activity.waitProgressBar.setProgress(0);
                            }
                        }
                    });
                } else {
                    MainActivity.reconnectPending = false;
                    MainActivity.alreadyConnected = true;
                    activity.waitProgressLayout.setVisibility(View.GONE);
                    activity.setUiState(101);
                }
            } catch (Exception e) {
                e.printStackTrace();
                MainActivity.reconnectPending = false;
                MainActivity.alreadyConnected = true;
                activity.waitProgressLayout.setVisibility(View.GONE);
                activity.setUiState(101);
            }
        }
    }
}
