/*
 * Starts the app the way its launcher does, through HomeScreens.start, and checks the Home tab.
 * Six category rows are built from the sample playlists in a fixed order. The test checks the
 * visible row views with and without a view-all button, and the intents that a poster tap and
 * view-all start. tearDown drops the static databases so other test classes start fresh.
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
import app.dropdown.ThumbnailViewHolder;
import app.home.HomeFragment;
import app.models.CategoryModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Home tab after the app's own start: rows from the database, a poster tap and "view all". */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void tearDown() {
        HomeScreens.closeDatabases();
    }

    @Test
    public void rowsComeFromTheDatabaseAndPosterAndViewAllOpenTheirScreens() throws Exception {
        HomeFragment home = HomeScreens.start().homeFragment;
        // Rows arrive from Room asynchronously; await polls until all six are present.
        await(() -> home.categoryRows.size() == 6);

        String[] titles = {"Currently Airing", "HUM Dramas", "Geo Dramas", "ARY Dramas", "APlus Dramas", "Green Dramas"};
        // Expected titles per row, in row order. A playlist can sit in more than one row: Sample
        // Drama Three is in the airing and ARY rows, and Sample Drama One in the airing and HUM
        // rows.
        String[][] rows = {{"Sample Drama Three", "Sample Drama One"}, {"Sample Drama One", "Sample Drama Six"},
                {"Sample Drama Two"}, {"Sample Drama Three"}, {"Sample Drama Four"}, {"Sample Drama Five"}};
        for (int i = 0; i < titles.length; i++) {
            CategoryModel row = (CategoryModel) home.categoryRows.get(i);
            assertEquals(titles[i], row.title);
            // titles[i] is the failure message, naming the row whose titles differ.
            assertEquals(titles[i], List.of(rows[i]), names(row.items));
        }

        // On screen: the airing row has no "view all"; the HUM row's first poster and its button.
        RecyclerView parent = home.requireView().findViewById(R.id.parent_recyclerView);
        // Holders exist only after layout, so this waits until the second row has been bound.
        await(() -> parent.findViewHolderForAdapterPosition(1) != null);
        CategoryViewHolder airing = (CategoryViewHolder) parent.findViewHolderForAdapterPosition(0);
        CategoryViewHolder hum = (CategoryViewHolder) parent.findViewHolderForAdapterPosition(1);
        assertEquals("Currently Airing", airing.categoryTitle.getText().toString());
        assertEquals(View.GONE, airing.viewAllButton.getVisibility());
        assertEquals("HUM Dramas", hum.categoryTitle.getText().toString());
        assertEquals(View.VISIBLE, hum.viewAllButton.getVisibility());
        // The HUM row's own horizontal list; position 0 is its first poster.
        ThumbnailViewHolder poster = (ThumbnailViewHolder) hum.childRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Sample Drama One", poster.title.getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // The click's intent is only recorded, so it is read back from the application shadow.
        poster.thumbnail.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MovieDetailPage.class.getName(), detail.getComponent().getClassName());
        // The detail page learns which playlist to show from the playlistUuid extra.
        assertEquals("PLsample-hum-1", detail.getStringExtra("playlistUuid"));

        hum.viewAllButton.performClick();
        Intent grid = shadowOf(app).getNextStartedActivity();
        assertEquals(PlaylistsGridActivity.class.getName(), grid.getComponent().getClassName());
        // The grid learns its row from the category extra, which holds the row's title.
        assertEquals("HUM Dramas", grid.getStringExtra("category"));
    }
}
