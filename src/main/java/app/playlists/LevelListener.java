package app.playlists;

import E3.d_2;

/**
 * Stores kind; m reads it but changes no state, whatever the argument.
 */
public final class LevelListener implements d_2 {
    public final int kind;

    public LevelListener(int i) {
        this.kind = i;
    }

    private final void clearLevel(int i) {
    }

    private final void resetLevel(int i) {
    }

    @Override
    public final void m(int i) {
        int kind = this.kind;
    }
}
