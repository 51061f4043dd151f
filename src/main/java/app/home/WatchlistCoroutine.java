/*
 * Reloads a PlaylistsFragment's watchlist inside a coroutine. It empties the fragment's watchlist,
 * then observes the watchlist playlists of the fragment's playlistViewModel. The observer is bound
 * to the fragment's view lifecycle owner and forwards each delivery to a DispatchFunction for the
 * fragment. invokeSuspend never suspends, so invoke returns once the observer is registered.
 */
package app.home;

import kotlin.jvm.functions.Function2;

import home.PlaylistsFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.playlists.ObserverAdapter;

import app.text.DispatchFunction;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WatchlistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistsFragment fragment;

    public WatchlistCoroutine(PlaylistsFragment watchlistFragment, Continuation completion) {
        super(2, completion);
        this.fragment = watchlistFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatchlistCoroutine(this.fragment, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance per call carries its own continuation; the casts fail if the arguments
        // are not a scope and a continuation.
        WatchlistCoroutine coroutine = (WatchlistCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The list is cleared before the view model check, so even a launch that fails on a
        // missing playlistViewModel leaves the watchlist empty.
        this.fragment.watchlist.clear();
        PlaylistViewModel playlistViewModel = this.fragment.playlistViewModel;
        if (playlistViewModel != null) {
            playlistViewModel.getMyWatchlistPlaylist().observe(this.fragment.getViewLifecycleOwner(), new ObserverAdapter(5, new DispatchFunction(this.fragment, 7)));
            return Unit.INSTANCE;
        }
        // Reached only when playlistViewModel was never assigned; this call throws, so the throw
        // null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
        throw null;
    }
}
