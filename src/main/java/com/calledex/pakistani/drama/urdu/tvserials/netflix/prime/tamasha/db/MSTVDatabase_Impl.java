/*
 * Concrete Room database behind MSTVDatabase, holding the single table movie_table.
 * createOpenHelper gives a RoomOpenHelper to the configured SQLite helper factory; the helper's
 * callback records each opened handle and starts invalidation tracking. The other overrides tell
 * Room which table to track and that no type converters or auto migrations apply. movieDao builds
 * one MovieDatabase accessor per database object on first use, and clearAllTables empties the
 * table.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.media.DatabaseCallback;
import app.media.MovieDatabase;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MSTVDatabase_Impl extends MSTVDatabase {
   public volatile MovieDatabase _movieDao;

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper _openCallback = new RoomOpenHelper(
              config,
              new DatabaseCallback(config.callbacks, 0) {
                 // Stores the opened handle in mDatabase and initializes invalidation tracking on
                 // it before passing on to the superclass onOpen.
                 @Override
                 public void onOpen(SupportSQLiteDatabase db) {
                    mDatabase = db;
                    internalInitInvalidationTracker(db);
                    super.onOpen(db);
                 }
              },
              "97e4858dc96ea4f06b2101b588a6063f",
              "9191dadaeac70c08ede08280fe307f06"
      );
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The empty maps declare no shadow tables and no views, so only movie_table is watched for
      // changes.
      return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "movie_table");
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(MovieDatabase.class, Collections.emptyList());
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
   public final MovieDatabase movieDao() {
      // Double-checked locking: the volatile read skips the lock once the accessor exists, and the
      // recheck inside the lock stops two threads that both saw null from each building one.
      if (_movieDao != null) {
         return _movieDao;
      } else {
         synchronized(this) {
            if(_movieDao == null) {
               _movieDao = new MovieDatabase(this);
            }
            return _movieDao;
         }
      }
   }

   @Override
   public final void clearAllTables() {
      assertNotMainThread();
      final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
      try {
         // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
         // delete back.
         beginTransaction();
         _db.execSQL("DELETE FROM `movie_table`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
         // The full WAL checkpoint moves logged pages into the main file. VACUUM cannot run inside
         // a transaction, so it is skipped while an outer one is still open.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }
}
