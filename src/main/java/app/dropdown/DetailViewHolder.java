/*
 * Holds public references to the thumbnail, text, progress and container views of one list row;
 * the constructor only hands itemView to the superclass, so each field stays null until assigned.
 */
package app.dropdown;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleText;
    public TextView detailText;
    public TextView summaryText;
    public ProgressBar progressBar;
    public TextView subtitleText;
    public TextView genreText;
    public RelativeLayout container;

    public DetailViewHolder(View itemView) {
        super(itemView);
    }
}
