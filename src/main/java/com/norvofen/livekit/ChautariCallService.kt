/*
 * Keeps a call running as a foreground service with an ongoing notification that reopens the call
 * screen. Each start command builds the channel and notification and promotes the service to the
 * foreground. The first chronometer assigned later starts the timer and reposts the same
 * notification with an elapsed-time counter, reusing the builder from that start command, so the
 * service must be started before a chronometer is set. Bound clients reach the shared call
 * parameters, participant map and activity flags through the binder. onDestroy releases the
 * ringtone manager and removes the notification.
 */
package com.norvofen.livekit

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.widget.Chronometer
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.norvofen.livekit.simple.CallActivityV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChautariCallService : Service(), CoroutineScope {
    private val TAG = ChautariCallService::class.java.simpleName
    /**
     * Returned from onBind to every binding client.
     */
    private val binder: IBinder = Util.LocalBinder(this)
    var identifierByParticipants = HashMap<String, ChautariServiceParticipant>()
    /**
     * Only setParameters can change this from outside the class.
     */
    var parameters: ChautariParameter? = null
        private set

    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * The service never reads these flags itself.
     */
    var isPendingActivityStopped = false
    var isPendingActivityDestroyed = false
    var activityDestroyed = false
    var hasPause = false
    var isPipModeOpenedEver = false
    /**
     * A chronometer is stored only while the field is null; after that, every assignment, null
     * included, is ignored.
     */
    var chronometer: Chronometer? = null
        set(timeDuration) {
            if (field == null) {
                field = timeDuration
                timeDuration?.start()
                // Uses the same id as createNotification, so the existing notification is
                // replaced, and its counter counts from now.
                startForeground(
                    77773,
                    notificationBuilder?.setWhen(System.currentTimeMillis())
                        ?.setUsesChronometer(true)
                        ?.setContentText("Calling with Doctor")
                        ?.build()
                )
            }
        }

    /**
     * Each read builds a new IO context with its own Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    lateinit var ringToneManager: RingToneManager

    fun setParameters(request: ChautariParameter) {
        parameters = request
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        // ringToneManager is lateinit, and onDestroy needs it set here.
        ringToneManager = RingToneManager()
        ringToneManager.init(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
        ringToneManager.release()
        notificationManager?.cancel(77773)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        createNotification("")
        // Without pending start intents, the system will not recreate the service after killing
        // it.
        return START_NOT_STICKY
    }

    private fun createNotification(skuId: String) {
        // Create the notification channel for Android 8.0 (Oreo) and above.
        createNotificationChannel()
        //open app when notification is clicked
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(applicationContext, CallActivityV2::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val icon = ContextCompat.getDrawable(this, R.drawable.health_logo)
        // Only a BitmapDrawable yields a bitmap; any other drawable type leaves the large icon
        // unset.
        val largeIcon = if (icon is BitmapDrawable) {
            icon.bitmap
        } else {
            null
        }

        // The channel id is TAG, matching the channel created in createNotificationChannel.
        notificationBuilder = NotificationCompat.Builder(this, TAG)
            .setSmallIcon(R.drawable.live_kit_outline_videocam_24)
            .setContentTitle("NorvoFen Health")
            .setContentIntent(pendingIntent)
            .setColor(resources.getColor(R.color.red))
        if (largeIcon != null) {
            notificationBuilder?.setLargeIcon(largeIcon)
        }
        startForeground(77773, notificationBuilder?.build())
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                TAG,
                "Video Calling Service", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager?.createNotificationChannel(serviceChannel)
        }
    }

    fun disableLocalVideo() {
        // This scope is not the service's own scope, and it does nothing when parameters, room or
        // the local participant is null.
        CoroutineScope(Dispatchers.Main).launch {
            parameters?.room?.localParticipant?.setCameraEnabled(false)
        }
    }

    fun runOnUiThread(action: Runnable?) {
        val handler = Handler(mainLooper)
        // The action is queued and runs later even when called from the main thread; a null action
        // throws NullPointerException.
        handler.post(action!!)
    }
}
