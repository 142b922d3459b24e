// Stand-in for consent SDK library code that can't be had here: declarations only.
package w4;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class p_2 {
    public Application a;
    public Holder b;
    public Dialog f;
    public u_2 g;
    public AtomicBoolean h;
    public AtomicReference j;
    public AtomicReference k;
    public boolean l;

    public static class Holder {
        public Activity a;
    }
}
