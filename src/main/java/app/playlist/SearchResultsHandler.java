/*
 * Applies one delivered list to SearchActivity: it rewrites the activity's shared searchResults,
 * sets which of emptyListLayout and recyclerView is visible, and tells searchRecyclerViewAdapter
 * to redraw. Late-initialised views that a branch requires throw an uninitialised-property
 * exception when null, while recyclerView is only touched if present. Kind 0 also loads a
 * placeholder image through Glide when the list is empty.
 */
package app.playlist;

import app.dropdown.SearchAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;

import java.util.List;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import java.util.Objects;

/**
 * With kind 0, the handler switches between the empty-state view and the list, then shows the
 * results. Any other kind shows the on-air list. Each delivery replaces the rows shown, so data that
 * is delivered again (after a change of the table) is not added twice.
 */
public final class SearchResultsHandler extends Lambda implements Function1 {
    /**
     * 0 selects the search branch; any other value selects the default branch.
     */
    public final int kind;
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The value must be a List; a null value fails at isEmpty.
                List results = (List) value;
                if (results.isEmpty()) {
                    View emptyLayout = this.activity.emptyListLayout;
                    // The empty layout is required in both halves of kind 0, while recyclerView is
                    // skipped when null.
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.VISIBLE);

                        View hiddenList = this.activity.recyclerView;
                        if (hiddenList != null) {
                            hiddenList.setVisibility(View.GONE);
                        }

                        // Glide is bound to the application context, so the image load follows the
                        // application's lifecycle, not the activity's.
                        Context appContext = this.activity.getApplicationContext();
                        RequestManager requestManager = com.bumptech.glide.Glide.with(appContext);
                        Objects.requireNonNull(requestManager);
                        // Boxing the resource id as Integer selects Glide's load(Integer)
                        // overload, which treats it as a drawable resource.
                        Integer placeholder = R.drawable.no_data;
                        RequestBuilder requestBuilder = requestManager.load(placeholder);
                        ImageView imageView = this.activity.noDataImage;
                        // By the time a missing noDataImage throws, the empty layout is already
                        // visible and the list hidden.
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("img_no_data");
                            throw null;
                        }
                        requestBuilder.into(imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                } else {
                    View emptyLayout = this.activity.emptyListLayout;
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.GONE);
                        View shownList = this.activity.recyclerView;
                        if (shownList != null) {
                            shownList.setVisibility(View.VISIBLE);
                        }

                        // adding to searchResults
                        this.activity.searchResults.clear();
                        // Together with the clear above, two deliveries of 3 items leave 3 rows,
                        // not 6.
                        this.activity.searchResults.addAll(results);

                        // notify adapter
                        RecyclerView.Adapter adapter = this.activity.searchRecyclerViewAdapter;
                        // A missing adapter throws only after searchResults has been replaced and
                        // the views toggled.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("searchRecyclerViewAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // This path logs the batch size and shows the batch in the list.
                List searchResult = (List) value;
                // Logged at error level under the activity's className tag, e.g. "setUpViews: 12"
                // for a batch of 12.
                Log.e(this.activity.className, "setUpViews: " + searchResult.size());

                // Add data to the results list
                this.activity.searchResults.clear();
                this.activity.searchResults.addAll(searchResult);
                // The on-air list also comes back after an empty result, so the list is shown again.
                if (this.activity.emptyListLayout != null) this.activity.emptyListLayout.setVisibility(View.GONE);
                if (this.activity.recyclerView != null) this.activity.recyclerView.setVisibility(View.VISIBLE);

                // Notify the adapter that the list changed
                SearchAdapter searchRecyclerViewAdapter = this.activity.searchRecyclerViewAdapter;
                // Here the views are optional but the adapter is not: null throws after the rows
                // were already replaced.
                if (searchRecyclerViewAdapter != null) {
                    searchRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchRecyclerViewAdapter");
                    throw null;
                }

                return Unit.INSTANCE;
            }
        }
    }

    public SearchResultsHandler(SearchActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
