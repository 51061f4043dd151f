/*
 * Holds the title, child list and view-all button of one category row.
 * CategoryAdapter.onCreateViewHolder fills these fields right after construction, so they are null
 * before that.
 */
package app.dropdown;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView categoryTitle;
    public RecyclerView childRecyclerView;
    public MaterialButton viewAllButton;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
