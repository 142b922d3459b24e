// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView can't be had
// here): tells the stand-in RecyclerView to stack its rows vertically.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation = LinearLayout.VERTICAL;

    public LinearLayoutManager(Context context) {
    }
}
