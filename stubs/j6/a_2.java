package j6;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's debug settings, built by a_3: a holds the test device ids.
 */
public class a_2 {

    public final List<String> testDeviceIds;

    public a_2(a_3 builder) {
        this.testDeviceIds = new ArrayList<>(builder.a);
    }

    public static class a_3 {

        public final Context context;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
            this.context = context;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
