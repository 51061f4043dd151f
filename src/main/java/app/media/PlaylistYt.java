/*
 * Holds one playlist row as a value object; the constructor sets every field, and all but
 * isFavorite are final. equals compares every field null-safely, and hashCode folds the fields
 * with multiplier 31 in the same order. toString labels the fields with the playlist_table column
 * names that SqlStatement's playlist queries use. PlaylistWriteTask passes instances to
 * PlaylistDao's insert and delete adapters.
 */
package app.media;

import java.util.Objects;

public final class PlaylistYt {
    public final String id;
    public final String playlistId;
    public final String playlistName;
    public final String playlistThumb;
    public final String playlistChannel;
    public final String playlistLastUpdated;
    public final String playlistCreated;
    public final boolean playlistOnAir;
    /**
     * isFavorite is the only mutable field. Because equals and hashCode both read it, flipping it
     * on an instance already held in a hash-based set or map changes that instance's hash and
     * equality.
     */
    public boolean isFavorite;
    public final String playlistCast;
    public final String playlistDescription;
    public final String playlistGenre;

    public PlaylistYt(String id, String playlistId, String playlistName, String playlistThumb,
                      String playlistChannel, String playlistLastUpdated, String playlistCreated,

                      boolean playlistOnAir, boolean isFavorite, String playlistCast,
                      String playlistDescription, String playlistGenre) {
        this.id = id;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
        this.playlistThumb = playlistThumb;
        this.playlistChannel = playlistChannel;
        this.playlistLastUpdated = playlistLastUpdated;
        this.playlistCreated = playlistCreated;
        this.playlistOnAir = playlistOnAir;
        this.isFavorite = isFavorite;
        this.playlistCast = playlistCast;
        this.playlistDescription = playlistDescription;
        this.playlistGenre = playlistGenre;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PlaylistYt)) {
            return false;
        }
        PlaylistYt playlistYT = (PlaylistYt) obj;
        if (!Objects.equals(this.id, playlistYT.id)) {
            return false;
        }
        if (!Objects.equals(this.playlistId, playlistYT.playlistId)) {
            return false;
        }
        if (!Objects.equals(this.playlistName, playlistYT.playlistName)) {
            return false;
        }
        if (!Objects.equals(this.playlistThumb, playlistYT.playlistThumb)) {
            return false;
        }
        if (!Objects.equals(this.playlistChannel, playlistYT.playlistChannel)) {
            return false;
        }
        if (!Objects.equals(this.playlistLastUpdated, playlistYT.playlistLastUpdated)) {
            return false;
        }
        if (!Objects.equals(this.playlistCreated, playlistYT.playlistCreated)) {
            return false;
        }
        // The two booleans are compared by value, in the middle of the field order as declared.
        if (this.playlistOnAir != playlistYT.playlistOnAir) {
            return false;
        }
        if (this.isFavorite != playlistYT.isFavorite) {
            return false;
        }
        if (!Objects.equals(this.playlistCast, playlistYT.playlistCast)) {
            return false;
        }
        if (!Objects.equals(this.playlistDescription, playlistYT.playlistDescription)) {
            return false;
        }
        if (!Objects.equals(this.playlistGenre, playlistYT.playlistGenre)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, each step being result = 31 *
        // result + h; playlistId contributes 0 when null.
        int result = this.id.hashCode();
        result = 31 * result + (this.playlistId == null ? 0 : this.playlistId.hashCode());
        result = 31 * result + this.playlistName.hashCode();
        result = 31 * result + this.playlistThumb.hashCode();
        result = 31 * result + this.playlistChannel.hashCode();
        result = 31 * result + this.playlistLastUpdated.hashCode();
        result = 31 * result + this.playlistCreated.hashCode();
        // Booleans add 1 or 0; with running value r and playlistOnAir true, the step gives 31 * r
        // + 1.
        result = 31 * result + (this.playlistOnAir ? 1 : 0);
        result = 31 * result + (this.isFavorite ? 1 : 0);
        result = 31 * result + this.playlistCast.hashCode();
        result = 31 * result + this.playlistDescription.hashCode();
        result = 31 * result + this.playlistGenre.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels use the underscore column names, such as playlist_id and playlist_onair, while
        // the field names stay camel case; null fields print as null.
        return "PlaylistYT(id=" + this.id + ", playlist_id=" + this.playlistId + ", playlist_name=" + this.playlistName + ", playlist_thumb=" + this.playlistThumb + ", playlist_channel=" + this.playlistChannel + ", playlist_lastupdated=" + this.playlistLastUpdated + ", playlist_created=" + this.playlistCreated + ", playlist_onair=" + this.playlistOnAir + ", isFavorite=" + this.isFavorite + ", playlist_cast=" + this.playlistCast + ", playlist_description=" + this.playlistDescription + ", playlist_genre=" + this.playlistGenre + ")";
    }
}
