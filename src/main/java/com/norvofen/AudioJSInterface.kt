/*
 * Mirrors a WebView's audio playback in an Android media session and notification, and sends
 * notification and media-button commands back to the page. The page calls mediaAction and
 * timeUpdate with play state, metadata JSON and times, and each call rebuilds the session state,
 * metadata and notification. Session callbacks post JavaScript back to the WebView that acts on a
 * page-global mediaElement. Stopping pauses and rewinds the page, then after one second clears the
 * notification and stored fields unless playback has resumed.
 */
package com.norvofen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle
import androidx.media.session.MediaButtonReceiver

import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.R
import com.norvofen.miniapp.broadcast.AudioNotificationListener
import com.norvofen.util.GsonFactory

import java.net.URL
import java.net.URLConnection
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioJSInterface(val mContext: Context, val webView: WebView) {

    companion object {
        /**
         * This lives in the companion, so every instance shares one value; it stays STATE_NONE
         * until mediaAction first runs.
         */
        var playbackState: Int = PlaybackStateCompat.STATE_NONE
    }

    /**
     * Rebuilds session state, metadata and notification from the current fields, and is called
     * after each JavaScript update.
     */
    internal fun createNotification() {
        createNotificationChannel()
        val stateBuilder = PlaybackStateCompat.Builder()
        // The stored time is in whole seconds, so currentTime 75 becomes a position of 75000 ms,
        // with playback speed 1.0.
        stateBuilder.setState(
            playbackState,
            TimeUnit.SECONDS.toMillis(currentTime),
            1.0f
        )
        stateBuilder.setActions(PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE)

        // The notification shows this custom stop action, and onCustomAction routes it to onStop.
        stateBuilder.addCustomAction(PlaybackStateCompat.CustomAction.Builder("ACTION_STOP", "stop", R.drawable.ic_baseline_stop_24).build())
        session.setPlaybackState(stateBuilder.build())
        var art: Bitmap? = null
        // The artwork download blocks the calling thread. Any failure leaves art null so the
        // notification is still built: a missing "artwork" key (URL(null) throws), a bad URL, a
        // network error, or an image that cannot be decoded.
        try {
            art =
                (URL(
                        metadata?.get("artwork")).openConnection() as URLConnection
                    ).getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Throwable) {
            art = null
        }
        // The duration is converted from seconds to ms, and the title or artist is null when the
        // metadata map lacks that key.
        session.setMetadata(
            MediaMetadataCompat.Builder()
                .putLong(
                    MediaMetadataCompat.METADATA_KEY_DURATION,
                    TimeUnit.SECONDS.toMillis(duration)
                )
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, metadata?.get("title"))
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, metadata?.get("artist"))
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, art)
                .build()
        )




        // The session is marked active so that media button events reach SessionCallback.
        session.isActive = true


        // The channel id "12" must match the one registered in createNotificationChannel, or the
        // notification is not shown on API 26+.
        val notificationBuilder = NotificationCompat.Builder(mContext, "12")

        // The Play button, the cancel button and the delete intent all go through
        // MediaButtonReceiver. Swiping the notification away sends ACTION_STOP, which triggers the
        // stop path.
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.mipmap.ic_launcher)
            .addAction(
                NotificationCompat.Action(
                    R.drawable.ic_baseline_play_arrow_24,
                    "Play",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        mContext,
                        PlaybackStateCompat.ACTION_PLAY
                    )
                )
            )
            .setStyle(
                DecoratedMediaCustomViewStyle()
                    .setMediaSession(
                        session.sessionToken
                    )
                    .setCancelButtonIntent(
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            mContext,
                            PlaybackStateCompat.ACTION_STOP
                        )
                    )
                    .setShowCancelButton(true)
            )
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setOngoing(false)
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(mContext, PlaybackStateCompat.ACTION_STOP))
            .setShowWhen(true)

        // The id is fixed at 0, so each update replaces the same notification, and stopWebView
        // cancels id 0.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Channels exist only on API 26+. Registering an existing id again does not create a
     * duplicate.
     */
    internal fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "audio"
            val description = "audio"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("12", name, importance)
            channel.description = description
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The session is created once per instance, and its callback keeps a reference back to this
     * object.
     */
    private val session =
        MediaSessionCompat(mContext, "Demo").apply { setCallback(SessionCallback(this@AudioJSInterface)) }

    /**
     * These are whole seconds truncated from JavaScript doubles; they are reset to 0 after a stop
     * completes.
     */
    private var currentTime: Long = 0
    private var duration: Long = 0
    /**
     * This is null after a stop and an empty map when mediaAction receives a null string.
     */
    private var metadata: Map<String, String>? = null

    private val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val stopPendingIntent =
        Intent(mContext, AudioNotificationListener::class.java).let {
            it.putExtra("mediaCmd", "stop")
            PendingIntent.getBroadcast(mContext, 0, it, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

    /**
     * Synchronized on this instance, like timeUpdate and the stop cleanup, so the fields and
     * playbackState are not changed concurrently by these paths.
     */
    @JavascriptInterface
    @Synchronized
    fun mediaAction(isPlaying: Boolean, metadataString: String?) {
        metadata = metadataString?.let {
            GsonFactory.Gson.fromJson<Map<String, String>>(
                it,
                object : TypeToken<Map<String, String>>() {}.type
            )
        }
        ?: mapOf()
        // The stop cleanup reads this after its delay to decide whether playback restarted.
        playbackState = if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
        createNotification()
    }

    @JavascriptInterface
    @Synchronized
    fun timeUpdate(currentTime: Double, duration: Double) {
        // toLong truncates, so 12.9 s is stored as 12 and the notification position moves in whole
        // seconds.
        this.currentTime = currentTime.toLong()
        this.duration = duration.toLong()
        createNotification()
    }

    private class SessionCallback(private val audio: AudioJSInterface) : MediaSessionCompat.Callback() {
        override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {
            mediaButtonEvent?.extras.toString()
            return super.onMediaButtonEvent(mediaButtonEvent)
        }

        /**
         * The position is in seconds, the unit of the media element's currentTime.
         */
        private fun seekWebView(position: Long) {
            audio.webView.evaluateJavascript("mediaElement.currentTime = $position;", null)
        }
        private fun pauseWebView() {
            audio.webView.evaluateJavascript("mediaElement.pause();", null)
        }
        private fun playWebView() {
            audio.webView.evaluateJavascript("mediaElement.play();", null)
        }
        /**
         * This pauses, then rewinds to 0, and the cleanup runs only after the rewind script has
         * finished.
         */
        private fun stopWebView() {
            audio.webView.evaluateJavascript("mediaElement.pause();", null)
            audio.webView.evaluateJavascript("mediaElement.currentTime = 0;"){
                CoroutineScope(Dispatchers.IO).launch {
                    // STOPPED is set first, so that a mediaAction(true) arriving during the delay
                    // overwrites it with PLAYING.
                    synchronized(audio) { playbackState = PlaybackStateCompat.STATE_STOPPED }
                    delay(1000)
                    synchronized(audio) {
                        // Playback restarted during the delay; keep its notification and state.
                        if (playbackState == PlaybackStateCompat.STATE_PLAYING) return@launch
                        // Cleanup cancels notification 0 and clears time, duration and metadata,
                        // so the next update starts fresh.
                        audio.notificationManager.cancel(0)
                        audio.currentTime = 0
                        audio.duration = 0
                        audio.metadata = null
                        playbackState = PlaybackStateCompat.STATE_STOPPED
                    }
                }
            }
        }

        override fun onPause() {
            // evaluateJavascript must run on the WebView's UI thread, so each command is posted
            // there.
            audio.webView.post { pauseWebView() }
            super.onPause()
        }

        override fun onStop() {
            // Reached from the notification's cancel and delete intents and from the custom stop
            // action.
            audio.webView.post { stopWebView() }
        }

        override fun onPlay() {
            audio.webView.post { playWebView() }
            super.onPlay()
        }

        override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
            super.onCommand(command, extras, cb)
        }

        override fun onSeekTo(pos: Long) {
            // Session positions are in ms, and integer division truncates them, so 90500 ms seeks
            // to 90 s.
            val posInSec = pos / 1000
            audio.webView.post { seekWebView(posInSec) }
            super.onSeekTo(pos)
        }

        override fun onCustomAction(action: String, extras: Bundle) {
            // The notification's custom stop button takes the same path as a session stop.
            if (action == "ACTION_STOP") onStop()
            super.onCustomAction(action, extras)
        }
    }
}
