/*
 * Turns Firebase Cloud Messaging pushes that carry a notification payload into local system
 * notifications that open BaseActivity. onMessageReceived reads the title, body and image URL and
 * passes them to sendNotification. sendNotification makes sure the "promotions" channel exists,
 * downloads the image synchronously when a URL is present, builds a big-picture notification and
 * posts it only if POST_NOTIFICATIONS is granted. onNewToken just logs the new registration token.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R

import java.io.IOException
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = MyFirebaseMessagingService::class.simpleName.toString()
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages have a null notification payload, so they are ignored and show
        // nothing.
        if (remoteMessage.notification != null) {
            Log.e(
                TAG, "onMessageReceived: " + remoteMessage.notification!!.title + ", "
                        + remoteMessage.notification!!.body + ", "
                        + (remoteMessage.notification!!.imageUrl?.toString() ?: "")
            )

            // Null fields become empty strings; a blank image URL makes sendNotification skip the
            // download entirely.
            sendNotification(
                remoteMessage.notification!!.title ?: "",
                remoteMessage.notification!!.body ?: "",
                remoteMessage.notification!!.imageUrl?.toString() ?: ""
            )
        }
    }

    override fun onNewToken(token: String) {
        // The token is only logged, not stored or forwarded here.
        Log.e(TAG, "onNewToken: $token")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("LaunchActivityFromNotification")
    private fun sendNotification(title: String, text: String, imageUrl: String) {
        val channelId = "promotions"
        // Channels exist only from API 26. Creating a channel with an existing id on every message
        // does not reset the importance the user may have changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, "promotions_channel", NotificationManager.IMPORTANCE_HIGH)
                    .apply {
                        description = "description"
                        setShowBadge(true)
                    }
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel
            )
        }
        // Microseconds on the nanoTime clock, truncated to the low 32 bits of an Int, so messages
        // arriving apart get different ids and do not replace one another.
        val notificationId = (System.nanoTime() / 1000).toInt()

        val intent = Intent(
            applicationContext,
            BaseActivity::class.java
        )

        intent.putExtra("KEY", "Value")

        // CLEAR_TASK only works together with NEW_TASK; tapping the notification starts
        // BaseActivity in a fresh task with earlier activities removed.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Every message uses request code 0, so all notifications share one PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras with each post.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0,
            intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // An IOException from the image download leaves the bitmap null, so that message posts its
        // notification without a picture.
        try {
            var bitmap: Bitmap? = null
            if (!imageUrl.isBlank()) {
                // decodeStream also returns null when the response is not a decodable image, which
                // again gives a picture-less notification.
                bitmap = try {
                    URL(imageUrl)
                        .openConnection()
                        .getInputStream()
                        .use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    println(e)
                    null
                }
            }
            // With a null bitmap, the large icon and big picture are both left empty, and the text
            // still shows.
            val builder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(Color.WHITE)
                .setLargeIcon(bitmap)
                .setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(bitmap)
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            // Without the permission the notification is built but never posted, and no error is
            // reported.
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(notificationId, builder.build())
            }
        } catch (e: IOException) {
            println(e)
        }
    }
}
