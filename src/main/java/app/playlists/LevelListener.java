package app.playlists;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stores kind; onOffsetChanged reads it but changes no state, whatever the argument.
 */
public final class LevelListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;

    public LevelListener(int kind) {
        this.kind = kind;
    }

    private final void clearLevel(int level) {
    }

    private final void resetLevel(int level) {
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int kind = this.kind;
    }
}
