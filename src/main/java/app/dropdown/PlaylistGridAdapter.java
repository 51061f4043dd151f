/*
 * Binds a grid of playlist tiles, one PlaylistYt per position, into ChildItemHolders sized from
 * the screen. Each bind sets the tile size, loads or clears the thumbnail and sets or clears the
 * title. It then puts a PlaylistItemClickListener on the thumbnail, passing the playlist and its
 * Gson JSON.
 */
package app.dropdown;

import app.media.PlaylistYt;
import com.google.gson.Gson;
import app.media.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

public final class PlaylistGridAdapter extends RecyclerView.Adapter {

    /**
     * Holds the class's toString text, "class app.dropdown.PlaylistGridAdapter".
     */
    public final String tag;
    public final Context context;
    public final ArrayList playlists;
    public PlaylistGridAdapter(Context context, ArrayList playlists) {
        String className = PlaylistGridAdapter.class.toString();
        this.tag = className;
        this.context = context;
        this.playlists = playlists;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the tile itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_playlist, parent, false);
        ChildItemHolder holder = new ChildItemHolder(itemView);
        View view = itemView.findViewById(R.id.relative_layout_tile);
        holder.container = (RelativeLayout) view;
        view = itemView.findViewById(R.id.item_thumbnail);
        holder.thumbnail = (ImageView) view;
        view = itemView.findViewById(R.id.movie_title);
        holder.title = (TextView) view;
        view = itemView.findViewById(R.id.movie_quality);
        TextView quality = (TextView) view;
        return holder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChildItemHolder holder = (ChildItemHolder) viewHolder;
        PlaylistYt playlist = (PlaylistYt) playlists.get(position);
        // Width is a third of the display width and height is the display height over 4.5, each
        // less the spacing. The height is truncated to int when it is assigned.
        int widthSize = Resources.getSystem().getDisplayMetrics().widthPixels / 3 - AppUtils.getSpacingPx();
        double heightSize = Resources.getSystem().getDisplayMetrics().heightPixels / 4.5 - AppUtils.getSpacingPx();
        holder.container.getLayoutParams().width = widthSize;
        holder.container.getLayoutParams().height = (int) heightSize;
        if (playlist.playlistThumb.length() > 0) {
            com.bumptech.glide.Glide.with(context).load(playlist.playlistThumb).apply(AppUtils.defaultOptions).into(holder.thumbnail);
        } else {
            com.bumptech.glide.Glide.with(context).clear(holder.thumbnail);
        }
        if (playlist.playlistName.length() > 0) {
            holder.title.setText(playlist.playlistName);
        } else {
            holder.title.setText("");
        }
        String json = new Gson().toJson(playlist);
        // Only the thumbnail is clickable, not the whole tile; the trailing 2 marks this adapter's
        // calls.
        holder.thumbnail.setOnClickListener(new PlaylistItemClickListener(this, json, playlist, 2));
    }

    public int getItemCount() {
        return this.playlists.size();
    }
}
