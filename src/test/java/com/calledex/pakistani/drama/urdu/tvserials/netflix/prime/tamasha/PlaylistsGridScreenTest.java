/*
 * Starts the app through HomeScreens and checks two screens built on the sample playlists. The
 * first is the grid opened by the HUM row's view-all, checked for its title, its order and a
 * tile's detail intent. The second is the favourites tab, which shows its empty state until a
 * playlist is marked favourite in the database. Every wait goes through HomeScreens.await, and
 * tearDown drops the static databases.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.HomeScreens.await;
import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.HomeScreens.names;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.CategoryViewHolder;
import app.dropdown.ChildItemHolder;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import common.PakiDatabaseProvider;
import home.PlaylistsFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import repositories.PlaylistRepository;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel grid ("view all") and the favourites tab of the running app, on the sample playlists. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsGridScreenTest {

    @After
    public void tearDown() {
        HomeScreens.closeDatabases();
    }

    @Test
    public void viewAllOpensTheChannelGridNewestFirstAndATileOpensItsDetailPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseActivity main = HomeScreens.start();
        RecyclerView rows = main.homeFragment.requireView().findViewById(R.id.parent_recyclerView);
        // Position 1 is the HUM row; its holder exists only once the parent list has laid it out.
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        ((CategoryViewHolder) rows.findViewHolderForAdapterPosition(1)).viewAllButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The recorded intent, with its category extra, builds the grid activity.
        PlaylistsGridActivity grid = Robolectric.buildActivity(PlaylistsGridActivity.class, intent).setup().get();
        // HUM has two sample playlists, so the grid is complete at two items.
        await(() -> grid.adapter.getItemCount() == 2);

        assertEquals("HUM Dramas", grid.getSupportActionBar().getTitle());
        // Newest first: Sample Drama One precedes Sample Drama Six, the same order as the HUM row
        // on Home.
        assertEquals(List.of("Sample Drama One", "Sample Drama Six"), names(grid.playlists));
        RecyclerView tiles = grid.findViewById(R.id.gridPlaylistRecyclerView);
        await(() -> tiles.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the second tile, Sample Drama Six.
        ChildItemHolder tile = (ChildItemHolder) tiles.findViewHolderForAdapterPosition(1);
        assertEquals("Sample Drama Six", tile.title.getText().toString());

        tile.thumbnail.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MovieDetailPage.class.getName(), detail.getComponent().getClassName());
        // The tile passes its own playlist id, here the second HUM sample.
        assertEquals("PLsample-hum-2", detail.getStringExtra("playlistUuid"));
    }

    @Test
    public void favouritesTabShowsTheEmptyStateThenThePlaylistsMarkedFavourite() throws Exception {
        PlaylistsFragment favourites = HomeScreens.start().playlistsFragment;
        // No sample playlist starts as a favourite, so the tab settles on its empty layout with
        // the content hidden.
        await(() -> favourites.emptyListLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favourites.contentView.getVisibility());
        assertEquals(0, favourites.gridAdapter.getItemCount());

        // What the detail page's favourite button writes.
        PlaylistViewModel viewModel = new PlaylistViewModel(
                new PlaylistRepository(PakiDatabaseProvider.getDatabase(RuntimeEnvironment.getApplication())));
        // updatePlaylistFavorite takes no continuation, so runBlocking returns once the call
        // returns; the await below waits for the fragment to show the change.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
            viewModel.updatePlaylistFavorite("PLsample-green-1", true);
            return null;
        });
        await(() -> favourites.gridAdapter.getItemCount() == 1);
        // PLsample-green-1 is Sample Drama Five, the Green row's playlist on Home.
        assertEquals(List.of("Sample Drama Five"), names(favourites.playlists));
        // With one favourite, the content shows and the empty layout hides.
        assertEquals(View.VISIBLE, favourites.contentView.getVisibility());
        assertEquals(View.GONE, favourites.emptyListLayout.getVisibility());
    }
}
