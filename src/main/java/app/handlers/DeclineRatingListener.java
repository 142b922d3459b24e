package app.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.obverio.team.MainActivity;

/**
 * Records a declined rating prompt (the No button or the close image) and hides the dialog.
 * com_mode becomes clickedno, and clickednocount grows by one.
 */
public final class DeclineRatingListener implements View.OnClickListener {

    private final MainActivity activity;
    private final SharedPreferences.Editor editor;

    public DeclineRatingListener(MainActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = this.editor;

        editor.putString("com_mode", "clickedno");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The count is read from the default preferences, so the editor must write to that same
        // file.
        int clicks = prefs.getInt("clickednocount", 0) + 1;
        editor.putInt("clickednocount", clicks);

        editor.apply();

        activity.rateDialogLayout.setVisibility(View.GONE);
    }
}
