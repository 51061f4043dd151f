/*
 * Binds search results, each a PlaylistYt, into rows showing a thumbnail, name, year and genre.
 * onCreateViewHolder inflates a row and caches its views in a SearchItemHolder. onBindViewHolder
 * fills those views and makes the whole row open the result through a PlaylistItemClickListener,
 * passing the playlist and its Gson JSON.
 */
package app.dropdown;

import app.media.PlaylistYt;
import com.google.gson.Gson;
import app.media.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

public final class SearchAdapter extends RecyclerView.Adapter {

    public final String tag;
    public final Context context;
    /**
     * Stored as given and read directly by bind and getItemCount.
     */
    public final ArrayList results;

    public SearchAdapter(Context hostContext, ArrayList searchResults) {
        tag = SearchAdapter.class.toString();
        context = hostContext;
        results = searchResults;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        SearchItemHolder holder = new SearchItemHolder(itemView);
        View view = itemView.findViewById(R.id.item_search_layout);
        holder.itemContainer = (RelativeLayout) view;
        view = itemView.findViewById(R.id.item_thumbnail);
        holder.thumbnail = (ImageView) view;
        view = itemView.findViewById(R.id.movie_title);
        holder.titleText = (TextView) view;
        view = itemView.findViewById(R.id.movie_quality);
        TextView quality = (TextView) view;
        view = itemView.findViewById(R.id.search_duration);
        TextView duration = (TextView) view;
        view = itemView.findViewById(R.id.search_year);
        holder.yearText = (TextView) view;
        view = itemView.findViewById(R.id.search_genre);
        holder.genreText = (TextView) view;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchItemHolder itemHolder = (SearchItemHolder) holder;
        // A null entry leaves the holder's views and click listener as they were.
        if (results.get(position) != null) {
            Object item = this.results.get(position);
            PlaylistYt playlist = (PlaylistYt) item;
            // An empty thumbnail URL or an empty name skips that load or text update.
            if (playlist.playlistThumb.length() > 0) {
                com.bumptech.glide.Glide.with(this.context).load(playlist.playlistThumb).apply(AppUtils.defaultOptions).into(itemHolder.thumbnail);
            }
            if (playlist.playlistName.length() > 0) {
                itemHolder.titleText.setText(playlist.playlistName);
            }
            // Empty dates and genres clear their views.
            if (playlist.playlistCreated.length() > 0) {
                // The year comes from AppUtils.parseYear on the creation string and is turned into
                // text with String.valueOf.
                String year = String.valueOf(AppUtils.parseYear(playlist.playlistCreated));
                itemHolder.yearText.setText(year);
            } else {
                itemHolder.yearText.setText("");
            }
            if (playlist.playlistGenre.length() > 0) {
                itemHolder.genreText.setText(playlist.playlistGenre);
            } else {
                itemHolder.genreText.setText("");
            }

            String json = new Gson().toJson(playlist);
            // The whole row container takes the click, with 3 as the listener's last argument.
            itemHolder.itemContainer.setOnClickListener(new PlaylistItemClickListener(this, json, playlist, 3));
        }

    }

    public final int getItemCount() {
        return this.results.size();
    }
}
