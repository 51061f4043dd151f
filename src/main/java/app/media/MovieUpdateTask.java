package app.media;

import F0.D_2;
import F0.v_2;

import java.util.concurrent.Callable;

/**
 * Carries every column written by SqlStatement kind 7, the query behind updateMovieStatement.
 * isFavorite and resumeTime are not among them, so this task leaves them as stored.
 */
public final class MovieUpdateTask implements Callable {
    public final String mediaType;
    public final String name;
    public final String posterSrc;
    public final String posterCoverSrc;
    public final String quality;
    public final String link;
    public final String rating;
    public final String yearRelease;
    public final String duration;
    public final String type;
    public final String genre;
    public final String country;
    public final String description;
    public final String cast;
    public final String production;
    public final String upCloudLink;
    public final String megaCloudLink;
    public final String voeLink;
    public final String mixDropLink;
    public final String m3u8Link;
    public final boolean detailsFetched;
    /**
     * id is a primitive int, unlike Movie.id, so a target row must always be named. It is widened
     * to long when bound.
     */
    public final int id;
    public final MovieDatabase database;

    public MovieUpdateTask(MovieDatabase database, String mediaType, String name, String posterSrc,
                           String posterCoverSrc, String quality, String link, String rating,
                           String yearRelease, String duration, String type, String genre,
                           String country, String description, String cast, String production,
                           String upCloudLink, String megaCloudLink, String voeLink,
                           String mixDropLink, String m3u8Link, boolean detailsFetched, int id) {
        this.database = database;
        this.mediaType = mediaType;
        this.name = name;
        this.posterSrc = posterSrc;
        this.posterCoverSrc = posterCoverSrc;
        this.quality = quality;
        this.link = link;
        this.rating = rating;
        this.yearRelease = yearRelease;
        this.duration = duration;
        this.type = type;
        this.genre = genre;
        this.country = country;
        this.description = description;
        this.cast = cast;
        this.production = production;
        this.upCloudLink = upCloudLink;
        this.megaCloudLink = megaCloudLink;
        this.voeLink = voeLink;
        this.mixDropLink = mixDropLink;
        this.m3u8Link = m3u8Link;
        this.detailsFetched = detailsFetched;
        this.id = id;
    }

    @Override
    public Object call() {
        MovieDatabase dao = this.database;
        D_2 statement = dao.updateMovieStatement;
        v_2 db = dao.database;
        // The statement comes from the one shared updateMovieStatement instance. All 22 positions
        // are bound on every call, so nothing from a previous call's values is relied on.
        K0.j_2 stmt = statement.a();
        // Positions 1 to 20 follow the SET order of kind 7, mediaType through m3u8Link. A null
        // field goes through F, any other through h.
        String mediaType = this.mediaType;
        if (mediaType == null) {
            stmt.F(1);
        } else {
            stmt.h(1, mediaType);
        }
        String name = this.name;
        if (name == null) {
            stmt.F(2);
        } else {
            stmt.h(2, name);
        }
        String posterSrc = this.posterSrc;
        if (posterSrc == null) {
            stmt.F(3);
        } else {
            stmt.h(3, posterSrc);
        }
        String posterCoverSrc = this.posterCoverSrc;
        if (posterCoverSrc == null) {
            stmt.F(4);
        } else {
            stmt.h(4, posterCoverSrc);
        }
        String quality = this.quality;
        if (quality == null) {
            stmt.F(5);
        } else {
            stmt.h(5, quality);
        }
        String link = this.link;
        if (link == null) {
            stmt.F(6);
        } else {
            stmt.h(6, link);
        }
        String rating = this.rating;
        if (rating == null) {
            stmt.F(7);
        } else {
            stmt.h(7, rating);
        }
        String yearRelease = this.yearRelease;
        if (yearRelease == null) {
            stmt.F(8);
        } else {
            stmt.h(8, yearRelease);
        }
        String duration = this.duration;
        if (duration == null) {
            stmt.F(9);
        } else {
            stmt.h(9, duration);
        }
        String type = this.type;
        if (type == null) {
            stmt.F(10);
        } else {
            stmt.h(10, type);
        }
        String genre = this.genre;
        if (genre == null) {
            stmt.F(11);
        } else {
            stmt.h(11, genre);
        }
        String country = this.country;
        if (country == null) {
            stmt.F(12);
        } else {
            stmt.h(12, country);
        }
        String description = this.description;
        if (description == null) {
            stmt.F(13);
        } else {
            stmt.h(13, description);
        }
        String cast = this.cast;
        if (cast == null) {
            stmt.F(14);
        } else {
            stmt.h(14, cast);
        }
        String production = this.production;
        if (production == null) {
            stmt.F(15);
        } else {
            stmt.h(15, production);
        }
        String upCloudLink = this.upCloudLink;
        if (upCloudLink == null) {
            stmt.F(16);
        } else {
            stmt.h(16, upCloudLink);
        }
        String megaCloudLink = this.megaCloudLink;
        if (megaCloudLink == null) {
            stmt.F(17);
        } else {
            stmt.h(17, megaCloudLink);
        }
        String voeLink = this.voeLink;
        if (voeLink == null) {
            stmt.F(18);
        } else {
            stmt.h(18, voeLink);
        }
        String mixDropLink = this.mixDropLink;
        if (mixDropLink == null) {
            stmt.F(19);
        } else {
            stmt.h(19, mixDropLink);
        }
        String m3u8Link = this.m3u8Link;
        if (m3u8Link == null) {
            stmt.F(20);
        } else {
            stmt.h(20, m3u8Link);
        }
        // detailsFetched binds at 21 as 1 or 0, and id fills 22, the WHERE clause. For example,
        // detailsFetched true with id 42 binds 1 and 42L.
        stmt.v(21, this.detailsFetched ? 1 : 0);
        stmt.v(22, (long) this.id);
        try {
            // o() is called only after e() returns. j() runs whether or not it does.
            db.c();
            try {
                stmt.e();
                db.o();
            } finally {
                db.j();
            }
            return s6.i_2.a;
        } finally {
            // f sits in the outer finally, so it runs after j() and also when c(), e() or o()
            // throws. The binding steps above run before this try.
            statement.f(stmt);
        }
    }
}
