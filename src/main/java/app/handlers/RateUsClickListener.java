/*
 * Handles the rate-us button. It records "yesclicked" under com_mode, then tries to open the app's
 * store page through a chain of ever more general intents, and finally hides the rating dialog.
 * Each attempt sits in its own try block, and an exception from startActivity (for example, when
 * no app matches) drops to the next one. The order is the Play Store package with launch=false,
 * then the bare market URI with extra flags pinned to the Play Store, then the same URI for any
 * handler, then the https web page.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import secure.nexis.free.vpn.R;

public final class RateUsClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final SharedPreferences.Editor editor;

    public RateUsClickListener(MainActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        // The choice is saved before any launch attempt, so it is stored whatever the launches do.
        editor.putString("com_mode", "yesclicked");
        editor.apply();

        // try the Play Store app first, then any market handler, then the browser
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=secure.nexis.free.vpn").buildUpon()
                    .appendQueryParameter("launch", "false").build());
            marketIntent.setPackage("com.android.vending");
            activity.startActivity(marketIntent);
            // This flag is set only after startActivity returns, because a throw skips straight to
            // the catch.
            activity.returningFromExternal = true;
        } catch (Exception e) {
            e.printStackTrace();

            Uri deepLink = Uri.parse("market://details?id=secure.nexis.free.vpn");

            Intent fallback = new Intent(Intent.ACTION_VIEW, deepLink);
            // NO_HISTORY keeps the store out of this back stack, and MULTIPLE_TASK with
            // NEW_DOCUMENT opens it as a separate document task.
            fallback.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            try {
                fallback.setPackage("com.android.vending");
                activity.startActivity(fallback);
                activity.returningFromExternal = true;
                Toast.makeText(MainApplication.appContext,
                        MainApplication.getLocalizedString(R.string.PleaseRateUs),
                        Toast.LENGTH_LONG).show();
            } catch (Exception inner) {
                inner.printStackTrace();

                try {
                    fallback.setPackage(null);
                    activity.startActivity(fallback);
                    Toast.makeText(MainApplication.appContext,
                            MainApplication.getLocalizedString(R.string.PleaseRateUs),
                            Toast.LENGTH_LONG).show();
                } catch (Exception last) {
                    last.printStackTrace();

                    Intent browser = new Intent(Intent.ACTION_VIEW);
                    browser.setData(Uri.parse(
                            "https://play.google.com/store/apps/details?id=secure.nexis.free.vpn"));
                    // NEW_TASK starts the browser in its own task.
                    browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(browser);

                    activity.returningFromExternal = true;
                    Toast.makeText(MainApplication.appContext,
                            MainApplication.getLocalizedString(R.string.PleaseRateUs),
                            Toast.LENGTH_LONG).show();
                }
            }
        }

        // Runs once any of the launch attempts has succeeded.
        activity.rateDialogLayout.setVisibility(View.GONE);
    }
}
