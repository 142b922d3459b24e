// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView can't be had here):
// a vertical LinearLayout that holds one row view per adapter item. Rows are made by the adapter's
// d(parent) and bound by onBindViewHolder; the adapter's a.b() (data changed) binds them again,
// reusing the rows it already has. There is no scrolling or recycling of off-screen rows: put it
// in a ScrollView when the list can be long.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Every row is measured by the LinearLayout, so a fixed size changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Only a LinearLayoutManager has any effect here, and rows stack vertically even with no
     * layout manager set, unlike the library, where the manager does all the layout and a list
     * with none shows no rows.
     */
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layout).orientation);
        }
    }

    /** Shows the adapter's rows in place of the previous adapter's. */
    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.a.observers.remove(this);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.a.observers.add(this);
            bindRows();
        }
    }

    /** Makes the row count match the adapter's item count and binds every row to its position. */
    void bindRows() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.d(this);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int position = 0; position < count; position++) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    /** Supplies and binds the rows of a RecyclerView. */
    public abstract static class Adapter {
        /** The adapter's observable: b() tells the lists showing it that the data changed. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        /** Makes a new, unbound row for the given list. */
        public abstract ViewHolder d(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    /** The lists that show one adapter. */
    public static final class AdapterDataObservable {
        final List<RecyclerView> observers = new ArrayList<>();

        /** The data changed: every list showing the adapter binds its rows again. */
        public void b() {
            // Rows are bound again at once, during this call, unlike the library, where a data
            // change only asks for a new layout and rows are bound in the next layout pass.
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.bindRows();
            }
        }
    }

    /** One row view and what the adapter keeps of it. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Arranges the rows of a RecyclerView. */
    public abstract static class LayoutManager {
    }
}
