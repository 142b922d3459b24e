// Stand-in for ad SDK library code that can't be had here: declarations only.
package nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class ImageInfo {
    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();

    public abstract int getWidth();

    public abstract int getHeight();
}
