/*
 * Reacts to media-button broadcasts: when the intent carries a stop key event, it cancels the
 * notification posted under id 0, and other keys and actions are ignored.
 */
package com.norvofen.miniapp.broadcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent

import androidx.media.session.MediaButtonReceiver

class AudioNotificationListener : MediaButtonReceiver() {
    private fun createNotificationChannel(mcontext: Context) {
        // Notification channels exist only from Android 8.0 (API 26), so older versions skip
        // registration entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel("12", "audio", NotificationManager.IMPORTANCE_HIGH)
            val manager: NotificationManager = mcontext.getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        intent.action

        if (intent.action == Intent.ACTION_MEDIA_BUTTON) {
            val keyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            // The extra reads as null when the broadcast has no key event, and such intents do
            // nothing.
            if (keyEvent != null) {
                // Both press and release pass this check, so one stop press that sends down and
                // then up reaches the cancel twice.
                if ((keyEvent.action == KeyEvent.ACTION_UP || keyEvent.action == KeyEvent.ACTION_DOWN)) {
                    if (keyEvent.keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
                        // media stop key: dismiss the notification with id 0
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancel(0)
                    }
                }
            }
        }
    }
}
