/*
 * Drives video playback for one player screen. It owns a local ExoPlayer, an optional Cast player
 * and an IMA ads loader, and switches the active Player between local and Cast as Cast sessions
 * start and end. play() records the URI and item and rebuilds the ads loader when an ad tag is
 * present. initPlayer() builds the ExoPlayer once, and on every call it restores the saved
 * position and hands a media source, wrapped for ads when needed, to preparePlayer(). The saved
 * state in currentWindowIndex, playbackPosition and playWhenReady is shared by pause/resume, the
 * player switch and error recovery, and destroy() releases the players, media session, ads loader
 * and Cast listener.
 */
package com.norvofen.hamro_tv.player

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.DebugTextViewHelper
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.dynamite.DynamiteModule
import com.norvofen.R
import com.norvofen.getLocalizedString
import com.norvofen.hamro_tv.models.MediaPlayerItem
import com.norvofen.hamro_tv.models.PlayerResizeMode
import com.norvofen.hamro_tv.models.ShowDisableOption
import com.norvofen.hamro_tv.player.doubleTapPlayerView.DoubleTapPlayerView
import com.norvofen.hamro_tv.player.doubleTapPlayerView.SeekListener
import com.norvofen.hamro_tv.player.doubleTapPlayerView.youtube.YouTubeOverlay
import com.norvofen.hamro_tv.player.priority.TrackSelectionDialog
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.analytics.HamroAnalyticsUtils
import com.norvofen.library.image.transformations.BlurTransformation
import com.norvofen.library.ui.spinkit.style.FadingCircle
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.GradiantGenerator
import com.squareup.picasso.Picasso

import java.net.UnknownHostException
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Implements the controller visibility listener and the Cast session availability listener. The
 * constructor takes the local player view, the Cast control view, and optional companion-ad and
 * double-tap overlay views.
 */
