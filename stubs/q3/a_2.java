package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

/**
 * Stand-in for the ad SDK's interstitial ad. No ad network is reached: b loads an ad for any unit
 * id of two or more characters and hands it to the load callback on the main looper (a shorter id
 * gets the load error there). f shows it: later on the main looper the paid event, shown,
 * impression and dismissed are delivered to the listeners set at that time; a second show fails.
 */
public class a_2 {

    public final String unitId;
    public c_2 callback;
    public e3.n_2 paidListener;
    public boolean shown;

    public a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void b(Context context, String unitId, e3.f_2 request, b_2 loadCallback) {
        load(new a_2(unitId), loadCallback);
    }

    /** Hands the ad, or the load error for a unit id shorter than two characters, to the callback. */
    protected static void load(a_2 ad, b_2 loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (ad.unitId == null || ad.unitId.length() < 2) {
            e3.l_2 error = new e3.l_2(1, "Invalid ad unit id: " + ad.unitId, e3.l_2.DOMAIN);
            main.post(() -> loadCallback.m(error));
            return;
        }
        main.post(() -> loadCallback.p(ad));
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void e(e3.n_2 listener) {
        this.paidListener = listener;
    }

    public void f(Activity activity) {
        show(null);
    }

    /** The show sequence; a rewarded ad passes its reward, delivered after the impression. */
    protected void show(Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (callback != null) {
                    callback.n();
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (paidListener != null) {
                paidListener.a(new e3.h_2(0L, "USD"));
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.q();
                callback.o();
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        main.post(() -> {
            if (callback != null) {
                callback.k();
            }
        });
    }
}
