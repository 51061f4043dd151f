/*
 * Holds the thumbnail, progress bar, title and container views of one cell; the constructor
 * assigns none, so whoever binds the row must set them.
 */
package app.dropdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ProgressBar progressBar;
    public TextView title;
    public RelativeLayout container;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }
}
