/*
 * Concrete Room database behind PakiDatabase, over playlist_table and video_table.
 * createOpenHelper wraps a callback in a RoomOpenHelper and builds the SQLite helper through the
 * configured factory; the callback records each opened handle and starts invalidation tracking.
 * The other overrides declare both tables as tracked, and no type converters or auto migrations.
 * videoDao and playlistDao each build their accessor once per database object, and clearAllTables
 * empties both tables together.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.media.DatabaseCallback;
import app.media.EpisodeStore;
import app.media.PlaylistDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PakiDatabase_Impl extends PakiDatabase {
   public volatile PlaylistDao _playlistDao;
   public volatile EpisodeStore _videoDao;

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper _openCallback = new RoomOpenHelper(
              config,
              new DatabaseCallback(config.callbacks, 1) {
                 @Override
                 public void onOpen(SupportSQLiteDatabase db) {
                    // mDatabase and the invalidation tracker are set up from the new handle before
                    // the superclass onOpen runs.
                    mDatabase = db;
                    internalInitInvalidationTracker(db);
                    super.onOpen(db);
                 }
              },
              "aa62657c20bcf686160c678265fbee20",
              "edfb29d085fa1cf7cfa4785d0182d150"
      );
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The trailing false flags leave both the no-backup directory and data loss on recovery
      // disabled.
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(
              context,
              config.name,
              _openCallback,
              false,
              false
      );
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both tables are watched for changes; the empty maps declare no shadow tables and no views.
      return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "playlist_table", "video_table");
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
      // Neither accessor needs a type converter, so each maps to an empty list.
      _typeConvertersMap.put(EpisodeStore.class, Collections.emptyList());
      return _typeConvertersMap;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      List autoMigrations = new ArrayList<>();
      return autoMigrations;
   }

   @Override
   public final EpisodeStore videoDao() {
      // The volatile field lets readers skip the lock after the first build. The null recheck
      // under the lock keeps two racing threads from creating two EpisodeStore objects.
      if (_videoDao != null) {
         return _videoDao;
      } else {
         synchronized(this) {
            if(_videoDao == null) {
               _videoDao = new EpisodeStore(this);
            }
            return _videoDao;
         }
      }
   }

   @Override
   public final PlaylistDao playlistDao() {
      // Same double-checked pattern as videoDao, guarding _playlistDao separately under the
      // same monitor.
      if (_playlistDao != null) {
         return _playlistDao;
      } else {
         synchronized(this) {
            if(_playlistDao == null) {
               _playlistDao = new PlaylistDao(this);
            }
            return _playlistDao;
         }
      }
   }

   @Override
   public final void clearAllTables() {
      assertNotMainThread();
      final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
      try {
         // Both deletes share one transaction, so a failure in either rolls back both and neither
         // table is left half cleared.
         beginTransaction();
         _db.execSQL("DELETE FROM `playlist_table`");
         _db.execSQL("DELETE FROM `video_table`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
         // Checkpointing flushes the write-ahead log into the database file before VACUUM rebuilds
         // it. VACUUM runs only when no outer transaction remains open.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }
}
