/*
 * Feeds ExoPlayer's player notification with the title, text and large icon of one MediaPlayerItem
 * fixed at construction, whatever the player is currently on. The icon is fetched with Picasso on
 * first request and cached in a field, so the notification first shows no icon and gets one later
 * through the callback.
 */
package com.norvofen.hamro_tv.player

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.norvofen.hamro_tv.models.MediaPlayerItem
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class DescriptionAdapter(
    val context: Context,
    private val mediaPlayerItem: MediaPlayerItem?
) :
    PlayerNotificationManager.MediaDescriptionAdapter {
    private var largeIconBitmap: Bitmap? = null
    private var largeIconTarget: Target? = null
    override fun getCurrentContentTitle(player: Player): String {
        // A null item gives an empty title, because this method may not return null.
        return mediaPlayerItem?.title ?: ""
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // With no content intent, tapping the notification body opens nothing from here.
        return null
    }

    override fun getCurrentContentText(player: Player): String? {
        return mediaPlayerItem?.subtitle
    }

    /**
     * Until a load succeeds, every call starts a new Picasso load and replaces the held target.
     * Once it succeeds, the cached bitmap is returned and no load starts. A failed load, or one
     * that yields a null bitmap, leaves the cache empty.
     */
    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        if (largeIconBitmap == null) {
            Picasso.get().load(mediaPlayerItem?.thumbnailUrl)
                .into(object : Target {
                    // Picasso holds Target instances only weakly, so this target is also kept in a
                    // field to survive until the load finishes and the callback fires.
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        bitmap?.let {
                            callback.onBitmap(bitmap)
                            largeIconBitmap = bitmap
                        }
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) = Unit

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
                }.also { largeIconTarget = it })
        }
        return largeIconBitmap
    }
}
