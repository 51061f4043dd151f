/*
 * Runs a task picked by index: index 1 calls the static yp.c(), while index 0 and any other value
 * return without doing anything.
 */
package app.playlists;

import com.applovin.impl.yp;

public final class WorkRunnable implements Runnable {
    public final int index;

    public WorkRunnable(int index) {
        this.index = index;
    }

    private final void onIdle() {
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                break;
            case 1:
                yp.c();
                break;
            default:
                break;
        }
    }
}
