package app.media;

import androidx.room.RoomDatabase;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.MSTVDatabase;

/**
 * Holds one adapter or statement per movie_table operation, each tied at construction to a fixed
 * kind.
 */
public final class MovieDatabase {
    public final RoomDatabase database;
    /** The same database, read under this name by MovieViewModel. */
    public final RoomDatabase db;
    public final InsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    public final EntityDeleteAdapter deleteByIdAdapter;
    public final SqlStatement updateMovieStatement;
    public final SqlStatement deleteTvStatement;
    public final SqlStatement deleteTrendingStatement;
    public final SqlStatement deleteAllStatement;
    public final SqlStatement updateResumeTimeStatement;
    public final SqlStatement updateFavoriteStatement;
    public final SqlStatement updatePosterCoverStatement;
    public final SqlStatement updateDescriptionStatement;
    public final SqlStatement updateRatingStatement;
    public final SqlStatement updateUpCloudLinkStatement;
    public final SqlStatement updateMegaCloudLinkStatement;
    public final SqlStatement updateVoeLinkStatement;
    public final SqlStatement updateMixDropLinkStatement;

    /**
     * The argument is stored as a RoomDatabase and handed to every adapter and statement, so all of them
     * share one database object.
     */
    public MovieDatabase(MSTVDatabase database) {
        this.database = database;
        this.db = database;
        this.insertAdapter = new InsertAdapter(database, 0);
        // MovieWriteTask calls deleteAdapter for its kind 1 and deleteByIdAdapter for every other
        // non-insert kind.
        this.deleteAdapter = new EntityDeleteAdapter(database, 0);
        this.deleteByIdAdapter = new EntityDeleteAdapter(database, 1);
        // These numbers must match the cases in SqlStatement.createQuery(). 7 is the full-row update used by
        // MovieUpdateTask, 8 to 10 are deletes, 11 and 12 set resumeTime and isFavorite, and 0 to
        // 6 set one column each.
        this.updateMovieStatement = new SqlStatement(database, 7);
        this.deleteTvStatement = new SqlStatement(database, 8);
        this.deleteTrendingStatement = new SqlStatement(database, 9);
        this.deleteAllStatement = new SqlStatement(database, 10);
        this.updateResumeTimeStatement = new SqlStatement(database, 11);
        this.updateFavoriteStatement = new SqlStatement(database, 12);
        this.updatePosterCoverStatement = new SqlStatement(database, 0);
        this.updateDescriptionStatement = new SqlStatement(database, 1);
        this.updateRatingStatement = new SqlStatement(database, 2);
        this.updateUpCloudLinkStatement = new SqlStatement(database, 3);
        this.updateMegaCloudLinkStatement = new SqlStatement(database, 4);
        this.updateVoeLinkStatement = new SqlStatement(database, 5);
        this.updateMixDropLinkStatement = new SqlStatement(database, 6);
    }
}
