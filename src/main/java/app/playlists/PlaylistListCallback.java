/*
 * Rebuilds PlaylistsGridActivity.playlists from a list emitted by an observed playlist source,
 * then tells the grid adapter to redraw. kind, fixed at construction, picks the
 * PlaylistCreatedComparator value and whether a log line is written first; PlaylistLoadJob creates
 * one of these per channel and wraps it in an ObserverAdapter. Each branch works in place on the
 * activity's shared list in the same order: clear, addAll, sort only when there is more than one
 * item, reverse, notify. The adapter, and for kinds other than 0 to 2 also playlistCategory, must
 * be set before a list arrives, or the call throws.
 */
package app.playlists;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Extends Lambda with arity 1 so it can be handed over as a Kotlin one-argument function; invoke
 * returns Unit.INSTANCE when it completes.
 */
public final class PlaylistListCallback extends Lambda implements Function1 {
    /**
     * PlaylistLoadJob passes 0 for ARY, 1 for HUM, 2 for Geo, 3 for APlus and 4 for Green; any
     * value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final PlaylistsGridActivity activity;

    public PlaylistListCallback(PlaylistsGridActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object emitted) {
        switch (this.kind) {
            case 0:
                // The emission is cast to List; a null one would fail at addAll with a
                // NullPointerException.
                List aryItems = (List) emitted;
                PlaylistsGridActivity aryActivity = this.activity;
                // Clearing first makes the list hold exactly this emission, so a repeated emission
                // replaces the contents rather than adding to them.
                aryActivity.playlists.clear();
                ArrayList aryPlaylists = aryActivity.playlists;
                aryPlaylists.addAll(aryItems);
                // Lists with zero or one item skip CollectionsKt.sortWith. Each kind passes its own PlaylistCreatedComparator value,
                // from 2 to 6.
                if (aryPlaylists.size() > 1) {
                    CollectionsKt.sortWith(aryPlaylists, new PlaylistCreatedComparator(2));
                }
                // Reverse runs at every size and flips whatever order the sort produced: a sorted
                // [a, b, c] ends as [c, b, a].
                CollectionsKt.reverse(aryPlaylists);
                RecyclerView.Adapter aryAdapter = aryActivity.adapter;
                // playlists is already refilled before this check, so when the adapter is null the
                // data has changed but the grid is not told; the throw names
                // gridPlaylistRecyclerViewAdapter.
                if (aryAdapter != null) {
                    aryAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 1:
                List humItems = (List) emitted;
                PlaylistsGridActivity humActivity = this.activity;
                humActivity.playlists.clear();
                ArrayList humPlaylists = humActivity.playlists;
                humPlaylists.addAll(humItems);
                if (humPlaylists.size() > 1) {
                    CollectionsKt.sortWith(humPlaylists, new PlaylistCreatedComparator(3));
                }
                CollectionsKt.reverse(humPlaylists);
                RecyclerView.Adapter humAdapter = humActivity.adapter;
                if (humAdapter != null) {
                    humAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 2:
                List geoItems = (List) emitted;
                PlaylistsGridActivity geoActivity = this.activity;
                // Logs the incoming size before the list is touched.
                Log.e(geoActivity.tag, "setUpViews: " + geoItems.size());
                ArrayList geoPlaylists = geoActivity.playlists;
                geoPlaylists.clear();
                geoPlaylists.addAll(geoItems);
                if (geoPlaylists.size() > 1) {
                    CollectionsKt.sortWith(geoPlaylists, new PlaylistCreatedComparator(4));
                }
                CollectionsKt.reverse(geoPlaylists);
                RecyclerView.Adapter geoAdapter = geoActivity.adapter;
                if (geoAdapter != null) {
                    geoAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 3:
                List aPlusItems = (List) emitted;
                PlaylistsGridActivity aPlusActivity = this.activity;
                String aPlusTag = aPlusActivity.tag;
                StringBuilder aPlusMessage = new StringBuilder("onCreate: movieCategory is ");
                String aPlusCategory = aPlusActivity.playlistCategory;
                // playlistCategory is checked before the list is cleared, so a missing category
                // throws and leaves playlists as it was.
                if (aPlusCategory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistCategory");
                    throw null;
                }
                aPlusMessage.append(aPlusCategory);
                aPlusMessage.append(" and has size: ");
                aPlusMessage.append(aPlusItems.size());
                Log.e(aPlusTag, aPlusMessage.toString());
                ArrayList aPlusPlaylists = aPlusActivity.playlists;
                aPlusPlaylists.clear();
                aPlusPlaylists.addAll(aPlusItems);
                if (aPlusPlaylists.size() > 1) {
                    CollectionsKt.sortWith(aPlusPlaylists, new PlaylistCreatedComparator(5));
                }
                CollectionsKt.reverse(aPlusPlaylists);
                RecyclerView.Adapter aPlusAdapter = aPlusActivity.adapter;
                if (aPlusAdapter != null) {
                    aPlusAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
            // These are the same steps as kind 3; only the PlaylistCreatedComparator value differs.
            default:
                // Reached for kind 4 and for any negative kind or kind above 4.
                List greenItems = (List) emitted;
                PlaylistsGridActivity greenActivity = this.activity;
                String greenTag = greenActivity.tag;
                StringBuilder greenMessage = new StringBuilder("onCreate: movieCategory is ");
                String greenCategory = greenActivity.playlistCategory;
                if (greenCategory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistCategory");
                    throw null;
                }
                greenMessage.append(greenCategory);
                greenMessage.append(" and has size: ");
                greenMessage.append(greenItems.size());
                Log.e(greenTag, greenMessage.toString());
                ArrayList greenPlaylists = greenActivity.playlists;
                greenPlaylists.clear();
                greenPlaylists.addAll(greenItems);
                // An empty or one-item emission skips the sort but still reaches reverse and the
                // adapter.
                if (greenPlaylists.size() > 1) {
                    CollectionsKt.sortWith(greenPlaylists, new PlaylistCreatedComparator(6));
                }
                CollectionsKt.reverse(greenPlaylists);
                RecyclerView.Adapter greenAdapter = greenActivity.adapter;
                if (greenAdapter != null) {
                    greenAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
        }
    }
}
