/*
 * WorkManager worker that fetches the items of one playlist, named by the input key
 * input_data_playlist_id, and holds its thread until the fetch reports completion. The constructor
 * takes the shared EpisodeStore and PlaylistDao from BaseApplication.instance. fetchPlaylistPage
 * launches EpisodesFetchPageBlock on the main dispatcher. It then queues a Volley request for one
 * page of items, sending responses to PlaylistResponseListener and errors to ToolbarMenuListener.
 * The block and both listeners each receive the worker itself.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;



import app.media.EpisodeStore;
import app.media.PlaylistDao;

import app.sync.EpisodesFetchPageBlock;


import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseApplication;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import listeners.PlaylistResponseListener;

import listener.ToolbarMenuListener;

import com.android.volley.toolbox.Volley;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EpisodesFetchWorker extends Worker {

   public final String tag;
   public final EpisodeStore videoDao;
   public final PlaylistDao playlistDao;
   public final ArrayList playlistIds;
   /** Counted down once the last page is saved or a request fails; doWork waits for it. */
   public final CountDownLatch fetchDone = new CountDownLatch(1);


   public EpisodesFetchWorker(Context context, WorkerParameters workerParameters) {
      super(context, workerParameters);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
      // Class.toString adds a prefix, so the tag reads "class com.calledex...EpisodesFetchWorker".
      String className = EpisodesFetchWorker.class.toString();
      Intrinsics.checkNotNullExpressionValue(className, "EpisodesFetchWorker::class.java.toString()");
      this.tag = className;
      new BaseApplication();
      BaseApplication app = BaseApplication.instance;
      PlaylistDao playlistStore = null;
      EpisodeStore videoStore;
      // When the application exists but videoYtDao is unset, the Kotlin uninitialized-property
      // exception is thrown. When the instance is null, checkNotNull throws instead, so
      // construction never finishes without a store.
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
      // The same two failure paths as for the episode store, applied to playlistYTDAO.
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
      new ArrayList();
   }


   public final void fetchPlaylistPage(String playlistId, String playlistPageToken) {
      // With token abc the suffix is &pageToken=abc. The first page, requested by doWork with an
      // empty token, still carries &pageToken= with no value.
      String pageTokenParam = "&pageToken=".concat(playlistPageToken);
      String pageTokenPart = pageTokenParam == null ? "" : pageTokenParam;

      // Kotlin's Ref.ObjectRef is a mutable box whose element starts null, letting separate
      // objects read and replace the same value.
      Ref.ObjectRef storedEpisodes = new Ref.ObjectRef();
      // The same storedEpisodes holder goes to the block and to the response listener, so both
      // work on one object.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodesFetchPageBlock(this, playlistId, storedEpisodes, null));
      // maxResults=50 limits each response to 50 items; the host part comes from the
      // youtube_api_host string resource.
      String url = this.getApplicationContext().getString(R.string.youtube_api_host) + "/youtube/v3/playlistItems?part=snippet%2CcontentDetails&key=YOUR_YOUTUBE_API_KEY&maxResults=50&playlistId="
              + playlistId + pageTokenPart;

      // Each call builds a new Volley queue from the application context rather than reusing one.
      RequestQueue queue = Volley.newRequestQueue(this.getApplicationContext());
      Log.e(this.tag, "playlistId=" + playlistId + pageTokenPart);
      StringRequest stringRequest = new StringRequest(
              url
              , new PlaylistResponseListener(this, storedEpisodes, playlistId, 2)
              , new ToolbarMenuListener(this, 10)
      );
      queue.add(stringRequest);

   }

   @Override
   public final Result doWork() {
      // A missing playlist id skips the fetch; otherwise the work ends once the fetch has.
      String playlistId = this.getInputData().getString("input_data_playlist_id");
      if (playlistId != null) {
         this.fetchPlaylistPage(playlistId, "");
         try {
            // await has no timeout, so the worker thread stays blocked until fetchDone reaches
            // zero. An interrupt ends the work as a failure instead.
            this.fetchDone.await();
         } catch (InterruptedException e) {
            return Result.failure();
         }
         Log.d(this.tag, "doWork SUCCESS");
      }

      // Success is reported both after a completed fetch and when the input carries no playlist
      // id.
      return Result.success();
   }


}
