/*
 * Refreshes the detail page's favourite control after a favourite change, as a suspend lambda with
 * no suspension points. FavoriteToggleCoroutine launches it on the main dispatcher after asking
 * the view model to store the new value. This block then flips the page's cached playlist flag and
 * redraws the button label, icon and snackbar from the flipped value. The page's playlist and
 * favoriteButton must be set, or the run ends in an UninitializedPropertyAccessException.
 */
package app.playlists;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;

import app.media.PlaylistYt;
import app.snackbar.SnackbarType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import toaster.Toaster;

public final class FavoriteStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailPage page;

    public FavoriteStateCoroutine(MovieDetailPage movieDetailPage, Continuation continuation) {
        super(2, continuation);
        this.page = movieDetailPage;
    }

    /**
     * Each start gets a new instance bound to the same page; the value argument is unused.
     */
    public final Continuation create(Object value, Continuation continuation) {
        return new FavoriteStateCoroutine(this.page, continuation);
    }

    /**
     * Called by launch: builds the instance for the continuation and runs the body at once with
     * Unit.
     */
    public final Object invoke(Object scope, Object continuation) {
        return ((FavoriteStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MovieDetailPage movieDetailPage = this.page;
        PlaylistYt playlistYt = movieDetailPage.playlist;
        // Example: a false flag becomes true, giving the "Added" label, the ic_favorite icon and a
        // SUCCESS snackbar. A true flag becomes false and takes the else branch with ERROR.
        if (playlistYt != null) {
            // Flip the cached favourite flag and show the state it now has.
            if (playlistYt.isFavorite ^= true) {
                TextView favoriteLabel = movieDetailPage.favoriteButton;
                if (favoriteLabel != null) {
                    favoriteLabel.setText("Added");
                    // favoriteButton is read twice, first as a TextView for the label and then as
                    // a MaterialButton for the icon.
                    MaterialButton favoriteButton = this.page.favoriteButton;
                    if (favoriteButton != null) {
                        favoriteButton.setIconResource(R.drawable.ic_favorite);
                        Context applicationContext = this.page.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        Toaster.pop(applicationContext, "Added to favorites.", SnackbarType.SUCCESS).show();
                        return Unit.INSTANCE;
                    }
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it only closes the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("btnAddToFav");
                    throw null;

                }

                Intrinsics.throwUninitializedPropertyAccessException("btnAddToFav");
                throw null;
            } else {
                TextView favoriteLabel = movieDetailPage.favoriteButton;
                if (favoriteLabel != null) {
                    favoriteLabel.setText("Add List");
                    MaterialButton favoriteButton = this.page.favoriteButton;
                    if (favoriteButton != null) {
                        favoriteButton.setIconResource(R.drawable.ic_favorite_border);
                        Context applicationContext = this.page.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        Toaster.pop(applicationContext, "Removed from favorites.", SnackbarType.ERROR).show();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("btnAddToFav");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAddToFav");
                    throw null;
                }
            }
        }
        // Reached when the page has no playlist yet; nothing is flipped or redrawn.
        Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
        throw null;

    }
}
