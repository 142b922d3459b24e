package w4;

import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point: a(context) gives the one instance, b() its consent
 * information.
 */
public class a_2 {

    private static a_2 instance;

    public final j1_2 info = new j1_2();

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public j1_2 b() {
        return info;
    }
}
