/*
 * Builds the outer vertical list of category rows, each showing a title, a horizontal child list
 * of that category's items and a view-all button. onCreateViewHolder inflates a row and caches its
 * three views in a CategoryViewHolder. onBindViewHolder fills them from the CategoryModel at that
 * position and gives the child list a fresh horizontal layout manager and a MixedItemAdapter over
 * the chosen items. The view-all button gets a CategoryClickListener holding this adapter and the
 * position, and the listener reads the title back from categories when clicked.
 */
package app.dropdown;

import kotlin.jvm.internal.Intrinsics;
import app.models.CategoryModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Shared with CategoryClickListener, which indexes into it at click time. The list passed to
     * the constructor is stored as is, not copied.
     */
    public final ArrayList categories;

    public CategoryAdapter(Context context, ArrayList categoryList) {
        categories = categoryList;
        new ArrayList();
    }

    public final int getItemCount() {
        return this.categories.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) parentHolder;
        Object row = this.categories.get(position);
        CategoryModel category = (CategoryModel) row;
        // A new layout manager and adapter are made on every bind, so a recycled holder never
        // keeps the previous row's child list.
        LinearLayoutManager manager = new LinearLayoutManager(holder.childRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        ArrayList itemsList = new ArrayList();
        holder.childRecyclerView.setLayoutManager(manager);
        TextView titleView = holder.categoryTitle;
        titleView.setText(category.title);
        // A recycled holder may come from the airing row, whose button was hidden.
        holder.viewAllButton.setVisibility(View.VISIBLE);
        // Items are copied only for the six titles matched below; any other title leaves itemsList
        // empty, and its child list shows nothing. Only the airing row hides the button.
        if (Intrinsics.areEqual(((CategoryModel) this.categories.get(position)).title, "Currently Airing")) {
            itemsList.addAll(((CategoryModel) this.categories.get(position)).items);
            holder.viewAllButton.setVisibility(View.GONE);
        }

        if (Intrinsics.areEqual(((CategoryModel) this.categories.get(position)).title, "HUM Dramas")) {
            itemsList.addAll(((CategoryModel) this.categories.get(position)).items);
        }

        if (Intrinsics.areEqual(((CategoryModel) this.categories.get(position)).title, "Geo Dramas")) {
            itemsList.addAll(((CategoryModel) this.categories.get(position)).items);
        }

        if (Intrinsics.areEqual(((CategoryModel) this.categories.get(position)).title, "ARY Dramas")) {
            itemsList.addAll(((CategoryModel) this.categories.get(position)).items);
        }

        if (Intrinsics.areEqual(((CategoryModel) this.categories.get(position)).title, "APlus Dramas")) {
            itemsList.addAll(((CategoryModel) this.categories.get(position)).items);
        }

        if (Intrinsics.areEqual(((CategoryModel) this.categories.get(position)).title, "Green Dramas")) {
            itemsList.addAll(((CategoryModel) this.categories.get(position)).items);
        }

        View viewAll = holder.viewAllButton;
        // The position is fixed at bind time and the click reads categories at that index, so the
        // list must not change without the row being rebound.
        viewAll.setOnClickListener(new CategoryClickListener(this, position));
        RecyclerView childRecyclerView = holder.childRecyclerView;
        Context context = childRecyclerView.getContext();
        RecyclerView.Adapter adapter = new MixedItemAdapter(context, itemsList);
        // Holds back restoring the child list's saved scroll state until the adapter has items.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        childRecyclerView.setAdapter(adapter);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(itemView);
        View titleView = itemView.findViewById(R.id.CategoryTitle);
        holder.categoryTitle = (TextView) titleView;
        View childList = itemView.findViewById(R.id.ChildRecyclerView);
        holder.childRecyclerView = (RecyclerView) childList;
        View viewAllView = itemView.findViewById(R.id.btn_view_all);
        holder.viewAllButton = (MaterialButton) viewAllView;
        return holder;
    }
}
