/*
 * Holds one movie_table row as an immutable value. Every field is public and final, and the
 * constructor sets each one once, in parameter order. equals and hashCode cover all 24 fields, so
 * two instances match only when every column matches, including isFavorite, resumeTime and
 * detailsFetched. MovieWriteTask hands instances to MovieDatabase's insert and delete adapters.
 * MovieUpdateTask and the single-column statements change stored rows without building a new
 * Movie.
 */
package app.media;

import java.util.Objects;

public final class Movie {
    /**
     * id is an Integer, so it can be null; equals and hashCode both treat a null id as a real
     * value rather than an error.
     */
    public final Integer id;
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
    public final boolean isFavorite;
    /**
     * resumeTime is set on its own by kind 11 in SqlStatement, and the full-row kind 7 update
     * leaves it untouched.
     */
    public final long resumeTime;
    public final boolean detailsFetched;

    public Movie(Integer id, String mediaType, String name, String posterSrc,
                 String posterCoverSrc, String quality, String link, String rating,
                 String yearRelease, String duration, String type, String genre,
                 String country, String description, String cast, String production,
                 String upCloudLink, String megaCloudLink, String voeLink,
                 String mixDropLink, String m3u8Link, boolean isFavorite,
                 long resumeTime, boolean detailsFetched) {
        this.id = id;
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
        this.isFavorite = isFavorite;
        this.resumeTime = resumeTime;
        this.detailsFetched = detailsFetched;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal without checking 24 fields.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof Movie)) return false;

        Movie movie = (Movie) o;

        // Only id and mediaType go through Objects.equals, where null matches null. The String
        // fields after them are compared by calling equals on this object's own value.
        if (!Objects.equals(id, movie.id)) return false;
        if (!Objects.equals(mediaType, movie.mediaType)) return false;
        if (!name.equals(movie.name)) return false;
        if (!posterSrc.equals(movie.posterSrc)) return false;
        if (!posterCoverSrc.equals(movie.posterCoverSrc)) return false;
        if (!quality.equals(movie.quality)) return false;
        if (!link.equals(movie.link)) return false;
        if (!rating.equals(movie.rating)) return false;
        if (!yearRelease.equals(movie.yearRelease)) return false;
        if (!duration.equals(movie.duration)) return false;
        if (!type.equals(movie.type)) return false;
        if (!genre.equals(movie.genre)) return false;
        if (!country.equals(movie.country)) return false;
        if (!description.equals(movie.description)) return false;
        if (!cast.equals(movie.cast)) return false;
        if (!production.equals(movie.production)) return false;
        if (!upCloudLink.equals(movie.upCloudLink)) return false;
        if (!megaCloudLink.equals(movie.megaCloudLink)) return false;
        if (!voeLink.equals(movie.voeLink)) return false;
        if (!mixDropLink.equals(movie.mixDropLink)) return false;
        if (!m3u8Link.equals(movie.m3u8Link)) return false;
        // The three primitive fields are compared last, after all String fields.
        if (isFavorite != movie.isFavorite) return false;
        if (resumeTime != movie.resumeTime) return false;
        return detailsFetched == movie.detailsFetched;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash, or 0 for a null id, and folds each later field as result = 31 *
        // result + h in the same order equals checks them, so equal objects give equal hashes. Int
        // overflow wraps silently.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (mediaType != null ? mediaType.hashCode() : 0);
        result = 31 * result + name.hashCode();
        result = 31 * result + posterSrc.hashCode();
        result = 31 * result + posterCoverSrc.hashCode();
        result = 31 * result + quality.hashCode();
        result = 31 * result + link.hashCode();
        result = 31 * result + rating.hashCode();
        result = 31 * result + yearRelease.hashCode();
        result = 31 * result + duration.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + genre.hashCode();
        result = 31 * result + country.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + cast.hashCode();
        result = 31 * result + production.hashCode();
        result = 31 * result + upCloudLink.hashCode();
        result = 31 * result + megaCloudLink.hashCode();
        result = 31 * result + voeLink.hashCode();
        result = 31 * result + mixDropLink.hashCode();
        result = 31 * result + m3u8Link.hashCode();
        // Booleans add 1 or 0; with running value r and isFavorite true, the step gives 31 * r +
        // 1.
        result = 31 * result + (isFavorite ? 1 : 0);
        // Long.hashCode is (int)(v ^ (v >>> 32)); for resumeTime 5000 the high half is 0, so it
        // contributes 5000.
        result = 31 * result + Long.hashCode(resumeTime);
        result = 31 * result + (detailsFetched ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; string concatenation prints a null field as
        // null.
        return "Movie(id=" + id + ", mediaType=" + mediaType + ", name=" + name +
                ", posterSrc=" + posterSrc + ", posterCoverSrc=" + posterCoverSrc +
                ", quality=" + quality + ", link=" + link + ", rating=" + rating +
                ", yearRelease=" + yearRelease + ", duration=" + duration +
                ", type=" + type + ", genre=" + genre + ", country=" + country +
                ", description=" + description + ", cast=" + cast +
                ", production=" + production + ", upCloudLink=" + upCloudLink +
                ", megaCloudLink=" + megaCloudLink + ", voeLink=" + voeLink +
                ", mixDropLink=" + mixDropLink + ", m3u8Link=" + m3u8Link +
                ", isFavorite=" + isFavorite + ", resumeTime=" + resumeTime +
                ", detailsFetched=" + detailsFetched + ")";
    }
}
