// Stand-in for androidx's RecyclerView (an AAR): a scrolling list that creates and binds a row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Unlike androidx, which binds only on-screen rows during layout, this stub binds every item
     * here, once, so setAdapter must come first.
     */
    public void setLayoutManager(LinearLayoutManager layout) {
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(layout.orientation);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder row = adapter.onCreateViewHolder(rows, 0);
            adapter.onBindViewHolder(row, position);
            rows.addView(row.itemView);
        }
        removeAllViews();
        addView(rows);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
