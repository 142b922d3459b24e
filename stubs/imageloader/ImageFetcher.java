package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for an image loading library: get().load(url).into(view, callback) downloads the URL on
 * a background thread, decodes it, and on the main thread sets it on the view and calls
 * onSuccess, or calls onError when the download or the decoding fails.
 */
public final class ImageFetcher {

    private static ImageFetcher instance;

    public static synchronized ImageFetcher get() {
        if (instance == null) {
            instance = new ImageFetcher();
        }
        return instance;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static final class Request {

        public final String url;

        public Request(String url) {
            this.url = url;
        }

        /**
         * Unlike Picasso, this stub keeps no cache and does not cancel an earlier request for the
         * same view, so every call downloads again and a slower earlier download can replace a
         * newer image.
         */
        public void into(ImageView view, ImageCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    Bitmap bitmap = download();
                    main.post(() -> {
                        view.setImageBitmap(bitmap);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    });
                } catch (Exception e) {
                    if (callback != null) {
                        main.post(() -> callback.onError(e));
                    }
                }
            }).start();
        }

        private Bitmap download() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        throw new IOException("Not an image: " + url);
                    }
                    return bitmap;
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
