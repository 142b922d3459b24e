/*
 * Self-reposting runnable that animates the wait progress bar on the contact screen. Each run
 * advances a shared counter and re-posts itself on the handler every 20 ms while the counter is
 * below 100, and makes one extra tick from 100 to 101. At 101 it hides the progress layout, shows
 * the success container and stops. Starting from 0, that takes 102 runs, about 2 s.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import com.obverio.team.ContactUS;

public final class ProgressTicker implements Runnable {
    private final ContactUS contactUs;
    /**
     * One-element array, so the count survives between runs and stays visible to the code that
     * created it.
     */
    private final int[] progress;
    private final Handler handler;
    /**
     * The only constructor sets this to true, so the success container is shown every time.
     */
    private final boolean autoShow;

    public ProgressTicker(ContactUS contactUs, int[] progress, Handler handler) {
        this.contactUs = contactUs;
        this.progress = progress;
        this.handler = handler;
        this.autoShow = true;
    }

    @Override
    public final void run() {
        int step = progress[0];

        if (step < 100) {
            progress[0] = step + 1;
            contactUs.waitProgressBar.setProgress(progress[0]);
        } else if (step == 100) {
            // one extra tick before the progress layout is swapped out
            progress[0] = step + 1;
        } else if (step == 101) {
            contactUs.waitProgressLayout.setVisibility(View.GONE);
            if (autoShow) {
                contactUs.successDialogContainer.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            // Values above 101 stop the loop without touching the UI.
            return;
        }

        long delayMs = 20;
        handler.postDelayed(this, delayMs);
    }
}
