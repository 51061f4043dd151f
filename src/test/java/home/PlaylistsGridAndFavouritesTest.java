package home;

import static app.home.HomeTestSupport.await;
import static app.home.HomeTestSupport.names;
import static app.home.HomeTestSupport.playlist;
import static app.home.HomeTestSupport.save;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.ChildItemHolder;
import app.home.HomeTestSupport;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel grid ("view all") and the favourites tab, both filled from the database. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsGridAndFavouritesTest {

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.setUp();
    }

    @After
    public void tearDown() {
        HomeTestSupport.tearDown();
    }

    @Test
    public void gridShowsTheChannelNewestFirstAndATileOpensItsDetailPage() throws Exception {
        save(playlist("hum-old", "Hum Old", "HUM TV", "2021-10-10T18:00:00Z", false),
                playlist("hum-new", "Hum New", "HUM TV", "2024-02-01T18:00:00Z", true),
                playlist("hum-mid", "Hum Mid", "HUM TV", "2023-11-02T18:00:00Z", false),
                playlist("ary-1", "Ary One", "ARY Digital HD", "2023-12-01T18:00:00Z", true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaylistsGridActivity.class)
                .putExtra("category", "HUM Dramas");
        PlaylistsGridActivity grid = Robolectric.buildActivity(PlaylistsGridActivity.class, intent).setup().get();
        await(() -> grid.adapter.getItemCount() == 3);

        assertEquals("HUM Dramas", grid.getSupportActionBar().getTitle());
        assertEquals(List.of("Hum New", "Hum Mid", "Hum Old"), names(grid.playlists));
        RecyclerView tiles = grid.findViewById(R.id.gridPlaylistRecyclerView);
        await(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        ChildItemHolder first = (ChildItemHolder) tiles.findViewHolderForAdapterPosition(0);
        assertEquals("Hum New", first.title.getText().toString());

        first.thumbnail.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MovieDetailPage.class.getName(), detail.getComponent().getClassName());
        assertEquals("hum-new", detail.getStringExtra("playlistUuid"));
    }

    @Test
    public void favouritesTabShowsTheEmptyStateThenThePlaylistsMarkedFavourite() throws Exception {
        PlaylistViewModel viewModel = save(playlist("geo-1", "Geo One", "HAR PAL GEO", "2023-09-14T18:00:00Z", false),
                playlist("green-1", "Green One", "Green TV Entertainment", "2023-03-08T18:00:00Z", false));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PlaylistsFragment favourites = activity.secondFragment;
        await(() -> favourites.emptyListLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favourites.contentView.getVisibility());
        assertEquals(0, favourites.gridAdapter.getItemCount());

        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> {
            viewModel.updatePlaylistFavorite("green-1", true);
            return null;
        });
        await(() -> favourites.gridAdapter.getItemCount() == 1);
        assertEquals(List.of("Green One"), names(favourites.playlists));
        assertEquals(View.VISIBLE, favourites.contentView.getVisibility());
        assertEquals(View.GONE, favourites.emptyListLayout.getVisibility());
    }
}
