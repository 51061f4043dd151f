/*
 * onCreate reads the "category" extra and uses it as the toolbar title, with an up arrow. It then
 * builds the PlaylistViewModel over the shared database, binds a three-column grid adapter to
 * playlists, launches PlaylistLoadJob on the main dispatcher, and adds a banner ad that loads at
 * once. The job is given the activity itself, so it reaches playlists, adapter and
 * playlistViewModel through these public fields. That is why they must be set before the launch.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.PlaylistGridAdapter;
import app.playlists.AdViewListener;
import app.playlists.PlaylistLoadJob;

import com.applovin.mediation.ads.MaxAdView;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModelFactory;
import com.google.android.material.appbar.MaterialToolbar;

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
 * "View all" of one channel row: a three-column grid of that channel's playlists, started with the
 * row title as the extra "category". PlaylistLoadJob observes the channel's playlists and
 * PlaylistListCallback sorts them into {@link #playlists}.
 */
public class PlaylistsGridActivity extends AppCompatActivity {
    public final String tag = PlaylistsGridActivity.class.getSimpleName();
    /**
     * Final because this same list is handed to PlaylistGridAdapter; its contents are changed in
     * place.
     */
    public final ArrayList playlists = new ArrayList();
    /**
     * Null when the intent carries no "category" extra.
     */
    public String playlistCategory;
    public PlaylistViewModel playlistViewModel;
    public RecyclerView.Adapter adapter;
    // failed banner loads (AdViewListener kind 0)
    public int retryCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlists_grid);
        playlistCategory = getIntent().getStringExtra("category");

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setTitle(playlistCategory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ViewModelProvider returns the same PlaylistViewModel across configuration changes of
        // this activity; the factory is used only when no instance exists yet.
        playlistViewModel = new ViewModelProvider(this,
                new PlaylistViewModelFactory(new PlaylistRepository(PakiDatabaseProvider.getDatabase(this))))
                .get(PlaylistViewModel.class);

        RecyclerView grid = findViewById(R.id.gridPlaylistRecyclerView);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PlaylistGridAdapter(this, playlists);
        grid.setAdapter(adapter);

        // Dispatchers.Main dispatches rather than running inline, so the job starts only after
        // onCreate returns, when the view model and adapter are already set.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PlaylistLoadJob(this, null));

        MaxAdView adView = new MaxAdView(getString(R.string.grid_banner_ad_unit_id), this);
        adView.setListener(new AdViewListener(this, 0));
        // Full width, and a fixed height in pixels taken from the banner_height dimension.
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.banner_height)));
        adView.setBackgroundColor(Color.WHITE);
        LinearLayout banner = findViewById(R.id.activity_playlists_grid_ad_banner);
        banner.addView(adView);
        // loadAd is called only after the view has been added to its container.
        adView.loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home. Finishing returns to the screen
        // that started this one, and true marks the click as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
