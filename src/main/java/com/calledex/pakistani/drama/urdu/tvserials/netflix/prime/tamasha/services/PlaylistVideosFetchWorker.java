/*
 * WorkManager worker that refreshes, one at a time, the playlists PlaylistDao reports as outdated
 * relative to a moment 24 hours ago. doWork runs the query, hands the resulting LiveData and the
 * worker to OutdatedPlaylistsBlock on the main dispatcher, and blocks on fetchDone.
 * processNextOutdatedPlaylist takes the id at outdatedPlaylistsIndex in playlistIds, clears
 * newEpisodes and starts fetchPlaylistPage for it. When no id is left, it releases fetchDone
 * instead. fetchPlaylistPage launches PlaylistVideosFetchPageBlock and queues a Volley request for
 * one page of up to 50 items, answered through PlaylistResponseListener or ToolbarMenuListener.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;



import app.media.EpisodeStore;
import app.media.PlaylistDao;

import app.sync.OutdatedPlaylistsBlock;
import app.sync.PlaylistVideosFetchPageBlock;


import app.media.AppUtils;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseApplication;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

import com.android.volley.toolbox.Volley;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import listeners.PlaylistResponseListener;

import listener.ToolbarMenuListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistVideosFetchWorker extends Worker {

   public final String tag;
   public final EpisodeStore videoDao;
   public final PlaylistDao playlistDao;
   public final ArrayList playlistIds;
   /**
    * Index into playlistIds of the next playlist to fetch; it starts at 0, and this class reads it
    * without changing it.
    */
   public int outdatedPlaylistsIndex;
   /**
    * Replaced by a fresh empty list before each playlist fetch, so each playlist starts with
    * nothing carried over.
    */
   public ArrayList newEpisodes;
   /** Counted down once no outdated playlist is left to fetch; doWork waits for it. */
   public final CountDownLatch fetchDone = new CountDownLatch(1);


   public PlaylistVideosFetchWorker(Context context, WorkerParameters workerParameters) {
      super(context, workerParameters);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
      String className = PlaylistVideosFetchWorker.class.toString();
      Intrinsics.checkNotNullExpressionValue(className, "PlaylistVideosFetchWorker::class.java.toString()");
      this.tag = className;
      new BaseApplication();
      BaseApplication app = BaseApplication.instance;
      PlaylistDao playlistStore = null;
      EpisodeStore videoStore;
      // Missing stores stop construction. An unset videoYtDao or playlistYTDAO throws the Kotlin
      // uninitialized-property exception, and a null application instance fails the checkNotNull
      // calls.
      if (app != null) {
         videoStore = app.videoYtDao;
         if (videoStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoYtDao");
            throw null;
         }
      } else {
         videoStore = null;
      }
      Intrinsics.checkNotNull(videoStore);
      this.videoDao = videoStore;
      new BaseApplication();
      BaseApplication secondApp = BaseApplication.instance;
      if (secondApp != null) {
         playlistStore = secondApp.playlistYTDAO;
         if (playlistStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistYTDAO");
            throw null;
         }
      }
      Intrinsics.checkNotNull(playlistStore);
      this.playlistDao = playlistStore;
      this.playlistIds = new ArrayList();
      this.newEpisodes = new ArrayList();
   }


   public final void fetchPlaylistPage(String playlistId, String playlistPageToken) {
      // For token abc the suffix is &pageToken=abc. processNextOutdatedPlaylist passes an empty
      // token, which still adds &pageToken= with no value.
      String pageTokenParam = "&pageToken=".concat(playlistPageToken);
      String pageTokenPart = pageTokenParam == null ? "" : pageTokenParam;

      // Ref.ObjectRef is Kotlin's mutable box; its element starts null, and either holder may read
      // or replace it.
      Ref.ObjectRef storedEpisodes = new Ref.ObjectRef();
      // The block and the response listener share one storedEpisodes holder.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistVideosFetchPageBlock(this, playlistId, storedEpisodes, null));
      // Each request asks the playlistItems endpoint on the youtube_api_host resource for at most
      // 50 items.
      String url = this.getApplicationContext().getString(R.string.youtube_api_host) + "/youtube/v3/playlistItems?part=snippet%2CcontentDetails&key=YOUR_YOUTUBE_API_KEY&maxResults=50&playlistId="
              + playlistId + pageTokenPart;

      RequestQueue queue = Volley.newRequestQueue(this.getApplicationContext());
      Log.e(this.tag, "playlistId=" + playlistId + pageTokenPart);
      StringRequest stringRequest = new StringRequest(
               url
              , new PlaylistResponseListener(this, storedEpisodes, playlistId, 3)
              , new ToolbarMenuListener(this, 11)
      );queue.add(stringRequest);

   }

   public final void processNextOutdatedPlaylist() {
      ArrayList ids = this.playlistIds;
      String message = "updateOutdatedPlaylists: " + ids;
      Log.e(this.tag, message);
      // Once the index reaches the list size this call ends the work; with 3 ids, indexes 0 to 2
      // fetch and index 3 does not.
      if (!ids.isEmpty() && this.outdatedPlaylistsIndex < ids.size()) {
         this.newEpisodes = new ArrayList();
         // The cast assumes each entry in playlistIds is a String; checkNotNullExpressionValue
         // throws if the entry is null.
         Object nextId = ids.get(this.outdatedPlaylistsIndex);
         Intrinsics.checkNotNullExpressionValue(nextId, "playlistIds[outdatedPlaylistsIndex]");
         this.fetchPlaylistPage((String) nextId, "");
      } else {
         // Reached both for an empty list and once the index passes the end. It is the class's
         // only countDown, and it is what lets doWork return.
         this.fetchDone.countDown();
      }

   }

   @Override
   public final Result doWork() {
      Log.d(this.tag, "doWork called");
      Log.d(this.tag, "getAllOutdatedPlaylists called");

      PlaylistDao store = this.playlistDao;
      LiveData outdatedPlaylists;
      if (store != null) {
         // The cutoff is text in the yyyy-MM-dd HH:mm:ss pattern, using the default locale and
         // time zone. Subtracting DAY_IN_MILLIS, 86,400,000 ms, from now gives its instant.
         DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
         Date currentDate = Calendar.getInstance().getTime();
         // Playlists last updated before this moment, 24 hours ago
         String twentyFourHoursAgo = dateFormat.format(new Date(currentDate.getTime() - DateUtils.DAY_IN_MILLIS));
         Intrinsics.checkNotNullExpressionValue(twentyFourHoursAgo, "dateFormat.format(twentyFourHoursAgo)");
         outdatedPlaylists = store.getOutdatedPlaylists(twentyFourHoursAgo);
      } else {
         outdatedPlaylists = null;
      }

      // The query result goes to OutdatedPlaylistsBlock, and doWork returns once every outdated
      // playlist has been fetched.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutdatedPlaylistsBlock(outdatedPlaylists, this, null));
      try {
         // No timeout applies, so the thread waits until fetchDone reaches zero. An interrupt
         // returns failure instead.
         this.fetchDone.await();
      } catch (InterruptedException e) {
         return Result.failure();
      }

      return Result.success();
   }


}
