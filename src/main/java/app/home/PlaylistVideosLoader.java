/*
 * Coroutine body that EpisodesFragment.onCreate launches to load the playlist's episodes. invoke
 * binds a fresh instance to the given completion and runs invokeSuspend once; that step clears the
 * fragment's shared episode list and, when the playlist has an id, observes the LiveData the video
 * view model returns for that id, passing each update to a VideosCallback. Nothing suspends, so
 * the body finishes in that single step.
 */
package app.home;

import androidx.lifecycle.LiveData;

import app.handler.VideosCallback;
import app.playlists.ObserverAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class PlaylistVideosLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodesFragment fragment;

    /**
     * Arity 2 matches the scope and completion pair that invoke receives.
     */
    public PlaylistVideosLoader(EpisodesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaylistVideosLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlaylistVideosLoader playlistVideosLoader = (PlaylistVideosLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        playlistVideosLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        this.fragment.episodeList.clear();

        final String playlistId = this.fragment.playlist.playlistId;
        // With a null id the list is only cleared and nothing is observed, so it stays empty.
        if (playlistId != null) {
            LiveData playlistItems = fragment.videoViewModel.getVideosByPlaylistId(playlistId);
            // The observer is tied to the view lifecycle, so LiveData stops delivering once the
            // view is destroyed; getViewLifecycleOwner throws if no view exists yet.
            playlistItems.observe(this.fragment.getViewLifecycleOwner(),
                new ObserverAdapter(3, new VideosCallback(1, this.fragment, playlistId)));
        }
        return Unit.INSTANCE;
    }
}
