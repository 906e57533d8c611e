/*
 * Turns one MediaPlayerItem and its content URI into two descriptions of the same video: a Cast
 * MediaInfo for a remote receiver and an ExoPlayer MediaItem for local playback. Both methods use
 * the same fallbacks. A missing title or subtitle becomes an empty string, and the avatar URL,
 * when present, becomes the artwork.
 */
package com.norvofen.hamro_tv.player

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.norvofen.hamro_tv.models.MediaPlayerItem
import com.google.android.exoplayer2.MediaMetadata as MediaPlayerMetadata

object MediaItemBuilder {

    /**
     * Builds the Google Cast media info.
     */
    fun buildMediaInfo(
        contentUri: Uri?,
        mediaPlayerItem: MediaPlayerItem?,
        isLive: Boolean
    ): MediaInfo {
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        val title = mediaPlayerItem?.title ?: ""
        val subTitle = mediaPlayerItem?.subtitle ?: ""
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, title)
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subTitle)
        // CastOptionsProvider's image picker returns this image first for notifications and
        // controllers.
        mediaPlayerItem?.avatarUrl?.let { avatarUrl ->
            mediaMetadata.addImage(
                WebImage(
                    Uri.parse(avatarUrl)
                )
            )
        }
        return MediaInfo.Builder(contentUri.toString()).apply {
            // Live items are reported to the receiver as live streams and all others as buffered.
            // The content type is always generic video, whatever format the URI points to.
            setStreamType(
                if (isLive) {
                    MediaInfo.STREAM_TYPE_LIVE
                } else {
                    MediaInfo.STREAM_TYPE_BUFFERED
                }
            )
            setContentType(MimeTypes.BASE_TYPE_VIDEO)
            setMetadata(mediaMetadata)
        }.build()
    }

    fun buildMediaItem(
        contentUri: Uri?,
        mediaPlayerItem: MediaPlayerItem?,
        isLive: Boolean
    ): MediaItem {
        val title = mediaPlayerItem?.title ?: ""
        val subtitle = mediaPlayerItem?.subtitle ?: ""
        // With no avatar URL the artwork URI is null, so the item carries no artwork.
        val mediaMetadata: MediaPlayerMetadata =
            MediaPlayerMetadata.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setArtworkUri(mediaPlayerItem?.avatarUrl?.let { Uri.parse(it) })
                .build()
        val mediaItemBuilder: MediaItem.Builder =
            MediaItem.Builder()
                .setUri(contentUri)
                .setMediaMetadata(mediaMetadata)
        // Ads are attached only for a non-null, non-empty ad tag. An empty string is treated the
        // same as a missing one.
        if (!mediaPlayerItem?.adTagUrl.isNullOrEmpty()) {
            mediaItemBuilder.setAdsConfiguration(
                MediaItem.AdsConfiguration.Builder(Uri.parse(mediaPlayerItem?.adTagUrl))
                    .setAdsId(12353)
                    .build()
            )
        }
        return mediaItemBuilder
            .setMimeType(MimeTypes.BASE_TYPE_VIDEO)
            .build()
    }
}
