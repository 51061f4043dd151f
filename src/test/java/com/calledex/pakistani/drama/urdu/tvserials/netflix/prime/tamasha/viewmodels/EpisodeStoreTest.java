/*
 * Checks the episode store end to end. Each test builds a VideoViewModel from its factory over a
 * VideoRepository on the provider's database. Writes go through the view model's suspend methods
 * via StoreTestSupport.suspend, and reads go through first or a Watch. The first test pins
 * grouping, ordering and duplicate handling; the second follows one episode into the resume-time
 * query, then rewrites and deletes a row.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.first;
import static com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.StoreTestSupport.suspend;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.media.Episode;

import common.PakiDatabaseProvider;

import factories.VideoViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repositories.VideoRepository;

/** The episode store (video_table) through VideoViewModel, on Room opened by the provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpisodeStoreTest {
    private VideoViewModel viewModel;

    @Before
    public void setUp() {
        VideoRepository repository = new VideoRepository(PakiDatabaseProvider.getInstance(RuntimeEnvironment.getApplication()));
        viewModel = new VideoViewModelFactory(repository).create(VideoViewModel.class);
    }

    @After
    public void tearDown() {
        StoreTestSupport.closeDatabases();
    }

    /**
     * Derives the thumbnail from videoId and starts the last two fields at "N/A" and "0.0"; the
     * second test shows updateVideoDuration replacing exactly these two.
     */
    private static Episode episode(String videoId, String title, String publishedAt, String playlistId) {
        return new Episode(videoId, title, "https://i.ytimg.com/vi/" + videoId + "/default.jpg", publishedAt, playlistId, "N/A", "0.0");
    }

    /**
     * Accepts any value and casts it to a list of Episode, so a query yielding something else
     * fails with ClassCastException rather than an assertion message.
     */
    private static List<String> titles(Object episodes) {
        List<String> titles = new ArrayList<>();
        for (Object episode : (List<?>) episodes) {
            titles.add(((Episode) episode).title);
        }
        return titles;
    }

    private void insert(Episode episode) throws InterruptedException {
        suspend(continuation -> viewModel.insertVideo(episode, continuation));
    }

    @Test
    public void episodesAreStoredByPlaylistAndADuplicateIsIgnored() throws InterruptedException {
        insert(episode("v1", "Parizaad Episode 1", "2021-07-20T15:00:00Z", "PL1"));
        insert(episode("v3", "Parizaad Episode 3", "2021-08-03T15:00:00Z", "PL1"));
        insert(episode("v2", "Parizaad Episode 2", "2021-07-27T15:00:00Z", "PL1"));
        insert(episode("w1", "Tere Bin Episode 1", "2022-12-28T15:00:00Z", "PL2"));
        // Same videoId as the first insert but a new title; the assertions below still show the
        // original title and three PL1 rows, so this insert changes nothing.
        insert(episode("v1", "Parizaad Episode 1 (again)", "2021-07-20T15:00:00Z", "PL1"));

        // Inserted as 1, 3, 2 but expected as 3, 2, 1: newest publishedAt first, which is also why
        // getAllVideos puts the 2022 PL2 episode ahead of every PL1 row.
        assertEquals(List.of("Parizaad Episode 3", "Parizaad Episode 2", "Parizaad Episode 1"), titles(first(viewModel.getVideosByPlaylistId("PL1"))));
        assertEquals(List.of("Tere Bin Episode 1", "Parizaad Episode 3", "Parizaad Episode 2", "Parizaad Episode 1"), titles(first(viewModel.getAllVideos())));
        // No episode has gone through updateVideoDuration yet, so the resume-time query is empty.
        assertEquals(List.of(), titles(first(viewModel.getVideoByResumeTime())));
    }

    @Test
    public void watchedEpisodesContinueAndUpdateAndDeleteChangeTheRow() throws InterruptedException {
        // This local named first does not hide the statically imported first method, because Java
        // keeps variable and method names apart.
        Episode first = episode("v1", "Parizaad Episode 1", "2021-07-20T15:00:00Z", "PL1");
        insert(first);
        insert(episode("v2", "Parizaad Episode 2", "2021-07-27T15:00:00Z", "PL1"));
        StoreTestSupport.Watch<Object> continueWatching = new StoreTestSupport.Watch<>(viewModel.getVideoByResumeTime());
        // Confirms the list is empty before the update, so the non-empty value awaited next can
        // only come from updateVideoDuration.
        continueWatching.until(value -> titles(value).isEmpty());

        suspend(continuation -> viewModel.updateVideoDuration("v2", "2400.5", "615.0", continuation));
        Episode watched = (Episode) ((List<?>) continueWatching.until(value -> !titles(value).isEmpty())).get(0);
        assertEquals(new Episode("v2", "Parizaad Episode 2", "https://i.ytimg.com/vi/v2/default.jpg", "2021-07-27T15:00:00Z", "PL1", "2400.5", "615.0"), watched);

        Episode renamed = new Episode("v1", "Parizaad - Episode 01", first.thumbnail, first.publishedAt, "PL1", "2300.0", "0.0");
        suspend(continuation -> viewModel.updateVideo(renamed, continuation));
        // Index 1 because v2's later publishedAt keeps it first in PL1; the whole v1 row, new
        // title and "2300.0" included, was replaced.
        assertEquals(renamed, ((List<?>) first(viewModel.getVideosByPlaylistId("PL1"))).get(1));

        suspend(continuation -> viewModel.deleteVideo(renamed, continuation));
        // Deleting by the renamed object removes the v1 row, leaving only v2.
        assertEquals(List.of("Parizaad Episode 2"), titles(first(viewModel.getAllVideos())));
    }
}
