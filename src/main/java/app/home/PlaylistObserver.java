/*
 * Handles a delivered list of PlaylistYt in one of two ways, chosen by the kind given at
 * construction. Kind 0 turns the playlists into home-screen rows on a HomeFragment. It appends an
 * airing row and then one row per fixed channel title to categoryRows, notifying parentAdapter
 * after each append. Any other kind treats the target as a PlaylistVideosFetchWorker: it queues
 * every playlist id on the worker's playlistIds and then asks the worker to process the next one.
 * The value must be a List of PlaylistYt, and the target's type must match the kind, or the casts
 * fail.
 */
package app.home;

import kotlin.text.StringsKt;

import app.dropdown.CategoryAdapter;

import app.media.PlaylistYt;

import app.models.CategoryModel;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PlaylistObserver implements Observer {
    /**
     * HomeLoadCoroutine creates this observer with kind 0.
     */
    public final int kind;
    public final Object target;

    public PlaylistObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 fills the home categories, any other kind queues outdated playlists on the worker
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        final int kind = this.kind;
        Object owner = this.target;
        // An empty list gives six empty rows for kind 0. For other kinds it leads straight to the
        // processNextOutdatedPlaylist call.
        List playlists = (List) value;
        switch (kind) {
            case 0:
                final HomeFragment homeFragment = (HomeFragment) owner;
                ArrayList airingList = new ArrayList<>();
                for (Object item : playlists) {
                    // Unlike the channel rows below, the airing row is not passed through CollectionsKt.take
                    // before it is added.
                    if (((PlaylistYt) item).playlistOnAir) {
                        airingList.add(item);
                    }
                }
                // Rows are appended to categoryRows in a fixed order: Currently Airing, HUM, Geo, ARY,
                // APlus, Green. A playlist that matches none of the channel titles shows up only
                // in the airing row, and only if it is airing.
                homeFragment.categoryRows.add(new CategoryModel("Currently Airing", airingList));
                // parentAdapter must be set before the first delivery; if it is not, the airing
                // row has already been appended when the exception is thrown.
                CategoryAdapter airingAdapter = homeFragment.parentAdapter;
                if (airingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                // The adapter is notified after every single append, six times per delivery in
                // all.
                airingAdapter.notifyDataSetChanged();
                ArrayList humList = new ArrayList<>();
                for (Object item : playlists) {
                    // Each channel row keeps only the playlists whose channelTitle passes StringsKt.contains
                    // against this fixed title, so a renamed channel leaves its row empty.
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "HUM TV", false)) {
                        humList.add(item);
                    }
                }
                // take keeps the first 15 matches in delivery order; for example, 20 matching
                // playlists give a row of 15, and 4 give a row of 4.
                List humRow = CollectionsKt.take(humList, 15);
                CategoryModel humCategory = new CategoryModel("HUM Dramas", humRow);
                // This is the fragment's own list, so the later adds change homeFragment.categoryRows
                // directly.
                ArrayList rows = homeFragment.categoryRows;
                // Rows keep the order in which they are added, so the adapter sees them in this
                // fixed sequence.
                rows.add(humCategory);
                CategoryAdapter humAdapter = homeFragment.parentAdapter;
                if (humAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                humAdapter.notifyDataSetChanged();
                ArrayList geoList = new ArrayList<>();
                for (Object item : playlists) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "HAR PAL GEO", false)) {
                        geoList.add(item);
                    }
                }
                List geoRow = CollectionsKt.take(geoList, 15);
                rows.add(new CategoryModel("Geo Dramas", geoRow));
                CategoryAdapter geoAdapter = homeFragment.parentAdapter;
                if (geoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                geoAdapter.notifyDataSetChanged();
                ArrayList aryList = new ArrayList<>();
                for (Object item : playlists) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "ARY Digital HD", false)) {
                        aryList.add(item);
                    }
                }
                List aryRow = CollectionsKt.take(aryList, 15);
                rows.add(new CategoryModel("ARY Dramas", aryRow));
                CategoryAdapter aryAdapter = homeFragment.parentAdapter;
                if (aryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                aryAdapter.notifyDataSetChanged();
                ArrayList aplusList = new ArrayList<>();
                for (Object item : playlists) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "A Plus Entertainment", false)) {
                        aplusList.add(item);
                    }
                }
                List aplusRow = CollectionsKt.take(aplusList, 15);
                rows.add(new CategoryModel("APlus Dramas", aplusRow));
                CategoryAdapter aplusAdapter = homeFragment.parentAdapter;
                if (aplusAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                aplusAdapter.notifyDataSetChanged();
                ArrayList greenList = new ArrayList<>();
                for (Object item : playlists) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "Green TV Entertainment", false)) {
                        greenList.add(item);
                    }
                }
                List greenRow = CollectionsKt.take(greenList, 15);
                rows.add(new CategoryModel("Green Dramas", greenRow));
                CategoryAdapter greenAdapter = homeFragment.parentAdapter;
                if (greenAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                greenAdapter.notifyDataSetChanged();
                break;
            default:
                // Ids are appended in delivery order. Nothing here clears playlistIds, so ids
                // queued by earlier deliveries stay ahead of these.
                Iterator it = playlists.iterator();
                while (it.hasNext()) {
                    PlaylistYt playlist = (PlaylistYt) it.next();
                    Log.e(((PlaylistVideosFetchWorker) owner).tag, "getAllOutdatedPlaylists: " + playlist.playlistName);
                    ArrayList playlistIds = ((PlaylistVideosFetchWorker) owner).playlistIds;
                    String playlistId = playlist.id;
                    // The id is passed to Intrinsics.checkNotNull before it is queued.
                    Intrinsics.checkNotNull(playlistId);
                    playlistIds.add(playlistId);
                }
                ((PlaylistVideosFetchWorker) owner).processNextOutdatedPlaylist();
                break;
        }
    }
}
