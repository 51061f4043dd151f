/*
 * onCreateView inflates the layout, binds a three-column grid adapter to playlists and adds a
 * banner ad that loads at once. onViewCreated then builds the PlaylistViewModel over the shared
 * database and launches WatchlistCoroutine with this fragment. The coroutine reaches the list,
 * adapter, view model and empty-state views through the public fields, so the view model is
 * assigned before the launch.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.PlaylistGridAdapter;
import app.home.WatchlistCoroutine;
import app.playlists.AdViewListener;

import com.applovin.mediation.ads.MaxAdView;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModelFactory;

import java.util.ArrayList;

import common.PakiDatabaseProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import repositories.PlaylistRepository;
import android.graphics.Color;

/**
 * The favourites ("My List") tab: a grid of the playlists marked favourite, or the no-data picture
 * when there are none. WatchlistCoroutine observes them and DispatchFunction kind 7 fills the grid.
 * The code names this one screen home.PlaylistsFragment, app.home.GridPlaylistFragment,
 * app.home.WatchlistFragment and app.home.AdHostFragment.
 */
public class PlaylistsFragment extends Fragment {
    public final String tag = PlaylistsFragment.class.getSimpleName();
    public final ArrayList playlists = new ArrayList();
    // The list WatchlistCoroutine clears is the one the grid shows.
    public final ArrayList watchlist = playlists;
    /**
     * Set in onCreateView, so it is null before that runs.
     */
    public View emptyListLayout;
    public View contentView;
    public ImageView noDataImage;
    public RecyclerView.Adapter gridAdapter;
    public PlaylistViewModel playlistViewModel;
    // failed banner loads (AdViewListener's default kind)
    public int retryCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_playlists, container, false);
        emptyListLayout = rootView.findViewById(R.id.rl_empty_list);
        noDataImage = rootView.findViewById(R.id.img_no_data);
        RecyclerView grid = rootView.findViewById(R.id.gridPlaylistRecyclerView);
        // contentView and the grid are the same view.
        contentView = grid;
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // requireContext throws when the fragment is not attached; during onCreateView it is
        // attached.
        gridAdapter = new PlaylistGridAdapter(requireContext(), playlists);
        grid.setAdapter(gridAdapter);

        MaxAdView adView = new MaxAdView(getString(R.string.watchlist_banner_ad_unit_id), requireContext());
        adView.setListener(new AdViewListener(this, 6));
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.banner_height)));
        adView.setBackgroundColor(Color.WHITE);
        LinearLayout banner = rootView.findViewById(R.id.frag_playlists_ad_banner);
        banner.addView(adView);
        adView.loadAd();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment: the factory builds a view model only the first time, and later
        // views of the same fragment reuse it.
        playlistViewModel = new ViewModelProvider(this,
                new PlaylistViewModelFactory(new PlaylistRepository(PakiDatabaseProvider.getDatabase(requireContext()))))
                .get(PlaylistViewModel.class);
        // Dispatchers.Main dispatches rather than running inline, so the coroutine starts after
        // onViewCreated returns, when playlistViewModel is already set.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new WatchlistCoroutine(this, null));
    }
}
