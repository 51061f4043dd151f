/*
 * Runs the sync workers and the messaging service against a local PlaylistItemsServer fed with
 * JSON built per test. Each test writes the server's data through serve and seeds playlist and
 * episode rows through the app's write tasks. It then enqueues a worker on a single-thread
 * WorkManager and polls with runUntil, idling the main looper, until the work finishes and the
 * rows change. Results are read back with raw SQL through PakiDatabase.instance and from the
 * shadow NotificationManager. tearDown stops the server and resets the static database for the
 * next test.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.media.Episode;
import app.media.EpisodeWriteTask;
import app.media.PlaylistWriteTask;
import app.media.PlaylistYt;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseApplication;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import youtube.PlaylistItemsServer;

/** Background sync and push messages against the YouTube Data API stand-in of stubs/youtube. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    /**
     * Seeded as every playlist's last-updated stamp; a worker that refreshes a playlist replaces
     * it, so comparing against OLD tells which playlists were fetched.
     */
    private static final String OLD = "2020-01-01 00:00:00";
    private Application app;
    private PlaylistItemsServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the app may post notifications where the runtime permission applies.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The workers wait on their fetches, whose answers come on the main looper: run them apart.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Clearing the static instance makes the next test open a new, empty database.
        PakiDatabase.instance.close();
        PakiDatabase.instance = null;
    }

    /** Two outdated playlists: A has three new videos over its two pages, B none; C is unknown to the API. */
    @Test
    public void playlistVideosFetchWorkerSavesNewEpisodesAndAnnouncesTheNewest() throws Exception {
        JsonObject playlists = new JsonObject();
        playlists.add("PLA", videos("a", 60));
        playlists.add("PLB", videos("b", 3));
        serve(playlists);
        List<Object> rows = new ArrayList<>();
        // PLC is stored but absent from the server's playlists, so its fetch brings nothing and
        // its stamp must stay OLD.
        for (String id : new String[]{"PLA", "PLC", "PLB"}) {
            rows.add(playlist(id));
        }
        for (int i = 1; i <= 60; i++) {
            // Seeds 57 of PLA's 60 episodes, leaving out a3, a51 and a60; a60 has the latest
            // publishedAt, so it is the one announced.
            if (i != 3 && i != 51 && i != 60) {
                rows.add(episode("PLA", "a", i));
            }
        }
        for (int i = 1; i <= 3; i++) {
            rows.add(episode("PLB", "b", i));
        }
        store(rows);

        OneTimeWorkRequest request = OneTimeWorkRequest.from(PlaylistVideosFetchWorker.class);
        WorkManager.getInstance(app).enqueue(request);
        // the work ends only when every outdated playlist has been fetched
        runUntil(() -> finished(request));
        // Three new episodes, one notification: only the newest one is announced.
        assertEquals(1, notifications().size());
        // Finishing the work and writing the stamps are awaited separately, so the stamps are not
        // assumed to be written when the state turns finished.
        runUntil(() -> !OLD.equals(lastUpdated("PLA")) && !OLD.equals(lastUpdated("PLB")));
        // About twenty more rounds let any late write or notification arrive, so the counts below
        // would catch extras.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // 57 seeded plus 3 fetched gives 60 for PLA; adding PLB's three known episodes gives 63
        // overall, so no episode was saved twice.
        assertEquals(60, count("SELECT id FROM video_table WHERE playlist_id = 'PLA'"));
        assertEquals(3, count("SELECT id FROM video_table WHERE id IN ('a3', 'a51', 'a60')"));
        assertEquals(63, count("SELECT id FROM video_table"));
        assertEquals(OLD, lastUpdated("PLC"));
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("channel_id", notification.getChannelId());
        // Both texts come from video 60, the newest; the double space is what the app's title
        // format produces.
        assertEquals("Episode 60  is now available to watch!", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Drama Episode 60", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(BaseActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void episodesFetchWorkerSavesEveryPage() throws Exception {
        JsonObject playlists = new JsonObject();
        // 120 videos span several pages, so the count below reaches 120 only if every page is
        // followed.
        playlists.add("PLE", videos("e", 120));
        serve(playlists);
        List<Object> rows = new ArrayList<>();
        rows.add(playlist("PLE"));
        store(rows);

        // The playlist id reaches the worker as input data under the key input_data_playlist_id.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(EpisodesFetchWorker.class)
                .setInputData(new Data.Builder().putString("input_data_playlist_id", "PLE").build()).build();
        WorkManager.getInstance(app).enqueue(request);
        // the work ends only when its last page is saved and the playlist stamped
        runUntil(() -> finished(request));
        assertTrue(!OLD.equals(lastUpdated("PLE")));

        assertEquals(120, count("SELECT id FROM video_table WHERE playlist_id = 'PLE'"));
        // This worker saves episodes without announcing them.
        assertEquals(0, notifications().size());
    }

    /** A push message posts its notification; one without a body posts one with empty text. */
    @Test
    public void pushMessagePostsItsNotification() throws Exception {
        // Started with no playlists so that the image URL on youtube_api_host below has a server
        // to answer it.
        serve(new JsonObject());
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        String image = app.getString(R.string.youtube_api_host) + "/vi/promo/default.jpg";

        service.onMessageReceived(push("New drama", "Watch the first episode", image));
        // No body and an empty image URL: the notification must still be posted.
        service.onMessageReceived(push("Coming soon", null, ""));

        assertEquals(2, notifications().size());
        Notification first = posted("New drama");
        assertEquals("promotions", first.getChannelId());
        assertEquals("Watch the first episode", first.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(first.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(BaseActivity.class.getName(),
                shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
        // A missing body ends up as empty notification text, not null.
        assertEquals("", posted("Coming soon").extras.getString(Notification.EXTRA_TEXT));
    }

    private void serve(JsonObject playlists) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("channelTitle", "HUM TV");
        data.add("playlists", playlists);
        File file = File.createTempFile("playlist_items", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Kept in the field so tearDown can stop it.
        server = PlaylistItemsServer.start(file, app.getString(R.string.youtube_api_host));
    }

    private static JsonArray videos(String prefix, int count) {
        JsonArray videos = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("videoId", prefix + i);
            video.addProperty("title", "Drama Episode " + i);
            video.addProperty("publishedAt", publishedAt(i));
            videos.add(video);
        }
        return videos;
    }

    private static String publishedAt(int i) {
        // The day is 1 + i/24 and the hour is i%24, so timestamps rise with i: for example, i=60
        // gives day 03, hour 12, and i=120 gives day 06, hour 00.
        return String.format("2024-01-%02dT%02d:00:00Z", 1 + i / 24, i % 24);
    }

    private static PlaylistYt playlist(String id) {
        return new PlaylistYt(id, id, "Drama " + id, "", "HUM TV", OLD, "2024-01-01T00:00:00Z",
                true, false, "", "", "Drama");
    }

    private static Episode episode(String playlistId, String prefix, int i) {
        return new Episode(prefix + i, "Drama Episode " + i, "", publishedAt(i), playlistId, "N/A", "0.0");
    }

    /** Writes the rows through the app's write tasks, off the main thread as Room requires. */
    private static void store(List<Object> rows) throws Exception {
        // BaseApplication.instance already exists, because Robolectric creates the application
        // before each test.
        BaseApplication application = BaseApplication.instance;
        // get waits for the writes and rethrows a failure as an ExecutionException, so a failed
        // write fails the test.
        Executors.newSingleThreadExecutor().submit(() -> {
            for (Object row : rows) {
                if (row instanceof PlaylistYt) {
                    new PlaylistWriteTask(application.playlistYTDAO, (PlaylistYt) row, 0).call();
                } else {
                    new EpisodeWriteTask(application.videoYtDao, (Episode) row, 0).call();
                }
            }
            return null;
        }).get();
    }

    private static RemoteMessage push(String title, String body, String image) {
        Bundle bundle = new Bundle();
        // "gcm.n.e" set to "1" marks the bundle as a notification message, so the gcm.n title,
        // body and image keys are read as its notification fields.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        bundle.putString("gcm.n.image", image);
        return new RemoteMessage(bundle);
    }

    private List<Notification> notifications() {
        // Every notification posted in the sandbox, in posting order.
        return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Notification posted(String title) {
        for (Notification notification : notifications()) {
            // Returns the first notification whose EXTRA_TITLE matches; when none matches, the
            // test fails.
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        throw new AssertionError("no notification titled " + title);
    }

    private boolean finished(OneTimeWorkRequest request) {
        try {
            // get blocks until the work's state is known; any failure is turned into an
            // AssertionError.
            return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState().isFinished();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int count(String sql) {
        try (Cursor cursor = PakiDatabase.instance.getOpenHelper().getReadableDatabase().query(sql)) {
            // getCount counts the rows, so every counting query only needs to select one column.
            return cursor.getCount();
        }
    }

    private static String lastUpdated(String id) {
        try (Cursor cursor = PakiDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT playlist_lastupdated FROM playlist_table WHERE id = ?", new Object[]{id})) {
            // null when no playlist has that id.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // A 30 s wall-clock limit; beyond it, assertTrue fails with "timed out".
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
