package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adconfig.AdRequestConfig;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ad SDK's global state: its request configuration (guarded by lock) and client,
 * the context the SDK was initialized with (null until initialize). initialize tells its listener
 * on the main looper that the SDK is ready.
 */
public class AdsManager {

    private static AdsManager instance;

    public final Object lock = new Object();
    public AdRequestConfig requestConfig = new AdRequestConfig(new ArrayList(), -1);
    public Context client;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        synchronized (lock) {
            client = context.getApplicationContext();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
