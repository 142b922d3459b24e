/*
 * Animates the wait progress bar on the activity reached through RewardAdClickListener. Each tick
 * raises the bar by one and reschedules itself on the given Handler. The loop ends when the count
 * finishes or the wait layout is no longer visible.
 */
package com.obverio.team;

import android.os.Handler;
import android.view.View;

public final class ProgressBarRunnable implements Runnable {
    public final RewardAdClickListener clickListener;

    /**
     * A one-element array, so every rescheduled run shares and updates the same counter.
     */
    public final int[] progress;

    public final Handler handler;

    public final int delayMs;

    public ProgressBarRunnable(RewardAdClickListener clickListener, final int[] progress, final Handler handler, final int delayMs) {
        this.clickListener = clickListener;
        this.progress = progress;
        this.handler = handler;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {

        // Advances the wait bar each tick; one extra tick at 100 before the layout is hidden.
        if (clickListener.activity.waitProgressLayout.getVisibility() == View.VISIBLE) {
            final int progressValue = progress[0];
            if (progressValue < 100) {
                progress[0] = progressValue + 1;
                clickListener.activity.waitProgressBar.setProgress(progress[0]);
                // With a 15000 ms wait, delayMs is 150, so starting from 1 the bar reaches 100
                // after 99 ticks, about 14.9 seconds.
                handler.postDelayed(this, delayMs);
            } else if (progressValue == 100) {
                progress[0] = progressValue + 1;
                handler.postDelayed(this, delayMs);
            } else if (progressValue == 101) {
                clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
                clickListener.activity.waitProgressBar.setProgress(0);
            }
        } else {
            // Once the layout is hidden elsewhere, the bar resets and no further tick is posted,
            // which ends the loop.
            clickListener.activity.waitProgressBar.setProgress(0);
        }
    }
}
