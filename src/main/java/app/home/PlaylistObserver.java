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

/**
 * The target's type depends on kind: a HomeFragment for 0, a PlaylistVideosFetchWorker for any
 * other. A mismatched pair throws ClassCastException in onChanged.
 */
public final class PlaylistObserver implements Observer {
    public final int kind;
    public final Object target;

    public PlaylistObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 fills the home categories, any other kind queues outdated playlists on the worker
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        final int i = this.kind;
        Object owner = this.target;
        // Every element of the delivered list must be a PlaylistYt, because each loop casts each
        // item.
        List list = (List) value;
        switch (i) {
            case 0:
                final HomeFragment homeFragment = (HomeFragment) owner;
                ArrayList airingList = new ArrayList<>();
                for (Object item : list) {
                    // Unlike the channel rows below, the airing row is not passed through CollectionsKt.take
                    // before it is added.
                    if (((PlaylistYt) item).playlistOnAir) {
                        airingList.add(item);
                    }
                }
                // Rows are appended to movies in a fixed order: Currently Airing, HUM, Geo, ARY,
                // APlus, Green. A playlist that matches none of the channel titles shows up only
                // in the airing row, and only if it is airing.
                homeFragment.movies.add(new CategoryModel("Currently Airing", airingList));
                CategoryAdapter categoryAdapter = homeFragment.parentAdapter;
                // parentAdapter must already be assigned when the data arrives. If it is null, the
                // branch ends in the throw below.
                if (categoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                categoryAdapter.notifyDataSetChanged();
                ArrayList humList = new ArrayList<>();
                for (Object item : list) {
                    // Each channel row keeps only the playlists whose channelTitle passes StringsKt.contains
                    // against this fixed title, so a renamed channel leaves its row empty.
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "HUM TV", false)) {
                        humList.add(item);
                    }
                }
                List list2 = CollectionsKt.take(humList, 15);
                CategoryModel categoryModel = new CategoryModel("HUM Dramas", list2);
                // This is the fragment's own list, so the later adds change homeFragment.movies
                // directly.
                ArrayList movies = homeFragment.movies;
                movies.add(categoryModel);
                CategoryAdapter categoryAdapter2 = homeFragment.parentAdapter;
                if (categoryAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                categoryAdapter2.notifyDataSetChanged();
                ArrayList geoList = new ArrayList<>();
                for (Object item : list) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "HAR PAL GEO", false)) {
                        geoList.add(item);
                    }
                }
                List list3 = CollectionsKt.take(geoList, 15);
                movies.add(new CategoryModel("Geo Dramas", list3));
                CategoryAdapter categoryAdapter3 = homeFragment.parentAdapter;
                if (categoryAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                categoryAdapter3.notifyDataSetChanged();
                ArrayList aryList = new ArrayList<>();
                for (Object item : list) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "ARY Digital HD", false)) {
                        aryList.add(item);
                    }
                }
                List list4 = CollectionsKt.take(aryList, 15);
                movies.add(new CategoryModel("ARY Dramas", list4));
                CategoryAdapter categoryAdapter4 = homeFragment.parentAdapter;
                if (categoryAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                categoryAdapter4.notifyDataSetChanged();
                ArrayList aplusList = new ArrayList<>();
                for (Object item : list) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "A Plus Entertainment", false)) {
                        aplusList.add(item);
                    }
                }
                List list5 = CollectionsKt.take(aplusList, 15);
                movies.add(new CategoryModel("APlus Dramas", list5));
                CategoryAdapter categoryAdapter5 = homeFragment.parentAdapter;
                if (categoryAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                categoryAdapter5.notifyDataSetChanged();
                ArrayList greenList = new ArrayList<>();
                for (Object item : list) {
                    if (StringsKt.contains(((PlaylistYt) item).playlistChannel, "Green TV Entertainment", false)) {
                        greenList.add(item);
                    }
                }
                List list6 = CollectionsKt.take(greenList, 15);
                movies.add(new CategoryModel("Green Dramas", list6));
                CategoryAdapter categoryAdapter6 = homeFragment.parentAdapter;
                if (categoryAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentAdapter");
                    throw null;
                }
                categoryAdapter6.notifyDataSetChanged();
                break;
            default:
                // Every outdated playlist id is queued before processing starts.
                // processNextOutdatedPlaylist is called once after the loop, even when the list is
                // empty.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PlaylistYt playlistYt = (PlaylistYt) it.next();
                    Log.e(((PlaylistVideosFetchWorker) owner).tag, "getAllOutdatedPlaylists: " + playlistYt.playlistName);
                    ArrayList playlistIds = ((PlaylistVideosFetchWorker) owner).playlistIds;
                    String str = playlistYt.id;
                    // The id is passed to Intrinsics.checkNotNull before it is queued.
                    Intrinsics.checkNotNull(str);
                    playlistIds.add(str);
                }
                ((PlaylistVideosFetchWorker) owner).processNextOutdatedPlaylist();
                break;
        }
    }
}
