package app.home;

import static app.home.HomeTestSupport.await;
import static app.home.HomeTestSupport.names;
import static app.home.HomeTestSupport.playlist;
import static app.home.HomeTestSupport.save;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.CategoryViewHolder;
import app.dropdown.ThumbnailViewHolder;
import app.models.CategoryModel;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.PlaylistsGridActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Home tab as BaseActivity shows it: rows from the database, a poster tap and "view all". */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.setUp();
    }

    @After
    public void tearDown() {
        HomeTestSupport.tearDown();
    }

    @Test
    public void rowsComeFromTheDatabaseAndPosterAndViewAllOpenTheirScreens() throws Exception {
        save(playlist("hum-1", "Hum Airing", "HUM TV", "2023-11-02T18:00:00Z", true),
                playlist("hum-2", "Hum Old", "HUM TV", "2021-10-10T18:00:00Z", false),
                playlist("geo-1", "Geo One", "HAR PAL GEO", "2023-09-14T18:00:00Z", false),
                playlist("ary-1", "Ary Airing", "ARY Digital HD", "2023-12-01T18:00:00Z", true),
                playlist("aplus-1", "APlus One", "A Plus Entertainment", "2022-06-20T18:00:00Z", false),
                playlist("green-1", "Green One", "Green TV Entertainment", "2023-03-08T18:00:00Z", false));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = activity.firstFragment;
        await(() -> home.movies.size() == 6);

        String[] titles = {"Currently Airing", "HUM Dramas", "Geo Dramas", "ARY Dramas", "APlus Dramas", "Green Dramas"};
        String[][] rows = {{"Ary Airing", "Hum Airing"}, {"Hum Airing", "Hum Old"}, {"Geo One"}, {"Ary Airing"},
                {"APlus One"}, {"Green One"}};
        for (int i = 0; i < titles.length; i++) {
            CategoryModel row = (CategoryModel) home.movies.get(i);
            assertEquals(titles[i], row.title);
            assertEquals(titles[i], List.of(rows[i]), names(row.items));
        }

        // On screen: the airing row has no "view all"; the HUM row's first poster and its button.
        RecyclerView parent = home.getView().findViewById(R.id.parent_recyclerView);
        await(() -> parent.findViewHolderForAdapterPosition(1) != null);
        CategoryViewHolder airing = (CategoryViewHolder) parent.findViewHolderForAdapterPosition(0);
        CategoryViewHolder hum = (CategoryViewHolder) parent.findViewHolderForAdapterPosition(1);
        assertEquals("Currently Airing", airing.categoryTitle.getText().toString());
        assertEquals(View.GONE, airing.viewAllButton.getVisibility());
        assertEquals("HUM Dramas", hum.categoryTitle.getText().toString());
        assertEquals(View.VISIBLE, hum.viewAllButton.getVisibility());
        ThumbnailViewHolder poster = (ThumbnailViewHolder) hum.childRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Hum Airing", poster.title.getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        poster.thumbnail.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MovieDetailPage.class.getName(), detail.getComponent().getClassName());
        assertEquals("hum-1", detail.getStringExtra("playlistUuid"));

        hum.viewAllButton.performClick();
        Intent grid = shadowOf(app).getNextStartedActivity();
        assertEquals(PlaylistsGridActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("HUM Dramas", grid.getStringExtra("category"));
    }
}
