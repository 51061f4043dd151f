/*
 * Creates, drops and validates the tables of one of two Room databases, and passes the lifecycle
 * events on to the registered callbacks. The kind picks the CREATE statements. Every other step,
 * the table names for dropping and the expected schema for validation, is parsed out of those same
 * strings, so they are the single source of the schema. The callback list may be null, and every
 * loop over it checks for that first.
 */
package app.media;


import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The open-helper delegate of both databases, version 1: kind 0 is MSTVDatabase (movie_table),
 * kind 1 PakiDatabase (playlist_table, video_table). The CREATE statements are also what
 * onValidateSchema checks an opened database against. Each database's own class sets itself up on
 * open (onOpen) before the callbacks run.
 */
public class DatabaseCallback extends RoomOpenHelper.Delegate {
    static final String MOVIE_TABLE = "CREATE TABLE IF NOT EXISTS `movie_table` (`id` INTEGER, `mediaType` TEXT, `name` TEXT NOT NULL, `posterSrc` TEXT NOT NULL, `posterCoverSrc` TEXT NOT NULL, `quality` TEXT NOT NULL, `link` TEXT NOT NULL, `rating` TEXT NOT NULL, `yearRelease` TEXT NOT NULL, `duration` TEXT NOT NULL, `type` TEXT NOT NULL, `genre` TEXT NOT NULL, `country` TEXT NOT NULL, `description` TEXT NOT NULL, `cast` TEXT NOT NULL, `production` TEXT NOT NULL, `upCloudLink` TEXT NOT NULL, `megaCloudLink` TEXT NOT NULL, `voeLink` TEXT NOT NULL, `mixDropLink` TEXT NOT NULL, `m3u8Link` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `resumeTime` INTEGER NOT NULL, `detailsFetched` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String PLAYLIST_TABLE = "CREATE TABLE IF NOT EXISTS `playlist_table` (`id` TEXT NOT NULL, `playlist_id` TEXT, `playlist_name` TEXT NOT NULL, `playlist_thumb` TEXT NOT NULL, `playlist_channel` TEXT NOT NULL, `playlist_lastupdated` TEXT NOT NULL, `playlist_created` TEXT NOT NULL, `playlist_onair` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `playlist_cast` TEXT NOT NULL, `playlist_description` TEXT NOT NULL, `playlist_genre` TEXT NOT NULL, PRIMARY KEY(`id`))";
    static final String VIDEO_TABLE = "CREATE TABLE IF NOT EXISTS `video_table` (`id` TEXT NOT NULL, `video_title` TEXT NOT NULL, `video_thumb` TEXT NOT NULL, `video_publish_date` TEXT NOT NULL, `playlist_id` TEXT NOT NULL, `video_duration` TEXT, `resume_duration` TEXT NOT NULL, PRIMARY KEY(`id`))";

    public final List<? extends RoomDatabase.Callback> callbacks;
    public final int kind;

    /**
     * Version 1 is passed to Room. The kind is not checked, so any value other than 0 selects the
     * playlist and video tables.
     */
    public DatabaseCallback(List<? extends RoomDatabase.Callback> callbacks, int kind) {
        super(1);
        this.callbacks = callbacks;
        this.kind = kind;
    }

    private String[] createStatements() {
        return kind == 0 ? new String[]{MOVIE_TABLE} : new String[]{PLAYLIST_TABLE, VIDEO_TABLE};
    }

    /**
     * Returns the text between the first two backticks: for "CREATE TABLE IF NOT EXISTS
     * `movie_table` (..." that is movie_table.
     */
    private static String tableName(String create) {
        return create.substring(create.indexOf('`') + 1, create.indexOf('`', create.indexOf('`') + 1));
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String create : createStatements()) {
            db.execSQL(create);
        }
        // Room's own master table gets one row with id 42 that holds the identity hash of this
        // kind's schema. INSERT OR REPLACE keeps it to that single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL(kind == 0
                ? "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97e4858dc96ea4f06b2101b588a6063f')"
                : "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa62657c20bcf686160c678265fbee20')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops exactly the tables this kind creates, and only then tells each callback that a
        // destructive migration happened.
        for (String create : createStatements()) {
            db.execSQL("DROP TABLE IF EXISTS `" + tableName(create) + "`");
        }
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    /** Each table as found must match its CREATE statement: columns, types, NOT NULL, key. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String create : createStatements()) {
            String table = tableName(create);
            // The column list is everything between the first "(" and the last ", PRIMARY KEY(".
            // The key name starts after "PRIMARY KEY(`", which is 13 characters, and runs up to
            // the closing "`)", giving id for all three tables.
            String body = create.substring(create.indexOf('(') + 1, create.lastIndexOf(", PRIMARY KEY("));
            String key = create.substring(create.lastIndexOf("PRIMARY KEY(`") + 13, create.lastIndexOf("`)"));
            Map<String, TableInfo.Column> columns = new HashMap<>();
            // Columns are split on ", ", so each statement must keep the form `name` TYPE [NOT
            // NULL] with exactly that separator.
            for (String column : body.split(", ")) {
                String name = column.substring(1, column.indexOf('`', 1));
                // Skips the two backticks and the space after them. "`playlist_id` TEXT" leaves
                // [TEXT], so notNull is false, while "`id` TEXT NOT NULL" leaves [TEXT, NOT NULL],
                // so notNull is true and, as the key, it gets primary-key position 1.
                String[] rest = column.substring(name.length() + 3).split(" ", 2);
                columns.put(name, new TableInfo.Column(name, rest[0], rest.length > 1, name.equals(key) ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            // No foreign keys or indices are expected, so a table that has any of them fails the
            // comparison.
            TableInfo expected = new TableInfo(table, columns, Collections.emptySet(), Collections.emptySet());
            TableInfo existing = TableInfo.read(db, table);
            // The first table that does not match ends validation, with a message showing the
            // expected and the found schema.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table + "(app.media).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
