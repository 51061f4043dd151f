package app.playlists;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stores kind; m reads it but changes no state, whatever the argument.
 */
public final class LevelListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;

    public LevelListener(int i) {
        this.kind = i;
    }

    private final void clearLevel(int i) {
    }

    private final void resetLevel(int i) {
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int kind = this.kind;
    }
}
