/*
 * Wraps the splash screen's hand-off in a Runnable, so it can be posted or called directly.
 */
package app.playlists;

import android.content.Intent;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.SplashScreen;

/**
 * SplashScreen's way on, kind 3: opens the main screen and closes the splash.
 */
public final class MainScreenOpener implements Runnable {

    public final SplashScreen screen;
    public final int kind;

    public MainScreenOpener(SplashScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.screen.startActivity(new Intent(this.screen, BaseActivity.class));
        // Finishing after the start takes the splash off the back stack, so Back does not return
        // to it.
        this.screen.finish();
    }
}
