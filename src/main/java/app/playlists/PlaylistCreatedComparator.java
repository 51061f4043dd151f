/*
 * Compares two playlists by their playlistCreated text alone, so every other field is ignored and
 * equal stamps compare as 0.
 */
package app.playlists;

import app.media.PlaylistYt;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The comparators of the channel grid's sortBy calls (PlaylistListCallback), one kind per
 * channel: every kind orders playlists by their creation stamp ("yyyy-MM-dd'T'HH:mm:ss'Z'", so
 * text order is time order), oldest first.
 */
public final class PlaylistCreatedComparator implements Comparator {
    public final int kind;

    public PlaylistCreatedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kotlin's compareValues treats null as smaller than any value, so a playlist without a
        // stamp sorts first.
        return ComparisonsKt.compareValues(((PlaylistYt) first).playlistCreated, ((PlaylistYt) second).playlistCreated);
    }
}
