package app.home;

import F6.p_2;

import home.PlaylistsFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.playlists.ObserverAdapter;

import app.text.DispatchFunction;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

public final class WatchlistCoroutine extends y6.i_2 implements p_2 {
    public final PlaylistsFragment fragment;

    public WatchlistCoroutine(PlaylistsFragment watchlistFragment, Continuation completion) {
        super(2, completion);
        this.fragment = watchlistFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatchlistCoroutine(this.fragment, completion);
    }

    @Override // F6.p_2
    public final Object invoke(Object scope, Object completion) {
        WatchlistCoroutine coroutine = (WatchlistCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = s6.i_2.a;
        coroutine.invokeSuspend(unit);
        // The result of invokeSuspend is ignored, and unit is returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.L(result);
        // The watchlist is cleared before observing, so each delivery refills it from empty.
        this.fragment.watchlist.clear();
        PlaylistViewModel playlistViewModel = this.fragment.playlistViewModel;
        if (playlistViewModel != null) {
            // Each run registers a new observer bound to the view lifecycle. Earlier observers
            // stay active until that lifecycle ends.
            playlistViewModel.getMyWatchlistPlaylist().observe(this.fragment.getViewLifecycleOwner(), new ObserverAdapter(5, new DispatchFunction(this.fragment, 7)));
            return s6.i_2.a;
        }
        G6.i_2.k("playlistViewModel");
        throw null;
    }
}
