/*
 * Posts a missed-call notification titled with the peer's display name and carrying the given
 * message. getInstance wraps the application context. Each showMissedNotification call makes sure
 * the channel exists before posting.
 */
package com.norvofen.jyotish_call.fragments

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norvofen.R
import com.norvofen.jyotish_call.videocall.model.Peer

/**
 * Notes a missed call as a notification naming the caller.
 */
class MissedCallNotificationManager private constructor(private val context: Context) {

    fun showMissedNotification(peer: Peer, message: String, notificationId: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android O on; creating one that already exists is allowed, so this
        // runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "Missed calls", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.parewa_ic_videocam_black_24dp)
            .setContentTitle(peer.displayName)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        // Posting again with the same notificationId replaces the earlier notification instead of
        // adding another.
        manager.notify(notificationId, notification)
    }

    companion object {
        private const val CHANNEL = "missed_call"

        /**
         * Each call returns a new instance; using the application context keeps it from holding an
         * activity.
         */
        @JvmStatic
        fun getInstance(context: Context) = MissedCallNotificationManager(context.applicationContext)
    }
}
