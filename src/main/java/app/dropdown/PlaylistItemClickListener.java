package app.dropdown;

import app.media.Episode;
import app.media.PlaylistYt;
import common.PrefsHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.D_2;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;

/**
 * Opens a detail page or a player for one item; kind decides which adapter type holder is cast to.
 */
public final class PlaylistItemClickListener implements View.OnClickListener {
    public final D_2 holder;
    public final String itemAsString;
    public final Object item;
    public final int kind;

    /**
     * This constructor always sets kind 1, so onClick expects holder to be a MixedItemAdapter and
     * item an Episode.
     */
    public PlaylistItemClickListener(MixedItemAdapter holder, Episode item, String itemAsString) {
        this.kind = 1;
        this.holder = holder;
        this.item = item;
        this.itemAsString = itemAsString;
    }

    /**
     * Kind 0 needs a MixedItemAdapter, 2 a PlaylistGridAdapter, and any other value a
     * SearchAdapter. Passing 1 here makes onClick cast a PlaylistYt to Episode and throw
     * ClassCastException.
     */
    public PlaylistItemClickListener(D_2 holder, String itemAsString, PlaylistYt item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.itemAsString = itemAsString;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final MixedItemAdapter adapter = (MixedItemAdapter) holder;
                final PlaylistYt currentItem = (PlaylistYt) item;
                Intent intent = new Intent(adapter.context, MovieDetailPage.class);
                intent.putExtra("playlistItemAsString", itemAsString);
                final String movieId = currentItem.uuid;
                intent.putExtra("playlistUuid", movieId);
                Log.e((String) adapter.tag, "onBindViewHolder: movieId: " + movieId);
                adapter.context.startActivity(intent);
                break;
            }
            case 1: {
                final MixedItemAdapter adapter = (MixedItemAdapter) holder;
                final Episode text = (Episode) item;
                // Here adapter.tag must be a PrefsHelper, while case 0 casts the same field to
                // String. A tag of the wrong type throws ClassCastException.
                final PrefsHelper lastCheckFirebase = (PrefsHelper) adapter.tag;
                boolean nativePlayer = lastCheckFirebase.getPreferences().getBoolean("nativePlayer",
                        false);
                Context context = adapter.context;
                String videoId = text.videoId;
                if (nativePlayer) {
                    final Intent intent2 = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://www.youtube.com/watch?v=" + videoId));
                    // NEW_TASK lets the view intent start even when context is not an Activity.
                    intent2
                            .setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("force_fullscreen", true);
                    context.startActivity(intent2);
                } else {
                    final Intent intent2 = new Intent(context,
                            YoutubePlayerActivity.class);
                    intent2.putExtra("intentVideoId", videoId);
                    intent2.putExtra("intentVideoAsString", itemAsString);
                    context.startActivity(intent2);
                }
                break;
            }
            case 2: {
                final PlaylistGridAdapter adapter = (PlaylistGridAdapter) holder;
                final PlaylistYt currentItem = (PlaylistYt) item;
                Intent intent = new Intent(adapter.context, MovieDetailPage.class);
                intent.putExtra("playlistItemAsString", itemAsString);
                final String movieId = currentItem.uuid;
                intent.putExtra("playlistUuid", movieId);
                Log.e(adapter.tag, "onBindViewHolder: movieId: " + movieId);
                adapter.context.startActivity(intent);
                break;
            }
            // Every kind other than 0, 1 and 2 lands here.
            default: {
                final SearchAdapter adapter = (SearchAdapter) holder;
                final PlaylistYt currentItem = (PlaylistYt) item;
                Intent intent = new Intent(adapter.context, MovieDetailPage.class);
                intent.putExtra("playlistItemAsString", itemAsString);
                final String movieId = currentItem.uuid;
                intent.putExtra("playlistUuid", movieId);
                Log.e(adapter.tag, "onBindViewHolder: movieId: " + movieId);
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
