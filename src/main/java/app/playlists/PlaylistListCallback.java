package app.playlists;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;

import java.util.ArrayList;
import java.util.List;

import F6.l;
import G6.i_2;
import G6.j_2;
import t6.n_2;

/**
 * Replaces the grid's playlists with an emitted list. kind follows the category chosen in
 * PlaylistLoadJob: 0 ARY, 1 HUM, 2 Geo, 3 APlus, and any other value Green.
 */
public final class PlaylistListCallback extends j_2 implements l {
    public final int kind;
    public final PlaylistsGridActivity activity;

    public PlaylistListCallback(PlaylistsGridActivity playlistsGridActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = playlistsGridActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List aryItems = (List) obj;
                PlaylistsGridActivity aryActivity = this.activity;
                // Clearing before addAll keeps entries from an earlier emission from remaining. An
                // empty emission leaves the grid empty and still notifies the adapter.
                aryActivity.playlists.clear();
                ArrayList aryPlaylists = aryActivity.playlists;
                aryPlaylists.addAll(aryItems);
                // Lists with zero or one item skip n_2.E. Each kind passes its own F.j_2 value,
                // from 2 to 6.
                if (aryPlaylists.size() > 1) {
                    n_2.E(aryPlaylists, new F.j_2(2));
                }
                t6.i_2.I(aryPlaylists);
                RecyclerView.Adapter aryAdapter = aryActivity.adapter;
                if (aryAdapter != null) {
                    // The adapter is notified once, after the list holds its final contents.
                    aryAdapter.notifyDataSetChanged();
                    return s6.i_2.a;
                }
                // A null adapter is reported under its field name. By then playlists has already
                // been replaced.
                i_2.k("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 1:
                List humItems = (List) obj;
                PlaylistsGridActivity humActivity = this.activity;
                humActivity.playlists.clear();
                ArrayList humPlaylists = humActivity.playlists;
                humPlaylists.addAll(humItems);
                if (humPlaylists.size() > 1) {
                    n_2.E(humPlaylists, new F.j_2(3));
                }
                t6.i_2.I(humPlaylists);
                RecyclerView.Adapter humAdapter = humActivity.adapter;
                if (humAdapter != null) {
                    humAdapter.notifyDataSetChanged();
                    return s6.i_2.a;
                }
                i_2.k("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 2:
                List geoItems = (List) obj;
                PlaylistsGridActivity geoActivity = this.activity;
                // The incoming size is logged before the list is touched.
                Log.e(geoActivity.tag, "setUpViews: " + geoItems.size());
                ArrayList geoPlaylists = geoActivity.playlists;
                geoPlaylists.clear();
                geoPlaylists.addAll(geoItems);
                if (geoPlaylists.size() > 1) {
                    n_2.E(geoPlaylists, new F.j_2(4));
                }
                t6.i_2.I(geoPlaylists);
                RecyclerView.Adapter geoAdapter = geoActivity.adapter;
                if (geoAdapter != null) {
                    geoAdapter.notifyDataSetChanged();
                    return s6.i_2.a;
                }
                i_2.k("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 3:
                List aPlusItems = (List) obj;
                PlaylistsGridActivity aPlusActivity = this.activity;
                String aPlusTag = aPlusActivity.tag;
                StringBuilder aPlusMessage = new StringBuilder("onCreate: movieCategory is ");
                String aPlusCategory = aPlusActivity.playlistCategory;
                // A null category is checked before playlists changes, so this path leaves the old
                // contents in place.
                if (aPlusCategory == null) {
                    i_2.k("playlistCategory");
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
                    n_2.E(aPlusPlaylists, new F.j_2(5));
                }
                t6.i_2.I(aPlusPlaylists);
                RecyclerView.Adapter aPlusAdapter = aPlusActivity.adapter;
                if (aPlusAdapter != null) {
                    aPlusAdapter.notifyDataSetChanged();
                    return s6.i_2.a;
                }
                i_2.k("gridPlaylistRecyclerViewAdapter");
                throw null;
            // These are the same steps as kind 3; only the F.j_2 value differs.
            default:
                List greenItems = (List) obj;
                PlaylistsGridActivity greenActivity = this.activity;
                String greenTag = greenActivity.tag;
                StringBuilder greenMessage = new StringBuilder("onCreate: movieCategory is ");
                String greenCategory = greenActivity.playlistCategory;
                if (greenCategory == null) {
                    i_2.k("playlistCategory");
                    throw null;
                }
                greenMessage.append(greenCategory);
                greenMessage.append(" and has size: ");
                greenMessage.append(greenItems.size());
                Log.e(greenTag, greenMessage.toString());
                ArrayList greenPlaylists = greenActivity.playlists;
                greenPlaylists.clear();
                greenPlaylists.addAll(greenItems);
                if (greenPlaylists.size() > 1) {
                    n_2.E(greenPlaylists, new F.j_2(6));
                }
                t6.i_2.I(greenPlaylists);
                RecyclerView.Adapter greenAdapter = greenActivity.adapter;
                if (greenAdapter != null) {
                    greenAdapter.notifyDataSetChanged();
                    return s6.i_2.a;
                }
                i_2.k("gridPlaylistRecyclerViewAdapter");
                throw null;
        }
    }
}
