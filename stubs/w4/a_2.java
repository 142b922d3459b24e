package w4;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the consent SDK's entry point: a(context) gives the one instance, b() its consent
 * information.
 */
public class a_2 {

    private static a_2 instance;

    public final ConsentInformation info = new ConsentInformation();

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public ConsentInformation b() {
        return info;
    }
}