class AndroidPlayerManager(
    private val activity: BasePlayerHTActivity,
    playerView: DoubleTapPlayerView,
    castControlView: PlayerControlView,
    companionAdContainer: ViewGroup? = null,
    youtubeOverlay: YouTubeOverlay? = null
) : PlayerControlView.VisibilityListener,
    SessionAvailabilityListener {

    /**
     * The same meter instance is passed to the ExoPlayer builder and to MediaSourceBuilder in
     * preparePlayer.
     */
    private val defaultBandwidthMeter = DefaultBandwidthMeter.Builder(activity).build()
    /**
     * Saved item index. C.INDEX_UNSET, set by clearStartPosition, makes loadState skip its seek
     * and makes preparePlayer reset to the default position. saveState always stores 0 or more.
     */
    private var currentWindowIndex = 0
    /**
     * The local ExoPlayer, built once in initPlayer and nulled by releasePlayer.
     */
    internal var player: ExoPlayer? = null
    /**
     * Whichever Player is active, the local ExoPlayer or the CastPlayer. The check currentPlayer
     * == player decides whether local-only menus and state saving apply.
     */
    internal var currentPlayer: Player? = null
    private var castPlayer: CastPlayer? = null
    private var castContext: CastContext? = null
    private var castStateListener: CastStateListener? = null
    /**
     * playWhenReady and playbackPosition are snapshots taken by saveState and reapplied by resume,
     * loadState and setCurrentPlayer.
     */
    private var playWhenReady: Boolean = true
    private var playbackPosition: Long = 0
    private var currMediaPlayerItem: MediaPlayerItem? = null
    private var currUri: Uri? = null
    private val companionAdContainer: ViewGroup? = companionAdContainer
    private val playerView: DoubleTapPlayerView = playerView
    internal val castControlView: PlayerControlView = castControlView
    private var isShowingTrackSelectionDialog: Boolean = false
    /**
     * Starts true, so the Cast menu item stays hidden until initCastContext sees a cast state
     * other than NO_DEVICES_AVAILABLE.
     */
    private var hideCastOption: Boolean = true
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * When set, the DefaultTrackSelector created in initPlayer gets these parameters instead of
     * defaults.
     */
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    /**
     * The last Tracks object handled in onTracksChanged. It is reset to null for each new player,
     * so the first track report of that player is always checked.
     */
    private var lastSeenTrack: Tracks? = null
    private var eventLogger: EventLogger? = null
    private var imaAdsLoader: ImaAdsLoader? = null
    private val youtubeOverlay: YouTubeOverlay? = youtubeOverlay
    private var streamUrlExpiredCallback: ((Int) -> Unit)? = null
    /**
     * Counts stats sessions that included ad playback. It is reported cumulatively to analytics
     * and reset to 0 in releasePlayer.
     */
    private var totalAdPlaybackCount: Int = 0
    private var inErrorState: Boolean = false

    internal val controlView: PlayerControlView =
        playerView.findViewById<PlayerControlView>(R.id.exo_controller)
    /**
     * Shutter frame that initExoShutter fills with the title, avatar and blurred-background
     * layout.
     */
    private val exoShutter: FrameLayout = playerView.findViewById<FrameLayout>(R.id.exo_shutter)
    private val exoBuffering: ProgressBar = playerView.findViewById<ProgressBar>(R.id.exo_buffering)
    private val exoNetSpeed: TextView = playerView.findViewById<TextView>(R.id.exo_net_speed)
    /**
     * These views are looked up as nullable and every use goes through ?., so a controller layout
     * without them is tolerated.
     */
    private val exoLive: LinearLayout? = controlView.findViewById<LinearLayout>(R.id.exo_live)
    private val exoLiveDot: FrameLayout? = controlView.findViewById<FrameLayout>(R.id.exo_live_dot)
    private val exoPosition: TextView = controlView.findViewById<TextView>(R.id.exo_position)
    private val exoProgress: DefaultTimeBar = controlView.findViewById<DefaultTimeBar>(R.id.exo_progress)
    private val exoDuration: TextView = controlView.findViewById<TextView>(R.id.exo_duration)
    private val exoRew: ImageView? = controlView.findViewById<ImageView>(R.id.exo_rew1)
    private val exoFfwd: ImageView? = controlView.findViewById<ImageView>(R.id.exo_ffwd1)
    private var debugTextView: TextView? = controlView.findViewById<TextView>(R.id.debugTextView)

    private val resizeModeView: ImageView =
        playerView.findViewById<ImageView>(R.id.iv_resizeMode)
    private var playerResizeMode: PlayerResizeMode? = null
    /**
     * Resize modes cycled by changeResizeMode in list order, wrapping back to the first. Each
     * entry pairs an AspectRatioFrameLayout mode with its icon and tooltip.
     */
    private var playerResizeModeList: List<PlayerResizeMode> = listOf(
        PlayerResizeMode(
            AspectRatioFrameLayout.RESIZE_MODE_FIT,
            R.drawable.ic_fit,
            "Fit Screen"
        ),
        PlayerResizeMode(
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
            R.drawable.ic_zoom,
            "Zoom Screen"
        )
    )

    /**
     * Reused list that holds the single MediaItem handed to the CastPlayer in setCurrentPlayer.
     */
    private val mediaItems = mutableListOf<MediaItem>()
    internal var showDebugMode = false
    private var debugViewHelper: DebugTextViewHelper? = null
    /**
     * Gate for the 403 handling in PlayerErrorMessageProvider. A value of 1 lets the next 403
     * invoke streamUrlExpiredCallback; 0 means the previous 403 already did.
     */
    private var retryStreamUrlCount = 1
    private var mediaSession: MediaSessionCompat? = null
    private var mediaSessionConnector: MediaSessionConnector? = null
    private var notificationManager: PlayerNotificationManager? = null
    private val lifecycleObserver: PlayerLifecycleObserver
    private lateinit var playbackStatsListener: PlaybackStatsListener

    /**
     * Swaps the item shown on the shutter, meaning its title and images, without touching
     * playback.
     */
    fun updateMediaPlayerItem(mediaPlayerItem: MediaPlayerItem) {
        currMediaPlayerItem = mediaPlayerItem
        updateExoShutter()
    }

    /**
     * Runs while the options menu is built. invalidateOptionsMenu from the Cast listeners re-runs
     * it.
     */
    internal fun updateCastOption(menu: Menu) {
        val menuItem: MenuItem? = menu.findItem(R.id.media_route_menu_item)
        menuItem?.isVisible = !hideCastOption
    }

    internal fun updateShareOption(menu: Menu) {
        val menuItem: MenuItem = menu.findItem(R.id.action_share)
        ColorUtils.changeMenuWithColorRes(activity, menuItem, R.color.white)
    }

    /**
     * The video on/off item shows only for the local player, when the track dialog would have
     * content and the video-disabled state is known. While video is disabled it offers the
     * video-and-audio mode; otherwise it offers the audio-only mode.
     */
    internal fun updateVideoOnOff(menu: Menu) {
        val menuItem: MenuItem = menu.findItem(R.id.action_video_disable)
        val context: Context = activity
        if (trackSelector != null && (currentPlayer == player) && player != null && TrackSelectionDialog.willHaveContent(
                trackSelector
            )
        ) {
            // A null result hides the item.
            val isDisabled: Boolean? = TrackSelectionDialog.isVideoDisabled(trackSelector)
            if (isDisabled != null) {
                val disable = isDisabled
                menuItem.isVisible = true
                if (disable) {
                    menuItem.setIcon(R.drawable.ic_videocam_on)
                    menuItem.title = context.getLocalizedString(R.string.tv_video_audio_mode)
                } else {
                    menuItem.setIcon(R.drawable.ic_audiotrack_dark)
                    menuItem.title = context.getLocalizedString(R.string.tv_audio_mode)
                }
            } else {
                menuItem.isVisible = false
            }
            // The shutter's audio-only label follows the same disabled state, so it is refreshed
            // along with the menu.
            updateExoShutter()
        } else {
            menuItem.isVisible = false
        }
    }

    /**
     * When the local player has nothing to choose, the track-selection item is greyed and disabled
     * rather than hidden.
     */
    internal fun updateRendererOption(menu: Menu) {
        val menuItem: MenuItem = menu.findItem(R.id.action_select_track)
        val activity: Context = activity
        if (trackSelector != null &&
            currentPlayer == player &&
            player != null &&
            TrackSelectionDialog.willHaveContent(trackSelector)
        ) {
            menuItem.isEnabled = true
            ColorUtils.changeMenuWithColorRes(activity, menuItem, R.color.white)
        } else {
            menuItem.isEnabled = false
            ColorUtils.changeMenuWithColorRes(activity, menuItem, R.color.light_theme_htGreyColor)
        }
    }

    /**
     * Saves state and pauses the local player. Cast playback is left running, and the
     * network-speed poller is stopped on every path.
     */
    fun pause() {
        // The audio-only exception sits inside the picture-in-picture feature check. Below API 24,
        // or without that feature, audio-only playback is paused like video.
        val isDisabled: Boolean? = TrackSelectionDialog.isVideoDisabled(trackSelector)
        // Keep playing while in picture-in-picture or in audio-only mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            (activity.isInPictureInPictureMode || (isDisabled != null && isDisabled!!))
        ) {
            NetTrafficUtil.stop()
            return
        }
        // saveState runs before playWhenReady is forced false, so the stored flag keeps the value
        // resume should restore.
        if (currentPlayer == player) {
            saveState()
            currentPlayer?.let {
                it.playWhenReady = false
            }
        }
        NetTrafficUtil.stop()
    }

    /**
     * Reapplies the saved playWhenReady to the local player and restarts the network-speed polling
     * that feeds exoNetSpeed.
     */
    fun resume() {
        if (currentPlayer == player) {
            currentPlayer?.playWhenReady = playWhenReady
            playerView.useController = true
        }
        NetTrafficUtil.start(object : NetTrafficUtil.Callback {
            override fun onUpdate(
                netSpeed: Long,
                netSpeedUp: Long,
                netSpeedDown: Long,
                usedBytes: Long
            ) {

                // netSpeedDown is multiplied by 8 to turn bytes into bits; 125000 bytes per second
                // becomes 1000000 bits before formatting, then "ps" is appended.
                val netSpeedDownString =
                    NetTrafficUtil.humanReadableByteCount(netSpeedDown * 8, isBits = true) + "ps"

                // The view update is posted with runOnUiThread, so it works whichever thread
                // NetTrafficUtil calls back on.
                activity.runOnUiThread {
                    exoNetSpeed.text = netSpeedDownString
                    // The speed label shows only while the local player is playing or the
                    // buffering spinner is visible.
                    if (player?.isPlaying == true || exoBuffering.visibility == View.VISIBLE) {
                        exoNetSpeed.visibility = View.VISIBLE
                    } else {
                        exoNetSpeed.visibility = View.GONE
                    }
                }
            }
        })
    }

    internal fun resetVideoTrack() {
        TrackSelectionDialog.selectAutoVideoTrack(trackSelector)
    }

    internal fun selectLowestVideoTrack() {
        TrackSelectionDialog.selectLowestVideoTrack(trackSelector)
    }


    /**
     * Registers the lifecycle observer, wires the views, inflates the shutter and starts the
     * asynchronous Cast setup. No player exists until play or initPlayer runs.
     */
    init {
        val lifecycle: Lifecycle = activity.lifecycle
        lifecycleObserver = PlayerLifecycleObserver(this)
        lifecycleObserver.registerLifecycle(lifecycle)

        initPlayerView()
        initExoShutter()
        initCastContext()
    }

    /**
     * Fetches the shared CastContext on a single-thread executor and awaits it in MainScope, so
     * the menu and listener updates below run on the main thread.
     */
    private fun initCastContext() {
        val castExecutor = Executors.newSingleThreadExecutor()
        MainScope().launch {
            try {
                val castContext = CastContext.getSharedInstance(activity, castExecutor).await()
                if (castContext != null) {
                    // The current state is applied before the listener is added, so the menu
                    // reflects devices already present.
                    if (castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                        hideCastOption = false
                        activity.invalidateOptionsMenu()
                    }
                    val listener = CastStateListener { state ->
                        hideCastOption = state == CastState.NO_DEVICES_AVAILABLE
                        activity.invalidateOptionsMenu()
                    }
                    this@AndroidPlayerManager.castContext = castContext
                    castStateListener = listener
                    castContext.addCastStateListener(listener)
                    initCastPlayer(castContext)
                }
            } catch (e: RuntimeException) {
                // A Dynamite module load failure anywhere in the cause chain shows a toast. Other
                // exceptions are rethrown.
                var cause: Throwable? = e.cause
                while (cause != null) {
                    if (cause is DynamiteModule.LoadingException) {
                        showToast(activity.getLocalizedString(R.string.ht_cast_context_error))
                        return@launch
                    }
                    cause = cause.cause
                }
                throw e
            } finally {
                // The executor only serves getSharedInstance, so it is shut down whether the
                // lookup succeeds, shows the toast or rethrows.
                castExecutor.shutdown()
            }
        }
    }

    /**
     * The Cast player reports session changes back through onCastSessionAvailable and
     * onCastSessionUnavailable, and castControlView drives it directly.
     */
    private fun initCastPlayer(castContext: CastContext) {
        castPlayer = CastPlayer(castContext)
        castPlayer!!.addListener(PlayerEventListener())
        castPlayer?.setSessionAvailabilityListener(this)
        castControlView.setPlayer(castPlayer)
    }

    /**
     * Wires the controls. Rewind and fast-forward seek the active player by 10000 ms, tapping the
     * live badge or the duration jumps the local player toward its end, and tapping the position
     * jumps near the start. The resize icon cycles modes and shows a toast.
     */
    private fun initPlayerView() {
        playerView.setControllerVisibilityListener(this)
        playerView.setErrorMessageProvider(PlayerErrorMessageProvider())

        // FadingCircle drawable for the buffering progress bar
        val fadingCircle = FadingCircle()
        val color = ContextCompat.getColor(activity, R.color.htRedColor)
        fadingCircle.setColor(color)
        exoBuffering.setIndeterminateDrawable(fadingCircle)
        // These two go through currentPlayer, so they also work while casting. The live, duration
        // and position taps below act only on the local player.
        exoFfwd?.setOnClickListener { currentPlayer?.run { seekToOffset(this, 10000L) } }
        exoRew?.setOnClickListener { currentPlayer?.run { seekToOffset(this, -10000L) } }
        exoLive?.setOnClickListener { player?.run { seekToLast(this) } }
        exoDuration.setOnClickListener { player?.run { seekToLast(this) } }
        exoPosition.setOnClickListener { player?.run { seekToFirst(this) } }
        resizeModeView.setOnClickListener { changeResizeMode(showToast = true) }

        val controlView: PlayerControlView = controlView
        controlView.background = GradiantGenerator.generate(
            Color.parseColor("#CC000000"),
            Color.parseColor("#BF000000"),
            Color.parseColor("#59000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#59000000"),
            Color.parseColor("#A6000000"),
        )
    }

    /**
     * Removes any earlier inflation so repeated calls never stack two shutter layouts, then
     * inflates the content that updateExoShutter fills.
     */
    private fun initExoShutter() {
        if (exoShutter.childCount > 0) exoShutter.removeAllViews()
        LayoutInflater.from(activity).inflate(R.layout.layout_exo_shutter, exoShutter, true)

        val overlay: View = exoShutter.findViewById<View>(R.id.overlay)
        overlay.background = GradiantGenerator.generate(
            Color.parseColor("#94000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000"),
            Color.parseColor("#94000000"),
        )
    }

    /**
     * Connects the double-tap overlay to the player view. Double taps seek by 10000 ms with an 800
     * ms animation, and the controller is switched off when the animation starts and back on when
     * it ends.
     */
    private fun initDoubleTapPlayerView() {
        if (youtubeOverlay != null) {
            youtubeOverlay!!.playerView = playerView
            youtubeOverlay!!.animationDuration = 800
            youtubeOverlay!!.setFastForwardRewindDuration(10 * 1000)

            youtubeOverlay!!.seekListener = object : SeekListener {
                override fun onVideoStartReached() {}
                override fun onVideoEndReached() {}
            }
            youtubeOverlay!!.performListener = object : YouTubeOverlay.PerformListener {
                override fun onAnimationStart() {
                    playerView.useController = false
                    youtubeOverlay!!.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    youtubeOverlay!!.visibility = View.GONE
                    playerView.useController = true
                }
            }
        }

        // Double tap is activated even without an overlay, in which case a null listener is
        // passed.
        playerView.activateDoubleTap(true).setDoubleTapDelay(650)
            .setDoubleTapListener(youtubeOverlay)
        // initPlayer calls this after building the ExoPlayer, so the overlay receives the new
        // player.
        player?.let {
            youtubeOverlay?.setPlayer(it)
        }
    }

    /**
     * Detaches the notification manager from the player before dropping it.
     */
    private fun releaseNotification() {
        notificationManager?.setPlayer(null)
        notificationManager = null
    }

    /**
     * Creates the helper once per player and reuses it until stopDebugViewHelper clears it. It
     * does nothing before a player exists or when the layout has no debug view.
     */
    internal fun startDebugViewHelper() {
        if (player != null && debugTextView != null) {
            debugTextView?.visibility = View.VISIBLE
            if (debugViewHelper == null) {
                debugViewHelper = DebugTextViewHelper(player!!, debugTextView!!)
            }
            debugViewHelper?.start()
        }
    }

    /**
     * Nulls the helper so the next start binds it to the current player.
     */
    internal fun stopDebugViewHelper() {
        debugTextView?.visibility = View.GONE
        debugViewHelper?.stop()
        debugViewHelper = null
    }

    private fun showNotification() {
        notificationManager = PlayerNotificationManager.Builder(
            activity,
            11112,
            activity.getString(R.string.notification_channel_video_id)
        )
            .setMediaDescriptionAdapter(DescriptionAdapter(activity, currMediaPlayerItem))
            .setChannelNameResourceId(R.string.notification_channel_video_name)
            .setChannelDescriptionResourceId(R.string.notification_channel_video_desc)
            .build()

        notificationManager?.apply {
            setPlayer(player)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setColorized(true)
            setColor(ContextCompat.getColor(activity, R.color.htRedColor))

        }
    }

    /**
     * The live badge shows only when the active player's current window is live.
     */
    private fun exoPlayerViewVisibility() {
        if (isLive()) {
            exoLive?.visibility = View.VISIBLE
        } else {
            exoLive?.visibility = View.GONE

        }
    }

    /**
     * Steps to the next entry of playerResizeModeList, wrapping around. Null goes to FIT, FIT goes
     * to ZOOM, and ZOOM goes back to FIT because its next index, 2, equals the list size. The mode
     * survives releasePlayer, so each new player built in initPlayer moves one step on from the
     * last mode.
     */
    private fun changeResizeMode(showToast: Boolean = false) {
        if (playerResizeMode == null) {
            playerResizeMode = playerResizeModeList[0]
        } else {
            val index = playerResizeModeList.indexOf(playerResizeMode) + 1
            if (index >= playerResizeModeList.size) {
                playerResizeMode = playerResizeModeList[0]
            } else {
                playerResizeMode = playerResizeModeList[index]
            }
        }
        playerResizeMode?.apply {
            playerView.resizeMode = resizeMode
            resizeModeView.setImageResource(drawable)
            // The toast appears only for taps on the resize icon; initPlayer calls this without
            // it.
            if (showToast && toolTip != null) {
                showToast(toolTip)
            }
        }
    }

    /**
     * Creates a media session named after the package, handling media buttons and transport
     * controls, connects it to the local player and activates it. releasePlayer undoes all three.
     */
    private fun initMediaSessionForPip() {
        mediaSession = MediaSessionCompat(activity, activity.packageName).also {
            it.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                        or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )
        }
        mediaSessionConnector = MediaSessionConnector(mediaSession!!).also {
            it.setPlayer(player)
        }
        mediaSession?.isActive = true
    }

    /**
     * Releases the loader, detaches it from the player, drops the reference, then removes views
     * left in the player view's overlay frame. With no loader it does nothing, so play can call it
     * before every new stream.
     */
    private fun releaseAdsLoader() {
        if (imaAdsLoader != null) {
            imaAdsLoader!!.release()
            imaAdsLoader!!.setPlayer(null)
            imaAdsLoader = null
            playerView.overlayFrameLayout?.removeAllViews()
        }
    }

    /**
     * Registered on both the local and Cast players. It refreshes menus and the live badge on
     * state and track changes, and recovers when playback falls behind a live window.
     */
    internal inner class PlayerEventListener : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                showControls()
            }
            updateButtonVisibilities()
        }

        /**
         * Walks the whole cause chain. A BehindLiveWindowException clears the saved position and
         * reruns initPlayer; with the player already built, loadState skips its seek and
         * preparePlayer resets to the live window's default position.
         */
        override fun onPlayerError(e: PlaybackException) {
            var cause: Throwable? = e.cause
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    // Re-initialize player at the current live window default position.
                    clearStartPosition()
                    initPlayer()
                    updateButtonVisibilities()
                    return

                }
                cause = cause.cause
            }
            updateButtonVisibilities()
            showControls()
        }

        /**
         * Menus refresh on every call. Unsupported-track toasts appear only when the Tracks object
         * differs by reference from the last one handled.
         */
        override fun onTracksChanged(tracks: Tracks) {
            updateButtonVisibilities()
            if (tracks !== lastSeenTrack) {
                val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = trackSelector?.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast(activity.getLocalizedString(R.string.ht_error_unsupported_video))
                    }
                    if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                        showToast(activity.getLocalizedString(R.string.ht_error_unsupported_audio))
                    }
                }
                lastSeenTrack = tracks
            }
        }

        override fun onPositionDiscontinuity(@Player.DiscontinuityReason reason: Int) {
            if (inErrorState) {
                saveState()
            }
        }


    }

    /**
     * Marks the saved position as unset. Both values are replaced by the next saveState.
     */
    private fun clearStartPosition() {
        currentWindowIndex = C.INDEX_UNSET
        playbackPosition = C.TIME_UNSET
    }

    /**
     * Rebuilds the options menu (Cast, track and video items) and updates the live badge.
     */
    private fun updateButtonVisibilities() {
        activity.invalidateOptionsMenu()
        exoPlayerViewVisibility()
    }

    /**
     * Looks up the shutter views on each call. A null video-disabled state leaves the audio label
     * as it was. Each image loads only when its URL is non-empty, so an earlier image stays when
     * the new item has none.
     */
    private fun updateExoShutter() {
        val avatarImage: ImageView = exoShutter.findViewById<ImageView>(R.id.ivExoShutter)
        val noAudioLabel: TextView = exoShutter.findViewById<TextView>(R.id.lblAudio)
        val titleLabel: TextView = exoShutter.findViewById<TextView>(R.id.tvTitle)
        val bgImage: ImageView = exoShutter.findViewById<ImageView>(R.id.ivBlurBackground)

        val isDisabled: Boolean? = TrackSelectionDialog.isVideoDisabled(trackSelector)
        if (isDisabled != null) {
            if (isDisabled) {
                noAudioLabel.visibility = View.VISIBLE
            } else {
                noAudioLabel.visibility = View.GONE
            }
        }

        titleLabel.text = currMediaPlayerItem?.title
        if (!currMediaPlayerItem?.avatarUrl.isNullOrEmpty()) {
            Picasso.get().load(currMediaPlayerItem?.avatarUrl).into(avatarImage)
        }
        if (!currMediaPlayerItem?.thumbnailUrl.isNullOrEmpty()) {
            Picasso.get().load(currMediaPlayerItem?.thumbnailUrl)
                .transform(BlurTransformation(activity, 15, 2))
                .into(bgImage)
        }
    }

    /**
     * Builds the IMA loader with 8000 ms VAST and media load timeouts and an ad event listener.
     * preparePlayer attaches it to the player and wraps the content source.
     */
    private fun initImaAdsLoader() {
        val imaSdkFactory = ImaSdkFactory.getInstance()
        val imaSdkSettings: ImaSdkSettings = imaSdkFactory.createImaSdkSettings()
        imaSdkSettings.isDebugMode = false
        val imaAdsLoaderBuilder: ImaAdsLoader.Builder =
            ImaAdsLoader.Builder(activity)
                .setVastLoadTimeoutMs(8_000)
                .setMediaLoadTimeoutMs(8_000)
                .setImaSdkSettings(imaSdkSettings)
                .setAdEventListener { adEvent: AdEvent ->
                    when (adEvent.type) {
                        // Each loaded ad is reported to both analytics sinks, with an empty string
                        // when the title or ad tag is null.
                        AdEvent.AdEventType.LOADED -> {
                            HamroAnalyticsUtils.trackAdsViewed(
                                currMediaPlayerItem?.title ?: "",
                                "$currUri",
                                currMediaPlayerItem?.adTagUrl ?: "",
                                adEvent
                            )
                            Analytics.sendTvAdsViewed(
                                currMediaPlayerItem?.title ?: "",
                                "$currUri",
                                currMediaPlayerItem?.adTagUrl ?: "",
                                adEvent
                            )
                        }
                    }
                    when (adEvent.type) {
                        // The companion container hidden by initCompanionAdSlot is shown again
                        // once content resumes.
                        AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                            companionAdContainer?.visibility = View.VISIBLE
                        }
                    }
                }
        imaAdsLoader = imaAdsLoaderBuilder.build()
    }

    /**
     * Does nothing without currUri. With a non-empty ad tag the content source is wrapped in an
     * AdsMediaSource. Either way, setMediaSource resets the position only when no start index is
     * saved, so a seek already done by loadState is kept.
     */
    internal fun preparePlayer() {
        if (currUri != null) {
            // Create a media source using the supplied URI.
            val mediaSource: MediaSource = MediaSourceBuilder().build(
                activity,
                currUri!!,
                defaultBandwidthMeter,
                currMediaPlayerItem?.adTagUrl
            )
            // False after clearStartPosition, so playback starts at the default position; true
            // after any saveState.
            val haveStartPosition = currentWindowIndex != C.INDEX_UNSET

            if (currMediaPlayerItem?.adTagUrl != null && currMediaPlayerItem?.adTagUrl!!.isNotEmpty()) {
                if (imaAdsLoader != null) {
                    imaAdsLoader!!.setPlayer(player)
                }
                initCompanionAdSlot()

                imaAdsLoader?.run {
                    val dataSpec: DataSpec = DataSpec.Builder()
                        .setUri(
                            currMediaPlayerItem?.adTagUrl!!
                        ).build()
                    val adCuePoint = 1357
                    val adsMediaSource = AdsMediaSource(
                        mediaSource,
                        dataSpec,
                        adCuePoint,
                        DefaultMediaSourceFactory(activity),
                        this,
                        playerView
                    )
                    player?.setMediaSource(adsMediaSource, !haveStartPosition)
                }
            } else {
                player?.setMediaSource(mediaSource, !haveStartPosition)
            }

            player?.prepare()
        }
    }

    /**
     * Registers one companion slot, 728 wide and 90 high, in companionAdContainer and hides the
     * container until CONTENT_RESUME_REQUESTED shows it.
     */
    private fun initCompanionAdSlot(){
        val imaSdkFactory = ImaSdkFactory.getInstance()
        val adcompanionSlot = imaSdkFactory.createCompanionAdSlot()
        adcompanionSlot.setContainer(companionAdContainer)
        companionAdContainer?.visibility = View.GONE
        adcompanionSlot.setSize(728, 90)
        val companionSlots: MutableList<CompanionAdSlot> = ArrayList()
        companionSlots.add(adcompanionSlot)
        imaAdsLoader?.adDisplayContainer?.setCompanionSlots(companionSlots)
    }

    /**
     * Builds the ExoPlayer and everything tied to it only when none exists. Every call then
     * reapplies the saved position, sets and prepares the media source, and refreshes the menus
     * and shutter, so it also reloads a stream on an existing player.
     */
    internal fun initPlayer() {
        if (player == null) {
            // Both callbacks refresh the live dot, once after each completed load and once after
            // each seek.
            val eventLoggerListener: MyEventLogger.Listener = object : MyEventLogger.Listener {
                override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, @Player.TimelineChangeReason reason: Int) {}
                override fun onLoadCompleted(
                    eventTime: AnalyticsListener.EventTime,
                    loadEventInfo: LoadEventInfo,
                    loadData: MediaLoadData
                ) {
                    changeLiveDotStatus()
                }

                override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime) {
                    changeLiveDotStatus()
                }
            }
            val loadControl = DefaultLoadControl()
            val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory =
                AdaptiveTrackSelection.Factory()
            // A new selector is created for each player. It reuses the saved parameters when
            // present, and otherwise uses defaults built from the activity.
            trackSelector = DefaultTrackSelector(activity, adaptiveTrackSelectionFactory)
            if (trackSelectorParameters == null) {
                trackSelectorParameters = DefaultTrackSelector.Parameters.Builder(activity).build()
            }

            // Set the parameters on the selector.
            trackSelector?.setParameters(trackSelectorParameters!!)
            lastSeenTrack = null

            val renderersFactory = DefaultRenderersFactory(activity)

            eventLogger = EventLogger()

            player = ExoPlayer.Builder(activity, renderersFactory)
                .setBandwidthMeter(defaultBandwidthMeter)
                .setTrackSelector(trackSelector!!)
                .setLoadControl(loadControl).build()

            eventLogger?.let { player?.addAnalyticsListener(it) }
            player?.addAnalyticsListener(MyEventLogger(eventLoggerListener))
            player?.addListener(PlayerEventListener())

            // Keeps history and reports each finished stats session to both analytics sinks. A
            // session with ad playback raises the running ad count and is reported with an empty
            // stream URL.
            playbackStatsListener = PlaybackStatsListener(true) { eventTime, playbackStats ->
                val hasAdPlayback = playbackStats.adPlaybackCount > 0
                if (hasAdPlayback) {
                    totalAdPlaybackCount++
                }
                HamroAnalyticsUtils.trackLiveStreamViewed(
                    currMediaPlayerItem?.id ?: "",
                    currMediaPlayerItem?.title ?: "",
                    if (hasAdPlayback) "" else "$currUri",
                    totalAdPlaybackCount,
                    playbackStats
                )
                Analytics.sendLiveTvViewed(
                    currMediaPlayerItem?.id ?: "",
                    currMediaPlayerItem?.title ?: "",
                    if (hasAdPlayback) "" else "$currUri",
                    totalAdPlaybackCount,
                    playbackStats
                )
            }
            player?.addAnalyticsListener(playbackStatsListener)
            player?.playWhenReady = playWhenReady

            // setCurrentPlayer runs last, after the view, media session and overlay already hold
            // the new player, and applies the saved playWhenReady and seek.
            playerView.setPlayer(player)
            changeResizeMode()
            setAudioFocus()
            initMediaSessionForPip()
            if (showDebugMode) {
                startDebugViewHelper()
            }

            initDoubleTapPlayerView()
            setCurrentPlayer(player)
        }

        // loadState seeks before preparePlayer sets the source, and preparePlayer keeps that
        // position whenever a start index is saved.
        loadState()

        preparePlayer()
        inErrorState = false
        updateButtonVisibilities()
        updateExoShutter()
    }

    /**
     * Passing true lets ExoPlayer request and handle audio focus itself, for media usage with the
     * movie content type.
     */
    private fun setAudioFocus() {
        val audioAttributes: AudioAttributes =
            AudioAttributes
                .Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build()
        player?.setAudioAttributes(audioAttributes, true)
    }

    private fun showToast(errorMsg: String) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
    }

    private fun showControls() {
    }

    override fun onVisibilityChange(visibility: Int) {
    }

    // CastListeners
    override fun onCastSessionAvailable() {
        // Switches to the Cast player when a session starts. setCurrentPlayer saves and pauses the
        // local player first.
        if (castPlayer != null) {
            setCurrentPlayer(castPlayer!!)
        }
    }

    override fun onCastSessionUnavailable() {
        // When the session ends, the local player resumes from the state that setCurrentPlayer
        // saved from the Cast player.
        player?.let { setCurrentPlayer(it) }
    }


    /**
     * Copies the selector's current parameters into trackSelectorParameters before the player is
     * released.
     */
    private fun updateTrackSelectorParameters() {
        trackSelector?.run {
            trackSelectorParameters = parameters
        }
    }


    /**
     * Reads from whichever player is active. With no player it stores playWhenReady true, position
     * 0 and index 0. Negative values are clamped to 0, so this also turns an unset index back into
     * a real one.
     */
    internal fun saveState() {
        playWhenReady = currentPlayer?.playWhenReady ?: true
        playbackPosition = max(0L, currentPlayer?.contentPosition ?: 0L)
        currentWindowIndex = max(0, currentPlayer?.currentMediaItemIndex ?: 0)
    }

    /**
     * Seeks the active player only when an index is saved. C.INDEX_UNSET leaves it wherever the
     * media source starts.
     */
    private fun loadState() {
        if (currentWindowIndex != C.INDEX_UNSET) {
            currentPlayer?.seekTo(currentWindowIndex, playbackPosition)
        }
    }


    /**
     * Swaps the visible views first, then saves and pauses the outgoing player, then starts the
     * incoming one. The Cast player gets one MediaItem built from currUri with the saved index and
     * position; an unset index becomes 0, and a negative position such as C.TIME_UNSET becomes 0.
     * The local player gets the saved playWhenReady and a seek.
     */
    private fun setCurrentPlayer(currentPlayer: Player?) {
        changePlayerView(currentPlayer)
        // Save state from the current player.
        if (this.currentPlayer != null) {
            saveState()
            this.currentPlayer?.playWhenReady = false
        }
        this.currentPlayer = currentPlayer

        if (currentPlayer === castPlayer) {
            mediaItems.clear()
            mediaItems.add(MediaItemBuilder.buildMediaItem(currUri, currMediaPlayerItem, isLive()))
            castPlayer?.setMediaItems(
                mediaItems,
                if (currentWindowIndex != C.INDEX_UNSET) currentWindowIndex else 0,
                if (playbackPosition < 0) 0 else playbackPosition
            )
        } else {
            this.currentPlayer?.playWhenReady = playWhenReady
            loadState()
        }
    }

    /**
     * The stream counts as live when the active player's timeline is non-empty and its window at
     * the current item index reports isLive.
     */
    private fun isLive(): Boolean {
        val timeline: Timeline? = currentPlayer?.currentTimeline
        return timeline != null && !timeline.isEmpty && timeline.getWindow(
            currentPlayer?.currentMediaItemIndex ?: 0,
            Timeline.Window()
        )
            .isLive()
    }

    /**
     * The offset always puts the target at 10000 ms; at 45000 ms the offset is -35000. For live
     * streams the seek is skipped at 10000 ms or less.
     */
    private fun seekToFirst(player: Player) {
        if (isLive()) {
            if (player.currentPosition > 1000 * 10) {
                seekToOffset(
                    player,
                    -(player.currentPosition - 10000)
                )
            }
        } else {
            seekToOffset(
                player,
                -(player.currentPosition - 10000)
            )
        }
    }

    /**
     * Live streams go to the default position, and other streams to 10000 ms before the duration;
     * a 600000 ms duration gives 590000.
     */
    private fun seekToLast(player: Player) {
        if (isLive()) {
            player.seekToDefaultPosition()
        } else {
            player.seekTo((player.duration - 10000))
        }
    }

    /**
     * Clamps the target between 0 and the duration, applying the upper bound only when the
     * duration is known. At 5000 ms with -10000 the result is 0; at 95000 ms of 100000 ms with
     * +10000 it is 100000.
     */
    private fun seekToOffset(
        player: Player,
        offsetMs: Long
    ) {
        var positionMs: Long = player.currentPosition + offsetMs
        val durationMs: Long = player.duration
        if (durationMs != C.TIME_UNSET) {
            positionMs = min(positionMs, durationMs)
        }
        positionMs = max(positionMs, 0L)
        player.seekTo(player.currentMediaItemIndex, positionMs)
    }

    /**
     * For the local player, shows the player view's grandparent container, hides the Cast controls
     * and opens the fullscreen dialog in landscape. For the Cast player it does the reverse and
     * closes the dialog.
     */
    private fun changePlayerView(currentPlayer: Player?) {
        if (currentPlayer === player) {
            if (activity.isLandscape()) {
                activity.openFullscreenDialog()
            }
            (playerView.parent.parent as ViewGroup).visibility = View.VISIBLE
            (castControlView.parent as ViewGroup).visibility = View.GONE
            activity.setPlayerToolbar()
            castControlView.hide()
        } else {
            if (activity.isLandscape()) {
                activity.closeFullscreenDialog(false)
            }
            (playerView.parent.parent as ViewGroup).visibility = View.GONE
            (castControlView.parent as ViewGroup).visibility = View.VISIBLE
            castControlView.show()
            activity.setCastPlayerToolbar()
        }
    }

    /**
     * Releases the players, then the ads loader, resets the 403 retry gate and unregisters the
     * Cast state listener. The CastContext reference is dropped, but the shared instance itself is
     * not released.
     */
    fun destroy() {
        releasePlayer()
        releaseAdsLoader()
        retryStreamUrlCount = 1
        player?.stop()
        castStateListener?.let { castContext?.removeCastStateListener(it) }
        castStateListener = null
        castContext = null
    }

    fun start() {
    }

    /**
     * On devices with picture-in-picture, tears everything down and removes the task when the
     * activity reports isPip but the system says it is not in picture-in-picture mode.
     */
    fun stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            activity.isPip() &&
            !activity.isInPictureInPictureMode
        ) {
            destroy()
            activity.removeTask()
        }
    }

    /**
     * Does nothing unless a local player exists. Track parameters are saved first. Then the debug
     * helper, players, notification, Cast player, media session and selector state are released
     * and cleared, and the ad counter is reset.
     */
    private fun releasePlayer() {
        if (player != null) {
            updateTrackSelectorParameters()
            stopDebugViewHelper()
            player?.release()
            player = null

            currentPlayer?.release()
            currentPlayer = null

            releaseNotification()

            castPlayer?.setSessionAvailabilityListener(null)
            castPlayer?.release()
            castPlayer = null

            mediaSessionConnector?.setPlayer(null)
            mediaSession?.isActive = false
            mediaSession?.release()

            mediaSessionConnector = null
            mediaSession = null

            trackSelector = null
            trackSelectorParameters = null
            eventLogger = null
            totalAdPlaybackCount = 0
        }
    }

    internal fun handleDisableEnableVideoMenu(): Boolean {
        return TrackSelectionDialog.disableEnableVideo(trackSelector)
    }

    /**
     * Key events go to whichever view currently controls playback.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (currentPlayer == player) return playerView.dispatchKeyEvent(event)
        else return castControlView.dispatchKeyEvent(event)
    }

    /**
     * The flag blocks a second dialog until the dismiss listener clears it. Nothing opens when the
     * selector has nothing to offer.
     */
    internal fun handleSelectTracksMenu() {
        if (!isShowingTrackSelectionDialog
            && TrackSelectionDialog.willHaveContent(trackSelector)
        ) {
            isShowingTrackSelectionDialog = true
            val trackSelectionDialog: DialogFragment? = TrackSelectionDialog.createForTrackSelector(
                trackSelector,
                ShowDisableOption(false),
                DialogInterface.OnDismissListener { dismissedDialog: DialogInterface? -> isShowingTrackSelectionDialog = false }
            )
            trackSelectionDialog?.show(activity.supportFragmentManager,  /* tag= */null)
        }
    }

    /**
     * Entry point for a new stream. It stores the URI and item, sets playWhenReady to true,
     * replaces any old ads loader and clears the position when asked. It then builds a new loader
     * when the item has an ad tag and runs initPlayer.
     */
    fun play(uri: Uri?, mediaPlayerItem: MediaPlayerItem, resetPosition: Boolean = false) {
        currUri = uri
        currMediaPlayerItem = mediaPlayerItem
        playWhenReady = true

        releaseAdsLoader()
        if (resetPosition) {
            clearStartPosition()
        }
        if (currMediaPlayerItem!!.adTagUrl.isNotEmpty()) {
            initImaAdsLoader()
        }
        initPlayer()
    }

    fun getMediaPlayerItem(): MediaPlayerItem? {
        return currMediaPlayerItem
    }

    /**
     * Registers the block that PlayerErrorMessageProvider invokes on a 403 response, passing the
     * current retry count.
     */
    fun streamUrlExpiredCallback(callbackBlock: (Int) -> Unit) {
        streamUrlExpiredCallback = callbackBlock
    }

    /**
     * pause saves the position and playWhenReady, resume restores the flag, and preparePlayer
     * loads the new URI keeping the saved index. In picture-in-picture or audio-only mode, pause
     * returns before saving.
     */
    fun reloadPlayerWithUri(uri: Uri) {
        currUri = uri
        pause()
        resume()
        preparePlayer()
    }

    /**
     * The live dot is fully opaque within 30000 ms of the end and dimmed to 0.4 otherwise. A
     * duration of 120000 at position 100000 leaves 20000, so the dot is opaque.
     */
    private fun changeLiveDotStatus(){
        player?.run {
            if (duration - currentPosition < 30000) {
                exoLiveDot?.alpha = 1.0f
            } else {
                exoLiveDot?.alpha = 0.4f
            }
        }

    }

    /**
     * Maps playback errors to the message the player view shows. The first value of the returned
     * pair is always 0, and only the direct cause is inspected.
     */
    inner class PlayerErrorMessageProvider : ErrorMessageProvider<PlaybackException> {
        override fun getErrorMessage(e: PlaybackException): Pair<Int, String> {
            var errorString: String =
                activity.getLocalizedString(R.string.tv_error_generic)
            val pair: Throwable? = e.cause
            if (pair is MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                val decoderInitializationException = pair
                // Without codec info, the message depends on whether querying decoders failed or a
                // secure decoder was required. With codec info, the failed codec's name is
                // reported.
                errorString =
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.cause is MediaCodecUtil.DecoderQueryException) {
                            activity.getLocalizedString(R.string.ht_error_querying_decoders)
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            String.format(
                                activity.getLocalizedString(R.string.ht_error_no_secure_decoder),
                                decoderInitializationException.mimeType
                            )
                        } else {
                            String.format(
                                activity.getLocalizedString(R.string.ht_error_no_decoder),
                                decoderInitializationException.mimeType
                            )
                        }
                    } else {
                        String.format(
                            activity.getLocalizedString(R.string.ht_error_instantiating_decoder),
                            decoderInitializationException.codecInfo?.name
                        )
                    }
            } else if (pair is HttpDataSource.InvalidResponseCodeException) {
                val invalidResponseCodeException = pair
                // Only 403 is handled here. With the count at 1 the callback gets 1 and the count
                // drops to 0; the next 403 only resets it to 1. So the callback fires on every
                // other consecutive 403, and destroy also resets the count to 1.
                if (invalidResponseCodeException.responseCode == 403) {
                    if (retryStreamUrlCount > 0) {
                        streamUrlExpiredCallback?.invoke(retryStreamUrlCount)
                        retryStreamUrlCount -= 1
                    } else {
                        retryStreamUrlCount = 1
                    }
                    errorString = "Playback url expired or invalid"
                }
            } else if (pair is HttpDataSource.HttpDataSourceException) {
                // Special case for unreachable hosts.
                val httpDataSourceException = pair
                // Only an UnknownHostException cause becomes the no-internet message; other HTTP
                // failures keep the generic one.
                if (httpDataSourceException.cause is UnknownHostException) {
                    errorString = activity.getLocalizedString(R.string.tv_no_internet)
                }
            } else if (pair is FileDataSource.FileDataSourceException) {
                // Special case for file error
                errorString = "Playback url is invalid"
            } else if (pair is ParserException) {
                // Special case for parsing error
                errorString = "Playback is not available"
            }
            return Pair.create(0, errorString)
        }
    }

    object VideoPlayerConfig {
        //Minimum Video you want to buffer while Playing
        const val MIN_BUFFER_DURATION = 1000 * 15

        //Max Video you want to buffer during PlayBack
        const val MAX_BUFFER_DURATION = 1000 * 60

        //Min Video you want to buffer before start Playing it
        const val MIN_PLAYBACK_START_BUFFER = (1000 * 2.5).toInt()

        //Min video You want to buffer when user resumes video
        const val MIN_PLAYBACK_RESUME_BUFFER = 1000 * 5

        const val bufferForPlaybackAfterRebufferMs = 10000
    }

    companion object {
        const val TAG = "AndroidPlayerManager"

        const val MAX_RETRY_STREAM_EXPIRED_COUNT = 1
    }
}
