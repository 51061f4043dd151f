/*
 * Gives the UI access to stored episodes in video_table through the repository's EpisodeStore. Two
 * read queries are built here and handed to EpisodeLoader through the invalidation tracker, so
 * their LiveData reruns whenever video_table changes; the per-playlist list comes straight from
 * the store. Writes are suspend-style methods that run a task object through
 * CoroutinesRoom.execute in a transaction and return either COROUTINE_SUSPENDED or Unit.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import app.media.Episode;
import app.media.EpisodeLoader;
import app.media.EpisodeStore;
import app.media.EpisodeWriteTask;

import repositories.VideoRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.Continuation;

import tasks.UpdateVideoDurationCall;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.Objects;

public final class VideoViewModel extends ViewModel {
    /**
     * Non-null after construction; every method reaches the database through
     * repository.database.episodeStore().
     */
    private final VideoRepository repository;
    private final String TAG = VideoViewModel.class.toString();

    public VideoViewModel(VideoRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Runs mode 1 of EpisodeWriteTask in a transaction. CoroutinesRoom.execute returns
     * COROUTINE_SUSPENDED while the work runs elsewhere, and the continuation is resumed later;
     * any immediate result is replaced by Unit.
     */
    public final Object deleteVideo(Episode video, Continuation continuation) {
        EpisodeStore episodeStore = this.repository.database.episodeStore();
        Objects.requireNonNull(episodeStore);
        EpisodeWriteTask writeTask = new EpisodeWriteTask(episodeStore, video, 1);
        Object result = CoroutinesRoom.execute(episodeStore.database, true, writeTask, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    /**
     * Returns every row, newest video_publish_date first. The final 2 is passed through to
     * EpisodeLoader, and each query here uses its own value.
     */
    public final LiveData getAllVideos() {
        EpisodeStore episodeStore = this.repository.database.episodeStore();
        Objects.requireNonNull(episodeStore);
        return (episodeStore.database).getInvalidationTracker().createLiveData(new String[]{"video_table"}, false, new EpisodeLoader(episodeStore, RoomSQLiteQuery.acquire("SELECT * FROM video_table ORDER BY video_publish_date DESC", 0), 2));
    }

    /**
     * Keeps rows whose resume_duration differs from the text '0.0'. Rows where it is NULL are also
     * left out, because != against NULL is never true in SQL. With no ORDER BY, the row order is
     * whatever SQLite returns.
     */
    public final LiveData getVideoByResumeTime() {
        EpisodeStore episodeStore = this.repository.database.episodeStore();
        Objects.requireNonNull(episodeStore);
        return (episodeStore.database).getInvalidationTracker().createLiveData(new String[]{"video_table"}, false, new EpisodeLoader(episodeStore, RoomSQLiteQuery.acquire("SELECT * FROM video_table WHERE resume_duration != '0.0'", 0), 0));
    }

    /**
     * Delegates to the store's own LiveData query, passing the id unchanged after the null check.
     */
    public final LiveData getVideosByPlaylistId(String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Objects.requireNonNull(this.repository);
        return this.repository.database.episodeStore().loadVideosByPlaylist(playlistId);
    }

    /**
     * Mode 0, alongside mode 1 in deleteVideo and mode 2 in updateVideo; the result is mapped the
     * same way.
     */
    public final Object insertVideo(Episode video, Continuation continuation) {
        EpisodeStore episodeStore = this.repository.database.episodeStore();
        Objects.requireNonNull(episodeStore);
        EpisodeWriteTask writeTask = new EpisodeWriteTask(episodeStore, video, 0);
        Object result = CoroutinesRoom.execute(episodeStore.database, true, writeTask, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public final Object updateVideo(Episode video, Continuation continuation) {
        EpisodeStore episodeStore = this.repository.database.episodeStore();
        Objects.requireNonNull(episodeStore);
        EpisodeWriteTask writeTask = new EpisodeWriteTask(episodeStore, video, 2);
        Object result = CoroutinesRoom.execute(episodeStore.database, true, writeTask, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final Object updateVideoDuration(String videoId, String duration, String resumeDuration, Continuation continuation) {
        EpisodeStore episodeStore = this.repository.database.episodeStore();
        Objects.requireNonNull(episodeStore);
        // The arguments go duration, resumeDuration, videoId, then 4, which is not the order of this
        // method's parameters.
        UpdateVideoDurationCall updateVideoDurationCall = new UpdateVideoDurationCall(episodeStore, duration, resumeDuration, videoId, 4);
        // Uses the same transaction and result mapping as the other writes: a suspended marker
        // goes back to the caller, and anything else becomes Unit.
        Object result = CoroutinesRoom.execute(episodeStore.database, true, updateVideoDurationCall, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object unit = Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
