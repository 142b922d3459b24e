// Stand-in for consent SDK library code that can't be had here: declarations only.
package w4;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class u_2 extends View {
    public y_2 u;
    public Handler t;

    public u_2(Context context) {
        super(context);
    }

    public void a(String first, String second) {
    }
}
