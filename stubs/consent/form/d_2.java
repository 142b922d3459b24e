// Stand-in for consent SDK library code that can't be had here: declarations only.
package consent.form;

import com.google.android.gms.internal.ads.zx2;

public interface d_2 {
    void g(Object obj, zx2 helper);
}
