/*
 * Supplies the Cast framework's setup when a cast context starts: which receiver app to launch,
 * the media notification, the expanded controller screen and how artwork is picked. Notification
 * options are built first, then wrapped with the image picker in media options, which go into the
 * final cast options. The notification's target activity and the expanded controller both point at
 * VideoPlayerHTActivity, so tapping either one returns to that player.
 */
package com.norvofen.hamro_tv.player

import android.content.Context
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import com.norvofen.hamro_tv.VideoPlayerHTActivity

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        // The int array holds indices into the action list for the compact notification view, so
        // 0, 1 and 2 show rewind, play/pause and forward there, while disconnect shows only when
        // expanded. Rewind and forward each jump 10 seconds.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(
                listOf(
                    MediaIntentReceiver.ACTION_REWIND,
                    MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                    MediaIntentReceiver.ACTION_FORWARD,
                    MediaIntentReceiver.ACTION_DISCONNECT
                ),
                intArrayOf(0, 1, 2)
            )
            .setSkipStepMs(10_000)
            .setTargetActivityClassName(VideoPlayerHTActivity::class.java.name)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(VideoPlayerHTActivity::class.java.name)
            .setImagePicker(ImagePickerImpl())
            .build()

        // Ending a session also stops the receiver app rather than leaving it running on the cast
        // device.
        return CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .setStopReceiverApplicationWhenEndingSession(true)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null


    /**
     * Both overloads return the first image in the metadata, which MediaItemBuilder.buildMediaInfo
     * fills from the item's avatar URL. With null metadata or no images they defer to the base
     * picker.
     */
    inner class ImagePickerImpl : ImagePicker() {
        override fun onPickImage(mediaMetadata: MediaMetadata?, type: Int): WebImage? =
            if (mediaMetadata != null) {
                if (mediaMetadata.hasImages() && mediaMetadata.images.size > 0) {
                    mediaMetadata.images[0]
                } else {
                    super.onPickImage(mediaMetadata, type)
                }
            } else {
                super.onPickImage(mediaMetadata, type)
            }

        override fun onPickImage(
            mediaMetadata: MediaMetadata?,
            imageHints: ImageHints
        ): WebImage? =
            if (mediaMetadata != null) {
                if (mediaMetadata.hasImages() && mediaMetadata.images.size > 0) {
                    mediaMetadata.images[0]
                } else {
                    super.onPickImage(mediaMetadata, imageHints)
                }
            } else {
                super.onPickImage(mediaMetadata, imageHints)
            }
    }
}
