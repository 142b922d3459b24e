package y3;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad SDK's rewarded ad. It loads and shows as the interstitial stand-in q3.a_2
 * does (d sets the paid listener, e shows), and delivers the reward between the impression and
 * dismissed.
 */
public class b_2 extends q3.a_2 {

    public b_2(String unitId) {
        super(unitId);
    }

    public static void b(Context context, String unitId, e3.f_2 request, q3.b_2 loadCallback) {
        load(new b_2(unitId), loadCallback);
    }

    public void d(e3.n_2 listener) {
        e(listener);
    }

    public void e(Activity activity, e3.o rewardListener) {
        show(rewardListener::c);
    }
}
