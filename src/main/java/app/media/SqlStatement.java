/*
 * Supplies the SQL text for Room's SharedSQLiteStatement, chosen by an int kind fixed in the
 * constructor. SharedSQLiteStatement calls createQuery() when it compiles the statement, and the
 * acquire and release pairs in MovieUpdateTask and PlaylistUpdateTask run the compiled result.
 * Kinds 0 to 12 target movie_table, 13 to 15 playlist_table and 16 video_table. Higher kinds
 * target SystemIdInfo, WorkProgress and workspec.
 */
package app.media;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

/** Shared SQL statement whose query is selected by {@code kind}. */
public final class SqlStatement extends SharedSQLiteStatement {
    /**
     * kind is fixed at construction, so createQuery() returns the same query for the life of the instance.
     */
    public final int kind;

    /**
     * The database goes to the superclass, which compiles and caches the statement against it.
     */
    public SqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            // Each single-column update takes the new value at placeholder 1 and the id at
            // placeholder 2.
            case 0: return "UPDATE movie_table SET posterCoverSrc = ? WHERE id = ?";
            case 1: return "UPDATE movie_table SET description = ? WHERE id = ?";
            case 2: return "UPDATE movie_table SET rating = ? WHERE id = ?";
            case 3: return "UPDATE movie_table SET upCloudLink = ? WHERE id = ?";
            case 4: return "UPDATE movie_table SET megaCloudLink = ? WHERE id = ?";
            case 5: return "UPDATE movie_table SET voeLink = ? WHERE id = ?";
            case 6: return "UPDATE movie_table SET mixDropLink = ? WHERE id = ?";
            case 7: return "UPDATE movie_table SET mediaType = ?, name = ?, posterSrc = ?, posterCoverSrc = ?, quality = ?, link = ?, rating = ?, yearRelease = ?, duration = ?, type = ?, genre = ?, country = ?, description = ?, cast = ?, production = ?, upCloudLink = ?, megaCloudLink = ?, voeLink = ?, mixDropLink = ?, m3u8Link = ?, detailsFetched = ? WHERE id = ?";
            // The % on both sides matches a link containing tv/ anywhere, for example one ending
            // in /tv/show-1. The statement has no placeholders, so nothing is bound.
            case 8: return "DELETE FROM movie_table WHERE link LIKE '%tv/%'";
            case 9: return "DELETE FROM movie_table WHERE type = 'trending'";
            // With no WHERE clause this empties movie_table.
            case 10: return "DELETE FROM movie_table";
            case 11: return "UPDATE movie_table SET resumeTime = ? WHERE id = ?";
            case 12: return "UPDATE movie_table SET isFavorite = ? WHERE id = ?";
            // This update keys by id, while kind 14 matches rows by playlist_id instead.
            case 13: return "UPDATE playlist_table SET playlist_id = ?, playlist_name = ?, playlist_thumb = ?, playlist_channel = ?, playlist_created = ?, playlist_onair = ? WHERE id = ?";
            case 14: return "UPDATE playlist_table SET playlist_lastupdated = ? WHERE playlist_id = ?";
            case 15: return "UPDATE playlist_table SET isFavorite = ? WHERE id = ?";
            case 16: return "UPDATE video_table SET video_duration = ?, resume_duration = ? WHERE id = ?";
            case 17: return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 18: return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 19: return "DELETE from WorkProgress where work_spec_id=?";
            case 20: return "DELETE FROM WorkProgress";
            case 21: return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 22: return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 23: return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 24: return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 25: return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            // Deletes a workspec row in state 2, 3 or 5 only when no dependency row names it as
            // prerequisite for a work_spec_id outside those states.
            case 26: return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 27: return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 28: return "UPDATE workspec SET stop_reason=? WHERE id=?";
            // The default covers 29 and any value outside 0 to 28, including negatives.
            default: return "DELETE FROM workspec WHERE id=?";
        }
    }
}
