package app.playlists;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import Q6.D_2;
import Q6.M_2;

import android.util.Log;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import app.media.PlaylistYt;

/**
 * Coroutine body that asks the view model to store the inverse of the page's favourite flag, then
 * launches FavoriteStateCoroutine to update the cached flag and the button.
 */
public final class FavoriteToggleCoroutine extends y6.i_2 implements F6.p_2 {
    public final MovieDetailPage page;

    public FavoriteToggleCoroutine(MovieDetailPage movieDetailPage, Continuation continuation) {
        super(2, continuation);
        this.page = movieDetailPage;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteToggleCoroutine(this.page, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((FavoriteToggleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(s6.i_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.L(obj);
        MovieDetailPage movieDetailPage = this.page;
        PlaylistViewModel playlistViewModel = movieDetailPage.viewModel;
        // A null view model or playlist ends in throw null, so the page must have both set before
        // this runs.
        if (playlistViewModel == null) {
            G6.i_2.k("playlistViewModel");
            throw null;
        } else {
            PlaylistYt playlistYT = movieDetailPage.playlist;

            if (playlistYT != null) {
                // The cached flag is not changed here; FavoriteStateCoroutine flips it later. The
                // value logged below is therefore still the old state.
                boolean z = !playlistYT.isFavorite;
                playlistViewModel.updatePlaylistFavorite(playlistYT.id, z);
                MovieDetailPage currentPage = this.page;
                String tag = currentPage.TAG;
                PlaylistYt playlistYt = currentPage.playlist;
                if (playlistYt != null) {
                    Log.e(tag, String.valueOf(playlistYt.isFavorite));
                    F6.p_2 block = new FavoriteStateCoroutine(this.page, null);
                    // The launch is not awaited, so this coroutine returns right after starting
                    // the state update.
                    D_2.t(D_2.b(V6.o_2.a), null, 0, block, 3);
                    return s6.i_2.a;
                }
                G6.i_2.k("playlistYT");
                throw null;

            } else {
                G6.i_2.k("playlistYT");
                throw null;
            }
        }
    }
}
