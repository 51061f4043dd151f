/*
 * Shows the detail screen for one playlist, whose id arrives in the "playlistUuid" intent extra.
 * onCreate binds the views, installs the toolbar as the action bar, and builds a PlaylistViewModel
 * over a PlaylistRepository from PakiDatabaseProvider. It then launches PlaylistObserverCoroutine
 * on the main dispatcher with this activity. Button clicks either collapse the header and switch
 * the pager to its second page, toggle the favorite in an IO coroutine, or share text built from
 * the playlist field. The appBarExpanded flag is written by the offset listener between onResume
 * and onStop and read by onBackPressed, which backs out one step at a time.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;

import app.dropdown.DetailsFragmentAdapter;

import app.media.PlaylistYt;

import repositories.PlaylistRepository;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModelFactory;

import app.playlists.FavoriteToggleCoroutine;
import app.playlists.PlaylistObserverCoroutine;

import common.PakiDatabaseProvider;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MovieDetailPage extends AppCompatActivity implements View.OnClickListener, OnOffsetChangedListener {

    public final String TAG = "MovieDetailPage";
    /**
     * True only while the app bar offset is exactly 0; onBackPressed uses it to decide whether
     * Back should expand the header first.
     */
    public boolean appBarExpanded;
    /**
     * Read by the share branch of onClick; sharing throws while this is still null.
     */
    public PlaylistYt playlist;
    public TabLayout detailsTabs;
    public ViewPager2 detailsViewpager;
    public ImageView posterImage, backgroundCover;
    public TextView movieName, movieYear, playlistGenre;
    public PlaylistViewModel viewModel;
    public PlaylistRepository repository;
    public DetailsFragmentAdapter detailsFragmentAdapter;
    /**
     * Holds the literal text "null" when the intent has no "playlistUuid" extra, because
     * String.valueOf turns a null string into that text.
     */
    public String movieId="";
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public MaterialButton watchButton, favoriteButton;
    public FirebaseAnalytics analytics;

    // The app bar counts as expanded only while its offset is 0
    @Override
    public final void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
        appBarExpanded = verticalOffset == 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // No saved pages are restored (the pager saves none): its adapter builds them anew for the
        // playlist.
        super.onCreate(null);
        setContentView(R.layout.activity_movie_detail_page);
        analytics = FirebaseAnalytics.getInstance(this);
        movieId = String.valueOf(getIntent().getStringExtra("playlistUuid"));
        Log.e(TAG, "onCreate: movieId: "+movieId);
        View toolbarView = findViewById(R.id.toolbar);
        // Each of these checks throws a NullPointerException carrying the quoted text if the
        // layout lacks that id, so a missing view fails here instead of at first use.
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById<Toolbar>(R.id.toolbar)");
        toolbar = (Toolbar) toolbarView;
        View appBarLayoutView = findViewById(R.id.mAppBarLayout);
        Intrinsics.checkNotNullExpressionValue(appBarLayoutView, "findViewById(R.id.mAppBarLayout)");
        appBarLayout = (AppBarLayout) appBarLayoutView;
        View detailsTabsView = findViewById(R.id.details_tabs);
        Intrinsics.checkNotNullExpressionValue(detailsTabsView, "findViewById(R.id.details_tabs)");
        detailsTabs = (TabLayout) detailsTabsView;
        View detailsViewpagerView = findViewById(R.id.details_viewpager);
        Intrinsics.checkNotNullExpressionValue(detailsViewpagerView, "findViewById(R.id.details_viewpager)");
        detailsViewpager = (ViewPager2) detailsViewpagerView;
        detailsViewpager.setSaveEnabled(false);
        View posterImageView = findViewById(R.id.movie_poster);
        Intrinsics.checkNotNullExpressionValue(posterImageView, "findViewById(R.id.movie_poster)");
        posterImage = (ImageView) posterImageView;
        View backgroundCoverView = findViewById(R.id.movie_bg_cover);
        Intrinsics.checkNotNullExpressionValue(backgroundCoverView, "findViewById(R.id.movie_bg_cover)");
        backgroundCover = (ImageView) backgroundCoverView;
        View movieNameView = findViewById(R.id.tv_movie_name);
        Intrinsics.checkNotNullExpressionValue(movieNameView, "findViewById(R.id.tv_movie_name)");
        movieName = (TextView) movieNameView;
        View movieYearView = findViewById(R.id.tv_movie_year);
        Intrinsics.checkNotNullExpressionValue(movieYearView, "findViewById(R.id.tv_movie_year)");
        movieYear = (TextView) movieYearView;
        View movieRatingView = findViewById(R.id.tv_movie_rating);
        Intrinsics.checkNotNullExpressionValue(movieRatingView, "findViewById(R.id.tv_movie_rating)");
        TextView movieRating = (TextView) movieRatingView;
        View playlistGenreView = findViewById(R.id.tv_playlist_genre);
        Intrinsics.checkNotNullExpressionValue(playlistGenreView, "findViewById(R.id.tv_playlist_genre)");
        playlistGenre = (TextView) playlistGenreView;
        View watchButtonView = findViewById(R.id.watch_button);
        Intrinsics.checkNotNullExpressionValue(watchButtonView, "findViewById(R.id.watch_button)");
        this.watchButton = (MaterialButton) watchButtonView;
        // The four buttons share this activity as their click listener; onClick tells them apart
        // by view id.
        watchButton.setOnClickListener(this);
        View episodesButtonView = findViewById(R.id.btn_episodes);
        Intrinsics.checkNotNullExpressionValue(episodesButtonView, "findViewById(R.id.btn_episodes)");
        MaterialButton episodesButton = (MaterialButton) episodesButtonView;

        episodesButton.setOnClickListener(this);
        View favButtonView = findViewById(R.id.btn_add_to_fav);
        Intrinsics.checkNotNullExpressionValue(favButtonView, "findViewById(R.id.btn_add_to_fav)");
        MaterialButton favButton = (MaterialButton) favButtonView;
        this.favoriteButton = favButton;

        favButton.setOnClickListener(this);
        View shareButtonView = findViewById(R.id.btn_share);
        Intrinsics.checkNotNullExpressionValue(shareButtonView, "findViewById(R.id.btn_share)");
        MaterialButton shareButton = (MaterialButton) shareButtonView;

        shareButton.setOnClickListener(this);
        // Collapsing toolbar title
        toolbar.setTitle("");
        // Set toolbar to be used as ActionBar
        setSupportActionBar(toolbar);
        // Manage ActionBar up button
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar homeIconActionBar = getSupportActionBar();
        if (homeIconActionBar != null) {
            homeIconActionBar.setDisplayShowHomeEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBarToShow = getSupportActionBar();
        if (actionBarToShow != null) {
            actionBarToShow.show();
        }
        // Check if appBarLayout is expanded
        boolean expanded = true;
        // Starting guess for appBarExpanded: a height equal to bottom (difference 0) counts as
        // expanded, and any other difference as collapsed; onOffsetChanged replaces it once
        // offsets arrive.
        if (appBarLayout.getHeight() - appBarLayout.getBottom() != 0) {
            expanded = false;
        }
        appBarExpanded = expanded;
        PlaylistRepository playlistRepository;
        PlaylistViewModelFactory playlistViewModelFactory = new PlaylistViewModelFactory(
                playlistRepository = new PlaylistRepository(PakiDatabaseProvider.getDatabase(this)));
        this.repository = playlistRepository;
        // The key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical class name
        // is the same key ViewModelProvider uses by default, so the store hands back the existing
        // PlaylistViewModel when the activity is recreated.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), playlistViewModelFactory, getDefaultViewModelCreationExtras());
        Class<PlaylistViewModel> modelClass = PlaylistViewModel.class;
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName != null) {
            this.viewModel = provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
            // The observer runs on the main dispatcher, so any view updates it makes happen on the
            // UI thread; it receives this activity as its first argument.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistObserverCoroutine(this, null));


        } else {
            // Reached only when getCanonicalName returns null, which Java does for local and
            // anonymous classes.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }

    }

    @Override
    public void onClick(View view) {

        // A null view yields a null id, which falls through to the no-action branch below.
        Integer clickedId = view != null ? view.getId() : null;
        if (clickedId != null && clickedId.intValue() == R.id.btn_episodes) {
            this.appBarLayout.setExpanded(false);
            // Page 1 is the second pager page; onBackPressed returns from it to page 0.
            this.detailsViewpager.setCurrentItem(1);
        } else if (clickedId != null && clickedId.intValue() == R.id.btn_add_to_fav) {
            // The favorite toggle runs on the IO dispatcher so that work done through this
            // activity stays off the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteToggleCoroutine(this, null));
        } else if (clickedId == null || clickedId.intValue() != R.id.btn_share) {
            // The watch button and any other view need no action here
        } else {
            StringBuilder shareTextBuilder = new StringBuilder();
            // The built text reads "Check out this drama <name> from <channel>." followed by a
            // blank line and a playlist URL ending in the playlistId; for example name A, channel
            // B and id C give "...drama A from B." and a URL ending "list=C".
            shareTextBuilder.append("Check out this drama ");
            // Sharing needs the playlist to be loaded already; if the field is still null, Intrinsics.throwUninitializedPropertyAccessException
            // throws and nothing is shared.
            PlaylistYt playlistForName = this.playlist;
            String propertyName = "playlistYT";
            if (playlistForName == null) {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
            shareTextBuilder.append(playlistForName.playlistName);
            shareTextBuilder.append(" from ");
            PlaylistYt playlistForChannel = this.playlist;
            if (playlistForChannel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
            shareTextBuilder.append(playlistForChannel.playlistChannel);
            shareTextBuilder.append(".\n\n https://www.youtube.com/playlist?list=");
            PlaylistYt playlistForId = this.playlist;
            if (playlistForId == null) {
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                throw null;
            }
            shareTextBuilder.append(playlistForId.playlistId);
            String shareText = shareTextBuilder.toString();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.setType("text/plain");
            // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain,
            // under the title "Share Movie".
            startActivity(Intent.createChooser(intent, "Share Movie"));
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Log.e(TAG, "onSupportNavigateUp: called");
        // finish runs before the default handling, so the up button always closes this screen
        // whatever super returns.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        Log.e(TAG, "onOptionsItemSelected: " + menuItem.getItemId());
        // android.R.id.home is the action bar up button; every other item goes to the
        // default handling.
        if (menuItem.getItemId() != android.R.id.home) {

            return super.onOptionsItemSelected(menuItem);
        } else {
            Log.e(TAG, "onOptionsItemSelected: called R.id.home");
            finish();
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offset listener is added on resume and removed on stop, so onOffsetChanged only updates
        // appBarExpanded while the screen is in use.
        this.appBarLayout.addOnOffsetChangedListener(this);
    }

    public void onStop() {
        super.onStop();
        // Pairs with the add in onResume, so no listener stays registered on the app bar once the
        // activity is stopped.
        this.appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onBackPressed() {
        // If the app bar is collapsed, expand it and go back to the first tab
        if (!this.appBarExpanded) {
            this.appBarLayout.setExpanded(true);
            this.detailsViewpager.setCurrentItem(0);
        } else if (this.detailsViewpager.getCurrentItem() == 1) {
            this.detailsViewpager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
