/*
 * Static helpers only. showDialog builds and shows an AlertDialog, so it has to be called on the
 * main thread.
 */
package network;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The load's error dialogs.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Shows a dialog that only its button closes; the button runs retry and is shown only when retry is not null. */
    public static void showDialog(Activity activity, String title, String message, Runnable retry) {
        // A finishing activity can't show a window, so nothing is shown then and retry never runs.
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        // Without retry the dialog has no button and, being non-cancelable, can't be dismissed by
        // the user.
        if (retry != null) {
            builder.setPositiveButton("Retry", (dialog, which) -> retry.run());
        }
        builder.show();
    }

    public static boolean isNetworkAvailable(Activity activity) {
        return NetworkUtils.isOnline(activity);
    }
}
