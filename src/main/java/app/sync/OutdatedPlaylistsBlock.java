/*
 * Passes one emission of a LiveData to a PlaylistObserver through AppUtils.observeOnce, in a
 * single pass that returns Unit. The LiveData and the worker are captured at construction. The
 * block never calls the worker itself, so all queueing happens in the observer.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LiveData;

import app.home.PlaylistObserver;
import app.media.AppUtils;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker;

/**
 * Coroutine body launched on Main by PlaylistVideosFetchWorker.doWork: takes the first list of
 * outdated playlists and hands it to the worker's queue (PlaylistObserver kind 1). Observing once
 * keeps the worker's own last-update stamps, which change the table, from queueing the playlists
 * again.
 */
public final class OutdatedPlaylistsBlock implements Function2<Object, Object, Object> {
    public final LiveData outdatedPlaylists;
    public final PlaylistVideosFetchWorker worker;

    public OutdatedPlaylistsBlock(LiveData outdatedPlaylists, PlaylistVideosFetchWorker worker, Continuation continuation) {
        this.outdatedPlaylists = outdatedPlaylists;
        this.worker = worker;
    }

    public final Object invoke(Object scope, Object continuation) {
        // With a null LiveData no observer is attached, and the worker receives nothing from this
        // block.
        if (this.outdatedPlaylists != null) {
            AppUtils.observeOnce(this.outdatedPlaylists, new PlaylistObserver(this.worker, 1));
        }
        return Unit.INSTANCE;
    }
}
