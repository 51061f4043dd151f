/*
 * Maps a failed Play services task to a log line on the splash screen, and for some kinds
 * continues through MainScreenOpener.
 */
package app.playlists;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.SplashScreen;

import kotlin.jvm.internal.Intrinsics;


/**
 * Logs task failures under the splash screen's tag. A failed playlists read (kind 1) then goes on
 * to the main screen, as a fetched one does.
 */
public final class SplashFailureListener implements OnFailureListener {
    public final int kind;
    public final SplashScreen screen;

    public SplashFailureListener(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                int flags = SplashScreen.defaultFlags;
                SplashScreen splashScreen = this.screen;
                // The name "this$0" appears only in the exception thrown if screen is null.
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                Intrinsics.checkNotNullParameter(exc, "exception");
                // String.valueOf turns a null message into the text "null", so Log.e always
                // receives a string.
                String message = String.valueOf(exc.getMessage());
                Log.e(splashScreen.TAG, message);
                return;
            default:
                int otherFlags = SplashScreen.defaultFlags;
                SplashScreen otherScreen = this.screen;
                Intrinsics.checkNotNullParameter(otherScreen, "this$0");
                Intrinsics.checkNotNullParameter(exc, "exception");
                String otherMessage = String.valueOf(exc.getMessage());
                Log.e(otherScreen.TAG, otherMessage);
                // Any kind other than 0 reaches here, not only 1; the opener, built with 3, runs
                // synchronously on the current thread.
                new MainScreenOpener(otherScreen, 3).run();
                return;
        }
    }
}
