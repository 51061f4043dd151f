/*
 * Turns a tap on a list row into navigation: onClick switches on kind, casts ownerAdapter and item
 * to the types that kind expects, and starts an activity from the adapter's context. Playlist
 * kinds open MovieDetailPage with the item's text form and id; the episode kind opens either an
 * external view of the video URL or YoutubePlayerActivity. All fields are final, so each listener
 * stays fixed to one item.
 */
package app.dropdown;

import app.media.Episode;
import app.media.PlaylistYt;
import common.PrefsHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;

/**
 * Opens a detail page or a player for one item; kind decides which adapter type ownerAdapter is cast to.
 */
public final class PlaylistItemClickListener implements View.OnClickListener {
    /**
     * Kept as the raw adapter type; onClick casts it per kind, so a mismatched adapter fails with
     * ClassCastException on tap.
     */
    public final RecyclerView.Adapter ownerAdapter;
    /**
     * Text form of the item, passed on unchanged as an intent extra in every case.
     */
    public final String itemAsString;
    public final Object item;
    public final int kind;

    /**
     * This constructor always sets kind 1, so onClick expects ownerAdapter to be a MixedItemAdapter and
     * item an Episode.
     */
    public PlaylistItemClickListener(MixedItemAdapter ownerAdapter, Episode item, String itemAsString) {
        this.kind = 1;
        this.ownerAdapter = ownerAdapter;
        this.item = item;
        this.itemAsString = itemAsString;
    }

    /**
     * The caller picks kind: 0 expects a MixedItemAdapter, 2 a PlaylistGridAdapter, and any other
     * value except 1 a SearchAdapter; each of those opens the detail page for the PlaylistYt item.
     */
    public PlaylistItemClickListener(RecyclerView.Adapter ownerAdapter, String itemAsString, PlaylistYt item, int kind) {
        this.kind = kind;
        this.ownerAdapter = ownerAdapter;
        this.itemAsString = itemAsString;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final MixedItemAdapter adapter = (MixedItemAdapter) ownerAdapter;
                final PlaylistYt currentItem = (PlaylistYt) item;
                Intent intent = new Intent(adapter.context, MovieDetailPage.class);
                intent.putExtra("playlistItemAsString", itemAsString);
                final String playlistId = currentItem.id;
                intent.putExtra("playlistUuid", playlistId);
                Log.e((String) adapter.tag, "onBindViewHolder: movieId: " + playlistId);
                adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                final MixedItemAdapter adapter = (MixedItemAdapter) ownerAdapter;
                final Episode episode = (Episode) item;
                final PrefsHelper prefs = (PrefsHelper) adapter.tag;
                // A missing nativePlayer preference reads as false, so by default the episode
                // plays in YoutubePlayerActivity.
                boolean nativePlayer = prefs.getPreferences().getBoolean("nativePlayer",
                        false);
                Context context = adapter.context;
                String videoId = episode.videoId;
                if (nativePlayer) {
                    // With nativePlayer on, a VIEW intent on the watch URL lets whatever app
                    // handles that link play it; the video id is appended as is.
                    final Intent browserIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.youtube.com/watch?v=" + videoId));
                    // Android needs NEW_TASK when an activity is started from a context that is
                    // not an Activity; the in-app branch below does not set it.
                    browserIntent
                            .setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.putExtra("force_fullscreen", true);
                    context.startActivity(browserIntent);
                } else {
                    final Intent playerIntent = new Intent(context,
                            YoutubePlayerActivity.class);
                    // The in-app player receives both the bare video id and the episode's text
                    // form.
                    playerIntent.putExtra("intentVideoId", videoId);
                    playerIntent.putExtra("intentVideoAsString", itemAsString);
                    context.startActivity(playerIntent);
                }
                break;
            }
            case 2: {
                final PlaylistGridAdapter adapter = (PlaylistGridAdapter) ownerAdapter;
                final PlaylistYt currentItem = (PlaylistYt) item;
                Intent intent = new Intent(adapter.context, MovieDetailPage.class);
                intent.putExtra("playlistItemAsString", itemAsString);
                final String playlistId = currentItem.id;
                intent.putExtra("playlistUuid", playlistId);
                Log.e(adapter.tag, "onBindViewHolder: movieId: " + playlistId);
                adapter.context.startActivity(intent);
                break;
            }
            // Every kind other than 0, 1 and 2 lands here.
            default: {
                final SearchAdapter adapter = (SearchAdapter) ownerAdapter;
                final PlaylistYt currentItem = (PlaylistYt) item;
                Intent intent = new Intent(adapter.context, MovieDetailPage.class);
                intent.putExtra("playlistItemAsString", itemAsString);
                final String playlistId = currentItem.id;
                intent.putExtra("playlistUuid", playlistId);
                Log.e(adapter.tag, "onBindViewHolder: movieId: " + playlistId);
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
