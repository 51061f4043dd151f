/*
 * Holds the container, thumbnail and title of one playlist grid tile.
 * PlaylistGridAdapter.onCreateViewHolder assigns these fields after construction.
 */
package app.dropdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildItemHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public RelativeLayout container;
    public ChildItemHolder(View itemView) {
        super(itemView);
    }
}
