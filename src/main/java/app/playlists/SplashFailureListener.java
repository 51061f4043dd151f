package app.playlists;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.SplashScreen;

import G6.i_2;

/**
 * Logs task failures under the splash screen's tag; both kinds do the same thing.
 */
public final class SplashFailureListener implements OnFailureListener {
    public final int kind;
    public final SplashScreen screen;

    public SplashFailureListener(SplashScreen splashScreen, int i) {
        this.kind = i;
        this.screen = splashScreen;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                int flags = SplashScreen.defaultFlags;
                SplashScreen splashScreen = this.screen;
                i_2.e(splashScreen, "this$0");
                i_2.e(exc, "exception");
                // String.valueOf turns a null message into the text "null", so Log.e always
                // receives a non-null string.
                String message = String.valueOf(exc.getMessage());
                Log.e(splashScreen.tag, message);
                return;
            default:
                int otherFlags = SplashScreen.defaultFlags;
                SplashScreen otherScreen = this.screen;
                i_2.e(otherScreen, "this$0");
                i_2.e(exc, "exception");
                String otherMessage = String.valueOf(exc.getMessage());
                Log.e(otherScreen.tag, otherMessage);
                return;
        }
    }
}
