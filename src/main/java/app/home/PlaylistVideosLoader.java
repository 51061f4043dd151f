package app.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.handler.VideosCallback;
import app.playlists.ObserverAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that refills the fragment's episode list from the playlist's stored videos.
 */
public final class PlaylistVideosLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodesFragment fragment;

    public PlaylistVideosLoader(EpisodesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistVideosLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance. The body never suspends, so Unit is always
        // returned.
        PlaylistVideosLoader playlistVideosLoader = (PlaylistVideosLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playlistVideosLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This is the same list object the adapter displays, so it is emptied in place.
        this.fragment.episodeList.clear();

        final String plid = this.fragment.playlist.playlistId;
        // Without a playlist id nothing is observed and the list stays empty.
        if (plid != null) {
            LiveData playlistItems = fragment.videoViewModel.getVideosByPlaylistId(plid);
            playlistItems.observe((LifecycleOwner) this.fragment.getViewLifecycleOwner(),
                new ObserverAdapter(3, new VideosCallback(1, this.fragment, plid)));
        }
        return Unit.INSTANCE;
    }
}
