package com.norvofen.hamro_tv.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.google.android.exoplayer2.ui.PlayerControlView
import com.norvofen.R
import com.norvofen.hamro_tv.models.MediaPlayerItem
import com.norvofen.hamro_tv.player.doubleTapPlayerView.DoubleTapPlayerView
import com.norvofen.library.activities.AdAwareActivity

/**
 * A Hamro TV screen with a video player on top: the subclass names its layout (holding the
 * playerView, the castControlView, the companionAdContainer and the youtubeOverlay), reads its
 * intent in setArguments, and plays a stream with playVideo through its AndroidPlayerManager,
 * which follows the screen's lifecycle. A 403 from the stream's server counts as an expired
 * stream URL and goes to streamUrlExpiredCallback.
 */
abstract class BasePlayerHTActivity : AdAwareActivity() {
    lateinit var playerManager: AndroidPlayerManager
        private set
    private var pip = false

    fun isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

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
        playerManager = AndroidPlayerManager(
            this,
            findViewById<DoubleTapPlayerView>(R.id.playerView),
            findViewById<PlayerControlView>(R.id.castControlView),
            findViewById(R.id.companionAdContainer),
            findViewById(R.id.youtubeOverlay)
        )
    }

    fun playVideo(streamingUrl: String, mediaPlayerItem: MediaPlayerItem) {
        setPlayerToolbar()
        playerManager.play(Uri.parse(streamingUrl), mediaPlayerItem)
    }

    /** Plays the stream's new URL from where the old one stopped. */
    fun reloadVideo(streamingUrl: String) {
        playerManager.reloadPlayerWithUri(Uri.parse(streamingUrl))
    }

    fun streamUrlExpiredCallback(callback: (Int) -> Unit) {
        playerManager.streamUrlExpiredCallback(callback)
    }

    /** The local player shows: the toolbar names the stream. */
    fun setPlayerToolbar() {
        title = getToolbarTitle()
    }

    /** The cast player shows: the toolbar names the stream playing on the receiver. */
    fun setCastPlayerToolbar() {
        title = getToolbarTitle()
    }

    /** In landscape the player takes the whole screen, without status and action bars. */
    fun openFullscreenDialog() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        supportActionBar?.hide()
    }

    fun closeFullscreenDialog(resetOrientation: Boolean) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        supportActionBar?.show()
        if (resetOrientation) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /** Whether the screen went to picture-in-picture; once it leaves, the manager ends the task. */
    fun isPip(): Boolean = pip

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) pip = true
    }

    fun removeTask() {
        finishAndRemoveTask()
    }
}
