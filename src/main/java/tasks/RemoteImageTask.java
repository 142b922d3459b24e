/*
 * Runnable that fetches a URL with HttpURLConnection on whichever thread runs it, decodes the body
 * into a Bitmap and posts the result to the UI thread. The view's tag is captured when the task is
 * built, so a view that was rebound to another row before the download ends keeps its new image.
 * Errors are printed and swallowed, and the finally block always closes the connection.
 */
package tasks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

/**
 * Downloads an image (a server's flag) off the main thread and sets it on the view on the main
 * thread; the view is left as it is when the download or decoding fails, or when its tag has
 * changed since (it was bound to another image).
 */
public final class RemoteImageTask implements Runnable {
    /**
     * Used as both the connect and the read timeout, so a stalled server ends the task after 15
     * seconds instead of holding its thread.
     */
    private static final int TIMEOUT_MS = 15000;

    public final String url;
    public final Activity activity;
    public final ImageView imageView;
    public final int kind;
    private final Object tag;

    public RemoteImageTask(String url, Activity activity, ImageView imageView, int kind) {
        this.url = url;
        this.activity = activity;
        this.imageView = imageView;
        this.kind = kind;
        // Read here on the constructing thread, not in run, so the tag reflects the binding at the
        // moment the task was created.
        this.tag = imageView.getTag();
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null for bytes that are not an image, and in that case
                // nothing is posted.
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap != null) {
                activity.runOnUiThread(() -> {
                    // Objects.equals also matches two null tags, so a view that was never tagged
                    // always takes the image.
                    if (Objects.equals(imageView.getTag(), tag)) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
