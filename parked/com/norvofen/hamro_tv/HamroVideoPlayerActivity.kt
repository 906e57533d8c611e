/*
 * Shows one HamroTv video in a player screen built on BasePlayerHTActivity, with a banner ad in
 * the ad_container view. Callers build the launch Intent through getIntent or startActivity, which
 * store the stream URL, title, thumbnail, avatar and live flag as extras. setArguments copies the
 * stream URL into streamingUrl, and onCreate reads the other extras into a MediaPlayerItem and
 * passes it to playVideo. The string keys that write the extras and the keys that read them back
 * must stay identical.
 */
package com.norvofen.hamro_tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.norvofen.R
import com.norvofen.hamro_tv.models.MediaPlayerItem
import com.norvofen.hamro_tv.player.BasePlayerHTActivity
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.safedk.android.utils.Logger

/**
 * Video player Activity for HamroTv videos
 */
class HamroVideoPlayerActivity : BasePlayerHTActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_hamro_video_player
    }

    override fun getToolbarTitle(): String {
        // Falls back to an empty title when the extras or the "title" key are missing.
        return intent.extras?.getString("title", "") ?: ""
    }

    override fun getBannerView(): View? {
        return findViewById(R.id.ad_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val placementName = AdPlacementName.GAMES
        // The banner helper is attached to the same ad_container view that getBannerView returns.
        val bannerContainer = findViewById<ViewGroup>(R.id.ad_container)
        BannerAdHelper(this, placementName, bannerContainer)
        // Playback starts only when setArguments has stored a stream URL; otherwise the screen
        // opens with no video. Missing optional extras default to empty strings and isLive
        // defaults to false.
        streamingUrl?.let {
            playVideo(
                streamingUrl = streamingUrl,
                mediaPlayerItem = MediaPlayerItem(
                    mediaUri = it,
                    thumbnailUrl = intent?.extras?.getString("thumbnailUrl", "") ?: "",
                    avatarUrl = intent?.extras?.getString("avatarUrl", "") ?: "",
                    isLive = intent?.extras?.getBoolean("isLive", false) ?: false
                )
            )
        }
    }

    /**
     * Holds the stream URL taken from the intent; stays null when the extra is absent.
     */
    private var streamingUrl: String? = null
    override fun setArguments() {
        // Requires both the key and a non-null string value, so an extra stored with a null value
        // leaves streamingUrl unchanged.
        if (intent?.hasExtra(KEY_STREAMING_URL) == true && intent?.extras?.getString(
                KEY_STREAMING_URL
            ) != null
        ) {
            streamingUrl = intent?.extras?.getString(KEY_STREAMING_URL)
        }
    }

    companion object {
        /**
         * Shared key for the stream URL; the other extras use bare literal keys that onCreate and
         * getToolbarTitle must match.
         */
        const val KEY_STREAMING_URL = "key_streaming_url"

        @JvmStatic
        fun getIntent(
            context: Context,
            streamingUrl: String,
            title: String,
            thumbnailUrl: String,
            avatarUrl: String,
            isLive: Boolean
        ): Intent {
            val intent = Intent(context, HamroVideoPlayerActivity::class.java)
            intent.putExtra(KEY_STREAMING_URL, streamingUrl)
            intent.putExtra("title", title)
            intent.putExtra("thumbnailUrl", thumbnailUrl)
            intent.putExtra("avatarUrl", avatarUrl)
            intent.putExtra("isLive", isLive)
            return intent
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            streamingUrl: String,
            title: String,
            thumbnailUrl: String,
            avatarUrl: String,
            isLive: Boolean
        ) {
            // Launches through the wrapper below, which logs the call before starting the
            // activity.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                context,
                getIntent(context, streamingUrl, title, thumbnailUrl, avatarUrl, isLive)
            )
        }

        // SafeDK wrapper around Context.startActivity; skips a null intent
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
