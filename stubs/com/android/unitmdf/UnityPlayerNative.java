package com.android.unitmdf;

import android.content.Context;

/**
 * Stand-in for third-party native code that can't be had: Init does nothing.
 */
public final class UnityPlayerNative {

    public static void Init(Context context) {
    }
}
