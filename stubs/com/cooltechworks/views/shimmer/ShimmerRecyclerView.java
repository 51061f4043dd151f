// Stands in for com.cooltechworks.views.shimmer.ShimmerRecyclerView (JitPack, not served): a
// RecyclerView that shows placeholder rows (its loading state) from creation until
// hideShimmerAdapter(), which puts back the adapter set meanwhile, or hides the view when none
// was set.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int DEMO_CHILD_COUNT = 10;

    private final Adapter shimmerAdapter = new Adapter() {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (72 * parent.getResources().getDisplayMetrics().density)));
            // Placeholder rows are plain grey blocks that never animate, unlike the library's
            // shimmering placeholder rows.
            row.setBackgroundColor(0xFFDDDDDD);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    };
    private Adapter actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The list is always vertical with the fixed ten rows, unlike the library, which reads its
        // shimmer_demo_* attributes for row count, layout and layout manager.
        setLayoutManager(new LinearLayoutManager(context));
        showShimmerAdapter();
    }

    public void showShimmerAdapter() {
        shimmering = true;
        setVisibility(View.VISIBLE);
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
        if (actualAdapter == null) {
            setVisibility(View.GONE);
        }
    }

    public boolean isShimmering() {
        return shimmering;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }
}
