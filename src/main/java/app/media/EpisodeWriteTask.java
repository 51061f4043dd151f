package app.media;

import F0.v_2;

import java.util.concurrent.Callable;

/**
 * Same dispatch as PlaylistWriteTask: 0 inserts (ignoring an episode already stored), 1 calls
 * deleteAdapter, and any other kind calls deleteByIdAdapter, the update adapter.
 */
public final class EpisodeWriteTask implements Callable {
    public final EpisodeStore database;
    public final Episode episode;
    public final int kind;

    public EpisodeWriteTask(EpisodeStore database, Episode episode, int kind) {
        this.kind = kind;
        this.database = database;
        this.episode = episode;
    }

    @Override
    public Object call() {
        EpisodeStore store = this.database;
        v_2 db = store.database;
        db.c();
        try {
            switch (kind) {
                case 0:
                    store.insertAdapter.i(episode);
                    break;
                case 1:
                    store.deleteAdapter.h(episode);
                    break;
                default:
                    store.deleteByIdAdapter.h(episode);
                    break;
            }
            db.o();
            return s6.i_2.a;
        } finally {
            db.j();
        }
    }
}
