/*
 * One listener class serving two roles chosen by kind. Kind 0 treats the payload as a URL string
 * and opens it with an ACTION_VIEW intent when it is longer than three characters. Any other kind
 * treats the payload as the Settings screen and stores its kill-switch state as "true" or "false"
 * under KillSwitch.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obverio.team.MainApplication;
import com.obverio.team.Settings;

import prefs.PrefsHelper;

public final class TypedClickListener implements View.OnClickListener {

    private final int kind;
    private final Object payload;

    public TypedClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                String url = (String) payload;
                try {
                    // The length check skips empty or stub links; a null url throws inside the try
                    // and is caught below.
                    if (url.length() > 3) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // A failed launch, for example when no app handles the URI, is printed and
                        // the click does nothing.
                        MainApplication.application.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                Settings settings = (Settings) payload;
                // The state is stored as a string to match the other string flags kept by
                // PrefsHelper.
                PrefsHelper.putString("KillSwitch", settings.killSwitch.isChecked() ? "true" : "false");
                break;
        }
    }
}
