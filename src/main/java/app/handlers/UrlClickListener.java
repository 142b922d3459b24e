/*
 * Click listener that opens its fixed URL with an ACTION_VIEW intent from the application object,
 * and ignores URLs of three characters or fewer.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obverio.team.MainApplication;

public final class UrlClickListener implements View.OnClickListener {
    private final String url;

    public UrlClickListener(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        try {
            // A null URL or a failed launch throws inside the try and is only printed, so the
            // click does nothing.
            if (url.length() > 3) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                MainApplication.application.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
