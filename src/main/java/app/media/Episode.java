/*
 * Holds one video_table row as immutable text fields. InsertAdapter and EntityDeleteAdapter write
 * them in the table's column order, and EpisodeLoader reads them back. Any field may be null here,
 * but the table allows null only in video_duration.
 */
package app.media;

import java.util.Objects;

/**
 * One video_table row: an episode of a playlist. videoId is the YouTube video id and the table's
 * key, duration and watchedTime are seconds as text ("0.0" until the episode is watched).
 */
public final class Episode {
    public final String videoId;
    public final String title;
    public final String thumbnail;
    public final String publishedAt;
    public final String playlistId;
    public final String duration;
    public final String watchedTime;

    public Episode(String videoId, String title, String thumbnail, String publishedAt,
                   String playlistId, String duration, String watchedTime) {
        this.videoId = videoId;
        this.title = title;
        this.thumbnail = thumbnail;
        this.publishedAt = publishedAt;
        this.playlistId = playlistId;
        this.duration = duration;
        this.watchedTime = watchedTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode other = (Episode) obj;
        // All seven fields take part, so the same videoId with a different watchedTime or duration
        // is a different value.
        return Objects.equals(videoId, other.videoId) && Objects.equals(title, other.title)
                && Objects.equals(thumbnail, other.thumbnail) && Objects.equals(publishedAt, other.publishedAt)
                && Objects.equals(playlistId, other.playlistId) && Objects.equals(duration, other.duration)
                && Objects.equals(watchedTime, other.watchedTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal episodes always get equal hashes.
        return Objects.hash(videoId, title, thumbnail, publishedAt, playlistId, duration, watchedTime);
    }

    @Override
    public String toString() {
        // Labels the fields by their column names rather than by the field names.
        return "Episode(id=" + videoId + ", video_title=" + title + ", video_thumb=" + thumbnail
                + ", video_publish_date=" + publishedAt + ", playlist_id=" + playlistId
                + ", video_duration=" + duration + ", resume_duration=" + watchedTime + ")";
    }
}
