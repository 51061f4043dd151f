/*
 * Checks the movie store through MovieViewModel, built by its factory over a MovieRepository on
 * MstvDatabaseProvider's database. Each test starts with upsertAll's four rows, then writes with
 * suspend for suspend methods or offMain for blocking ones, and reads with first. Together the
 * tests pin which rows each query selects and in what order, what upsert keeps from a stored row,
 * and which columns each update or delete touches.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.first;
import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.offMain;
import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.suspend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.media.Movie;

import data.MovieRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.MstvDatabaseProvider;

/** The movie store (movie_table) through MovieViewModel, on Room opened by the provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieStoreTest {
    private MovieViewModel viewModel;

    @Before
    public void setUp() {
        MovieRepository repository = new MovieRepository(MstvDatabaseProvider.getInstance(RuntimeEnvironment.getApplication()));
        viewModel = new MovieViewModelFactory(repository).create(MovieViewModel.class);
    }

    @After
    public void tearDown() {
        StoreTestSupport.closeDatabases();
    }

    /**
     * Derives every field the tests don't vary from the id, so equal arguments give equal movies;
     * with a null id Java concatenation yields strings such as poster-null.
     */
    private static Movie movie(Integer id, String mediaType, String name, String link, String year, String type,
                               String genre, String country, boolean favorite, long resumeTime, boolean detailsFetched) {
        return new Movie(id, mediaType, name, "poster-" + id, "cover-" + id, "HD", link, "7.1", year, "120 min", type,
                genre, country, "about " + name, "cast", "studio", "up-" + id, "mega-" + id, "voe-" + id, "mix-" + id,
                "m3u8-" + id, favorite, resumeTime, detailsFetched);
    }

    private static List<String> names(Object movies) {
        List<String> names = new ArrayList<>();
        for (Object movie : (List<?>) movies) {
            names.add(((Movie) movie).name);
        }
        return names;
    }

    /**
     * Sorts in place by natural order and returns the same list; this relies on names building a
     * fresh ArrayList, and is used where the query's own order isn't asserted.
     */
    private static List<String> sorted(List<String> names) {
        names.sort(null);
        return names;
    }

    private void upsertAll() throws InterruptedException {
        // Row 3 is the only one with mediaType tv and a /tv/ link; the list queries below leave it
        // out, while getMovieById, getMovieByName and getMoviesWithResumeTime still return it.
        List<Movie> movies = List.of(
                movie(1, "movie", "Alpha", "https://host/movie/alpha", "2020", "trending", "Comedy", "India", false, 0, true),
                movie(2, "Movies", "Bravo", "https://host/movie/bravo", "2021", "latest", "Thriller", "USA", true, 50, false),
                movie(3, "tv", "Charlie Show", "https://host/tv/charlie", "2019", "trending", "Horror", "India", false, 10, false),
                movie(4, "movie", "Delta", "https://host/movie/delta", "2018", "latest", "Horror, Drama", "UK", false, 0, true));
        suspend(continuation -> viewModel.upsertMovies(movies, continuation));
    }

    @Test
    public void eachQueryKindGivesTheRowsItSelects() throws InterruptedException {
        upsertAll();
        // Newest year first, 2021, 2020, 2018, with the tv row left out.
        assertEquals(List.of("Bravo", "Alpha", "Delta"), names(first(viewModel.getAllMovies())));
        // Charlie also has detailsFetched false, but it is the tv row.
        assertEquals(List.of("Bravo"), names(first(viewModel.getAllMoviesWithoutDetails())));
        assertEquals(List.of("Alpha"), names(first(viewModel.getAllTrendingMovies())));
        assertEquals(List.of("Bravo", "Delta"), names(first(viewModel.getAllLatestMovies())));
        assertEquals(List.of("Alpha"), names(first(viewModel.getAllBollywoodMovies())));
        assertEquals(List.of("Alpha"), names(first(viewModel.getAllComedyMovies())));
        // Thriller matches Bravo and the Horror inside "Horror, Drama" matches Delta; Charlie is
        // Horror but is the tv row.
        assertEquals(List.of("Bravo", "Delta"), names(first(viewModel.getAllThrillerAndHorrorMovies())));
        assertEquals(List.of("Alpha"), names(first(viewModel.getFewTrendingMovies())));
        assertEquals(List.of("Bravo", "Delta"), names(first(viewModel.getFewLatestMovies())));
        assertEquals(List.of("Bravo"), names(first(viewModel.getMyWatchlistMovies())));
        assertEquals(movie(3, "tv", "Charlie Show", "https://host/tv/charlie", "2019", "trending", "Horror", "India", false, 10, false), first(viewModel.getMovieById(3)));
        assertNull(first(viewModel.getMovieById(9)));
        // HA matches the "ha" inside Alpha and Charlie, so the search ignores case and matches
        // within names.
        assertEquals(List.of("Alpha", "Charlie Show"), sorted(names(first(viewModel.getMovieByName("HA")))));
        // Rows with a nonzero resume time: Bravo has 50 and Charlie 10.
        assertEquals(List.of("Bravo", "Charlie Show"), sorted(names(first(viewModel.getMoviesWithResumeTime()))));
    }

    @Test
    public void upsertUpdatesAKnownMovieAndKeepsItsFavouriteAndResumeTime() throws InterruptedException {
        upsertAll();
        Movie changed = movie(2, "movie", "Bravo (Director's Cut)", "https://host/movie/bravo-dc", "2022", "trending", "Action", "UK", false, 0, true);
        suspend(continuation -> viewModel.upsertMovie(changed, continuation));
        suspend(continuation -> viewModel.upsertMovie(movie(null, "movie", "Echo", "https://host/movie/echo", "2017", "latest", "Drama", "UK", false, 0, true), continuation));

        Movie stored = (Movie) first(viewModel.getMovieById(2));
        // Every incoming field is taken except favorite and resume time, which keep the stored
        // true and 50 although the upsert sent false and 0.
        assertEquals(movie(2, "movie", "Bravo (Director's Cut)", "https://host/movie/bravo-dc", "2022", "trending", "Action", "UK", true, 50, true), stored);
        // Echo, upserted with a null id, becomes a new row and lists last with the oldest year,
        // 2017.
        assertEquals(List.of("Bravo (Director's Cut)", "Alpha", "Delta", "Echo"), names(first(viewModel.getAllMovies())));
    }

    @Test
    public void singleColumnUpdatesChangeOnlyTheirColumn() throws InterruptedException {
        upsertAll();
        // These updates block rather than suspend, so they run together off the main thread; the
        // null return only satisfies the Supplier.
        offMain(() -> {
            viewModel.updateMovieResumeTime(1, 75);
            viewModel.updateMovieRating(1, "8.4");
            viewModel.updateMovieCover(1, "cover-new");
            viewModel.updateMovieFavorite(1, true);
            viewModel.updateMovieDescription(1, "new description");
            viewModel.updateVoeLink(1, "voe-new");
            viewModel.updateUpCloudLink(1, "up-new");
            viewModel.updateMixDropLink(1, "mix-new");
            viewModel.updateMegaCloudLink(1, "mega-new");
            return null;
        });
        Movie expected = new Movie(1, "movie", "Alpha", "poster-1", "cover-new", "HD", "https://host/movie/alpha", "8.4", "2020",
                "120 min", "trending", "Comedy", "India", "new description", "cast", "studio", "up-new", "mega-new", "voe-new",
                "mix-new", "m3u8-1", true, 75, true);
        assertEquals(expected, first(viewModel.getMovieById(1)));
        // Row 2 still has voe-2, so the updates touched only id 1.
        assertEquals(List.of("voe-new", "up-new", "mix-new", "mega-new", "voe-2"), offMain(() -> List.of(viewModel.getMovieVoeLink(1),
                viewModel.getMovieUpCloudLink(1), viewModel.getMovieMixDropLink(1), viewModel.getMovieMegaCloudLink(1), viewModel.getMovieVoeLink(2))));
        // A missing id gives null rather than throwing.
        assertNull(offMain(() -> viewModel.getMovieVoeLink(9)));
    }

    @Test
    public void deletesRemoveTheirRows() throws InterruptedException {
        upsertAll();
        Movie delta = movie(4, "movie", "Delta", "https://host/movie/delta", "2018", "latest", "Horror, Drama", "UK", false, 0, true);
        suspend(continuation -> viewModel.updateMovie(movie(4, "movie", "Delta", "https://host/movie/delta", "2018", "latest", "Horror, Drama", "UK", true, 5, true), continuation));
        assertEquals(List.of("Bravo", "Delta"), names(first(viewModel.getMyWatchlistMovies())));

        suspend(continuation -> viewModel.deleteMoviesWithTVLink(continuation));
        // The tv row is gone; an empty search string matches every name, so this lists all rows,
        // tv ones included.
        assertEquals(List.of("Alpha", "Bravo", "Delta"), sorted(names(first(viewModel.getMovieByName("")))));
        offMain(() -> viewModel.deleteAllTrendingMovies(null));
        // Alpha, the only trending row left, is removed.
        assertEquals(List.of("Bravo", "Delta"), names(first(viewModel.getAllMovies())));
        // delta still holds favorite false and resume time 0, unlike the stored row, yet the row
        // is deleted.
        suspend(continuation -> viewModel.delete(delta, continuation));
        assertEquals(List.of("Bravo"), names(first(viewModel.getAllMovies())));
        offMain(() -> viewModel.deleteAllMedia(null));
        assertEquals(List.of(), names(first(viewModel.getMovieByName(""))));
    }
}
