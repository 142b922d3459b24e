// Stand-in for consent SDK library code that can't be had here: declarations only.
package o0;

import android.view.Window;

public final class m0_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
    }
}
