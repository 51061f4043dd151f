/*
 * Handles a favourite tap on the detail page. It computes the opposite of the cached flag and asks
 * the playlist view model to store it for the playlist's id. It then logs the cached flag and
 * launches FavoriteStateCoroutine on the main dispatcher to flip the flag and refresh the button.
 * The page's view model and playlist fields must already be set; a missing one ends the run with
 * an UninitializedPropertyAccessException before any change.
 */
package app.playlists;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import app.media.PlaylistYt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavoriteToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailPage page;

    public FavoriteToggleCoroutine(MovieDetailPage movieDetailPage, Continuation continuation) {
        super(2, continuation);
        this.page = movieDetailPage;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new FavoriteToggleCoroutine(this.page, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((FavoriteToggleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MovieDetailPage movieDetailPage = this.page;
        PlaylistViewModel playlistViewModel = movieDetailPage.viewModel;
        if (playlistViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
            throw null;
        } else {
            PlaylistYt playlist = movieDetailPage.playlist;

            if (playlist != null) {
                // Example: a cached false gives newFavorite true, which is what gets stored; the
                // cached flag itself is flipped later by FavoriteStateCoroutine.
                boolean newFavorite = !playlist.isFavorite;
                playlistViewModel.updatePlaylistFavorite(playlist.id, newFavorite);
                MovieDetailPage currentPage = this.page;
                String tag = currentPage.TAG;
                PlaylistYt currentPlaylist = currentPage.playlist;
                if (currentPlaylist != null) {
                    // Logs the flag as read after the update call, at error level under the page's
                    // tag.
                    Log.e(tag, String.valueOf(currentPlaylist.isFavorite));
                    Function2 block = new FavoriteStateCoroutine(this.page, null);
                    // The UI step runs in a new scope on Dispatchers.Main, not in this coroutine's
                    // scope, so it is not cancelled with this one and nothing waits for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                throw null;

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                throw null;
            }
        }
    }
}
