// Stand-in for ad SDK library code that can't be had here: declarations only.
package util;

import android.content.Context;

import binder.BinderConverter;

public final class DynamiteLoader {
    public static Object load(Context context, String className, BinderConverter converter) throws LoaderException {
        return null;
    }
}
