/*
 * Runs a playlist search screen. onCreate puts a MaxAdView in the banner container and starts its
 * load, makes the toolbar the action bar with an up arrow, and binds a RecyclerView to a
 * SearchAdapter over the searchResults list. It builds a PlaylistViewModel through a factory
 * backed by a PlaylistRepository on the database from PakiDatabaseProvider. SearchPlaylistLoader
 * runs in a main-thread coroutine, and query text goes to a MultiTypeHolder listener; both receive
 * the activity. observeResults changes which LiveData feeds the screen, so only one source is
 * observed at a time.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

import app.dropdown.SearchAdapter;

import repositories.PlaylistRepository;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist.SearchPlaylistLoader;

import app.playlists.AdViewListener;

import com.applovin.mediation.ads.MaxAdView;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModelFactory;

import core.MultiTypeHolder;

import common.PakiDatabaseProvider;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchActivity extends AppCompatActivity {
    public ImageView noDataImage;

    public SearchView searchView;

    public final String className;
    public PlaylistRepository playlistRepository;
    public Toolbar toolbar;
    public MaxAdView adView;
    public RecyclerView recyclerView;
    /**
     * SearchAdapter gets this same list instance in onCreate, so the list is created once and its
     * contents change, never the field.
     */
    public final ArrayList searchResults;
    public SearchAdapter searchRecyclerViewAdapter;
    public PlaylistViewModel playlistViewModel;
    public RelativeLayout emptyListLayout;
    public LinearLayoutManager searchLayoutManager;
    public int adRetryAttempt;
    /** The data the current results come from (the on-air list or the last query's matches). */
    public LiveData resultsData;

    public SearchActivity() {
        String className = SearchActivity.class.toString();
        Intrinsics.checkNotNullExpressionValue(className, "SearchActivity::class.java.toString()");
        // Kept as the log tag and never reassigned.
        this.className = className;
        this.searchResults = new ArrayList();
        new ArrayList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // The ad unit id comes from string resources, so changing it needs no code change.
        final String adUnitId = getResources().getString(R.string.max_native_ad_unit_id);

        MaxAdView maxAdView = new MaxAdView(adUnitId, this);
        adView = maxAdView;
        AdViewListener adViewListener = new AdViewListener(this, 1);
        maxAdView.setListener(adViewListener);

        // The ad spans the full container width at the fixed pixel height of native_ad_height,
        // pinned to the bottom.
        int height = getResources().getDimensionPixelSize(R.dimen.native_ad_height);
        MaxAdView adViewToSize = adView;
        if (adViewToSize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            adViewToSize = null;
        }
        adViewToSize.setLayoutParams(new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          height,
          Gravity.BOTTOM
        ));

        MaxAdView adViewToColor = adView;
        if (adViewToColor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            adViewToColor = null;
        }
        adViewToColor.setBackgroundColor(Color.WHITE);

        View adBannerView = findViewById(R.id.activity_search_ad_banner);
        Intrinsics.checkNotNullExpressionValue(
        adBannerView,
        "findViewById(R.id.activity_search_ad_banner)");
        LinearLayout adContainer = (LinearLayout) adBannerView;

        MaxAdView adViewToAdd = adView;
        if (adViewToAdd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            adViewToAdd = null;
        }

        // The view is attached to its container before loadAd is called on it.
        adContainer.addView(adViewToAdd); // add the ad
        MaxAdView adViewToLoad = adView;
        if (adViewToLoad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            adViewToLoad = null;
        }

        adViewToLoad.loadAd();
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(
        toolbarView,
        "findViewById<Toolbar>(R.id.toolbar)");
        this.toolbar = (Toolbar) toolbarView;
        View searchBoxView = findViewById(R.id.searchView);
        Intrinsics.checkNotNullExpressionValue(
        searchBoxView,
        "findViewById(R.id.searchView)");
        this.searchView = (SearchView) searchBoxView;
        // Integer.MAX_VALUE removes the SearchView's default width cap, so it can stretch across
        // the toolbar.
        this.searchView.setMaxWidth(Integer.MAX_VALUE);
        // Dispatchers.Main dispatches rather than running the block at once, so
        // SearchPlaylistLoader starts only after onCreate returns, when the adapter and view model
        // set below exist.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
          EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT,
          new SearchPlaylistLoader(this, null));

        View emptyListView = findViewById(R.id.rl_empty_list);
        Intrinsics.checkNotNullExpressionValue(
        emptyListView,
        "findViewById(R.id.rl_empty_list)");
        this.emptyListLayout = (RelativeLayout) emptyListView;
        View noDataView = findViewById(R.id.img_no_data);
        Intrinsics.checkNotNullExpressionValue(
        noDataView,
        "findViewById(R.id.img_no_data)");
        this.noDataImage = (ImageView) noDataView;
        // Unlike the other views this lookup is not null-checked, so the layout-manager and
        // adapter steps below are skipped if playlistRecyclerView is absent.
        this.recyclerView = (RecyclerView) findViewById(
        R.id.playlistRecyclerView);
        this.searchLayoutManager = new LinearLayoutManager(
        this);
        SearchAdapter searchAdapter = new SearchAdapter(
        this,
        searchResults);
        this.searchRecyclerViewAdapter = searchAdapter;
        // PREVENT_WHEN_EMPTY delays restoring a saved scroll position until the adapter has items,
        // so an empty first pass does not discard it.
        searchAdapter.setStateRestorationPolicy(
        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        RecyclerView recyclerViewForLayout = this.recyclerView;
        if (recyclerViewForLayout != null) {
            if (this.searchLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchLayoutManager");
            }
            recyclerViewForLayout.setLayoutManager(this.searchLayoutManager);
        }
        RecyclerView recyclerViewForAdapter = this.recyclerView;
        if (recyclerViewForAdapter != null) {
            if (this.searchRecyclerViewAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchRecyclerViewAdapter");
            }
            recyclerViewForAdapter.setAdapter(this.searchRecyclerViewAdapter);
        }

        RecyclerView.Adapter adapter = this.searchRecyclerViewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchRecyclerViewAdapter");
            adapter = null;
        }
        // Redraws the list from searchResults, which is still empty at this point.
        adapter.notifyDataSetChanged();
        Toolbar toolbar = this.toolbar;
        SearchView searchViewToListen = null;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar = null;
        }
        // The title is blanked so the toolbar shows only the search box and navigation icon.
        toolbar.setTitle("");
        Toolbar actionBarToolbar = this.toolbar;
        if (actionBarToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            actionBarToolbar = null;
        }
        // This has to come before the getSupportActionBar calls below, which set up this toolbar's
        // up arrow and home icon.
        setSupportActionBar(actionBarToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeIconActionBar = getSupportActionBar();
        if (homeIconActionBar != null) {
            homeIconActionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBar actionBarToShow = getSupportActionBar();
        if (actionBarToShow != null) {
            actionBarToShow.show();
        }
        // The repository is kept in a field and also passed to the factory, which is what lets the
        // view model be constructed with it.
        this.playlistRepository = new PlaylistRepository(
          PakiDatabaseProvider.getDatabase(this));
        PlaylistRepository playlistRepository = this.playlistRepository;
        if (playlistRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistRepository");
            playlistRepository = null;
        }
        PlaylistViewModelFactory playlistViewModelFactory = new PlaylistViewModelFactory(
          playlistRepository);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(
          viewModelStore,
          playlistViewModelFactory,
          defaultCreationExtras);
        // Local and anonymous classes have no qualified name, so no key can be built and the code
        // throws instead.
        KClass modelClass = JvmClassMappingKt.getKotlinClass(PlaylistViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as ViewModelProvider's default key for this class, so one
        // shared PlaylistViewModel is kept in this activity's store and survives configuration
        // changes.
        this.playlistViewModel = viewModelProvider.get(
          "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), PlaylistViewModel.class);
        SearchView assignedSearchView = this.searchView;
        if (assignedSearchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
        } else {
            searchViewToListen = assignedSearchView;
        }
        // The query listener is attached last, after the adapter and view model exist, so typing
        // cannot reach them before they are set.
        searchViewToListen.setOnQueryTextListener(
        new MultiTypeHolder(
        this,
        14));
    }

    /**
     * The results shown come from one query at a time: the observers of the earlier query's data
     * are removed before the new data is observed, so its rows never reach later results.
     */
    public final void observeResults(LiveData results, Observer observer) {
        // On the first call nothing is observed yet, so there is nothing to remove.
        if (this.resultsData != null) {
            // removeObservers(this) removes every observer registered with this activity as
            // lifecycle owner, not just one.
            this.resultsData.removeObservers(this);
        }
        this.resultsData = results;
        // Observing with the activity as owner delivers updates only while it is started and drops
        // the observer when it is destroyed. A value already held is delivered once the activity
        // is active.
        results.observe(this, observer);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The activity finishes whatever the superclass returns, so up always leaves this screen.
        finish();
        return super.onSupportNavigateUp();
    }
}
