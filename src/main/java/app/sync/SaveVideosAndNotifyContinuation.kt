/*
 * Saves newly fetched videos for a playlist, then tells the user about the newest one and hands
 * control back to the worker's playlist queue. Each video is inserted in its own Room transaction,
 * and the playlist update is launched separately on IO without being awaited. The newest video is
 * chosen by its parsed publishedAt, and a notification with its thumbnail, opening BaseActivity,
 * is posted only if the permission is granted. Finally the worker's shared outdatedPlaylistsIndex
 * is advanced and processNextOutdatedPlaylist is called.
 */
package app.sync

import androidx.room.CoroutinesRoom
import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.channels.NotificationChannelHelper
import app.media.Episode
import app.media.EpisodeWriteTask as InsertEpisodeCall
import app.media.AppUtils
import app.notifications.NotificationHelper
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun saveVideosAndNotify(worker: PlaylistVideosFetchWorker,newVideos : List<Episode>, playlistId : String){
    for (newVideo in newVideos){

        val videoDao = worker.videoDao
        if (videoDao != null) {
            // The batch is not atomic because each insert commits alone. A null DAO skips the
            // write, but the title is still logged.
            CoroutinesRoom.execute(videoDao.db, true, InsertEpisodeCall(videoDao, newVideo, 0))
        }
        Log.e("saveAllVideos", "Video Inserted: " + newVideo.title)
    }

    //UPDATE PLAYLIST UPDATE DATE
    CoroutineScope(Dispatchers.IO).launch {
        // This runs in a new, unowned scope, so it may finish after this function returns, and its
        // failures never reach this caller.
        updatePlaylistAfterVideos(worker, playlistId)
    }

    //latest + notify
    val simpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    // Null or unparseable publishedAt values count as 0, ties keep the earlier video in the list,
    // and an empty list gives null, so nothing is posted. The quoted 'Z' is a literal, so times
    // are read in the device's zone.
    val latest = newVideos.maxByOrNull { newVideo ->
        try {
            simpleDateFormat.parse(newVideo.publishedAt)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    Log.e(worker.tag, "New Episode added: ${latest?.title}")
    if (latest != null){
        val notificationMessage = AppUtils.normalizeEpisodeTitle(latest.title) +"  is now available to watch!"
        // Every occurrence of "default" in the URL is replaced, not only the first.
        val replacedVideoThumbnail = latest.thumbnail.replace("default", "2")

        // On API 26+ a notification whose channel does not exist is not shown, so the channel is
        // registered before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            NotificationHelper.prepare()
            val channel = NotificationChannelHelper.create()
            NotificationChannelHelper.configure(channel)
            NotificationChannelHelper.finish(channel)

            //CREATE CHANEEL BEFORE NOTE
            val notificationManager: NotificationManager =
                worker.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Microseconds narrowed to Int keep only the low 32 bits and may be negative; for example,
        // 5,000,000,000 ns becomes 5,000,000. Differing ids keep a new post from replacing an
        // older one.
        val notificationId = (System.nanoTime() / 1000).toInt()
        val intent = Intent(worker.applicationContext, BaseActivity::class.java)
        intent.putExtra("KEY", "Value")
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops the existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent =
            PendingIntent.getActivity(worker.applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)


        val imageStream: InputStream
        val image: Bitmap?
        try {
            // If the fetch throws an IOException or decoding fails, the image is null and the
            // notification is posted without a picture.
            image = try {
                // This is a blocking fetch on the current thread. MalformedURLException is an
                // IOException, so a bad URL also leaves the image null.
                imageStream = java.net.URL(replacedVideoThumbnail).openConnection().getInputStream()
                // use closes the stream after decoding, and decodeStream returns null for data it
                // cannot decode.
                imageStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                println(e)
                null
            }
            val builder = NotificationCompat.Builder(worker.applicationContext, "channel_id")
                .setSmallIcon(R.drawable.tamasha_movies_logo_white_new_2)
                .setContentTitle(notificationMessage)
                .setContentText(latest.title)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLargeIcon(image)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigLargeIcon(image)
                        .bigPicture(image)
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            with(NotificationManagerCompat.from(worker.applicationContext)) {
                // notificationId is a unique int for each notification that you must define
                if (ContextCompat.checkSelfPermission(
                        worker.applicationContext,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // notificationId is a unique int for each notification that you must define
                    notify(notificationId, builder.build())
                }
            }
        } catch (e: IOException) {
            println(e)
        }


    }


    // This runs whether or not a notification was posted, so a failed post does not stall the
    // playlist queue.
    worker.outdatedPlaylistsIndex += 1
    worker.processNextOutdatedPlaylist()
}
