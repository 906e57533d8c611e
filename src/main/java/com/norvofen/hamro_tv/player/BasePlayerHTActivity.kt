package com.norvofen.hamro_tv.player

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.norvofen.R
import com.norvofen.hamro_tv.models.MediaPlayerItem
import com.norvofen.hamro_tv.player.doubleTapPlayerView.DoubleTapPlayerView
import com.norvofen.library.activities.AdAwareActivity

/**
 * A Hamro TV screen with a video player on top: the subclass names its layout (holding the
 * playerView), reads its intent in setArguments, and plays a stream with playVideo. A 403 from
 * the stream's server counts as an expired stream URL and goes to streamUrlExpiredCallback.
 */
abstract class BasePlayerHTActivity : AdAwareActivity() {
    protected var player: SimpleExoPlayer? = null
    private lateinit var playerView: DoubleTapPlayerView
    private var streamUrlExpired: ((Int) -> Unit)? = null

    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    abstract fun getLayoutResId(): Int

    abstract fun getToolbarTitle(): String

    abstract fun setArguments()

    override fun onCreate(savedInstanceState: Bundle?) {
        setArguments()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        setArguments()
    }

    open fun initViews() {
        playerView = findViewById(R.id.playerView)
    }

    fun playVideo(streamingUrl: String, mediaPlayerItem: MediaPlayerItem) {
        title = getToolbarTitle()
        val exoPlayer = player ?: SimpleExoPlayer.Builder(this).build().also {
            it.addListener(object : Player.Listener {
                override fun onPlayerError(error: ExoPlaybackException) {
                    val cause = if (error.type == ExoPlaybackException.TYPE_SOURCE) error.sourceException else null
                    if (cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == 403) {
                        streamUrlExpired?.invoke(1)
                    }
                }
            })
            playerView.player = it
            player = it
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(streamingUrl)))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    /** Plays the stream's new URL from where the old one stopped. */
    fun reloadVideo(streamingUrl: String) {
        val exoPlayer = player ?: return
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(streamingUrl)), exoPlayer.currentPosition)
        exoPlayer.prepare()
    }

    fun streamUrlExpiredCallback(callback: (Int) -> Unit) {
        streamUrlExpired = callback
    }

    override fun onStop() {
        player?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
