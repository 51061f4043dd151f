/*
 * Runs in one pass without suspending and returns Unit. It shares one piece of state with its
 * caller, the Ref.ObjectRef given at construction. The worker keeps that holder and reads element
 * once this block has filled it.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker;

/**
 * Coroutine body launched on Main by PlaylistVideosFetchWorker.fetchPlaylistPage before the page is
 * requested: puts the playlist's stored episodes (a LiveData from the episode store) into the
 * holder that the page's PlaylistResponseListener reads, so the listener can tell new episodes
 * from stored ones.
 */
public final class PlaylistVideosFetchPageBlock implements Function2<Object, Object, Object> {
    public final PlaylistVideosFetchWorker worker;
    public final String playlistId;
    public final Ref.ObjectRef storedEpisodes;

    public PlaylistVideosFetchPageBlock(PlaylistVideosFetchWorker worker, String playlistId, Ref.ObjectRef storedEpisodes, Continuation continuation) {
        this.worker = worker;
        this.playlistId = playlistId;
        this.storedEpisodes = storedEpisodes;
    }

    public final Object invoke(Object scope, Object continuation) {
        // If the worker has no episode store, element keeps whatever value it had before, and the
        // reader of the holder must allow for that.
        if (this.worker.videoDao != null) {
            this.storedEpisodes.element = this.worker.videoDao.loadVideosByPlaylist(this.playlistId);
        }
        return Unit.INSTANCE;
    }
}
