/*
 * Holds the container, thumbnail, title, year and genre views of one search result row.
 * SearchAdapter.onCreateViewHolder assigns them after construction, and its bind reads them.
 */
package app.dropdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchItemHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView yearText;
    public TextView titleText;
    public TextView genreText;
    public RelativeLayout itemContainer;

    public SearchItemHolder(View itemView) {
        super(itemView);
    }
}
