/*
 * Drives a compact audio player panel from a playback service that it reaches through MusicUtils,
 * and keeps the panel's views in sync with that service. Activity lifecycle events bind and unbind
 * the service, register a broadcast receiver for playback and recording actions, and start or stop
 * a repeating 500 ms ticker. Each broadcast or tick copies the service's state into a PlayerStatus
 * held by a shared view model, then redraws the views and fans change events out to registered
 * MediaChangeListeners. Button clicks and seek-bar drags go the other way, as calls on the
 * service.
 */
package net.sourceforge.tordatia.controller

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone

import kotlin.math.max

import net.sourceforge.tordatia.R
import net.sourceforge.tordatia.service.IMediaPlaybackService
import net.sourceforge.tordatia.utils.MusicUtils

/**
 * The constructor adds itself as a lifecycle observer and starts binding, so one instance per
 * player view is enough; it receives its own ServiceConnection callbacks.
 */
class MiniAudioPlayerController(val activity: FragmentActivity, val playerView: View):LifecycleObserver,
    ServiceConnection {
    private var titleView: TextView? = null
    private var recordAnimator: ObjectAnimator?=null
    private var subtitleView: TextView? = null
    private var artWidth: Int = 50
    private var artHeight: Int = 50
    private var stopButton: ImageView? = null
    private var pauseButton: MaterialButton? = null
    private var recordButton: ImageView? = null
    private var albumArtView: ImageView? = null
    private var nextButton: View? = null
    private var previousButton: View? = null
    private var seekBar: SeekBar? = null
    private var currentTimeView: TextView? = null
    private var totalTimeView: TextView? = null
    /**
     * Held weakly so that an outside listener passed to setServiceConnectionRef is not kept alive
     * by this controller; callbacks to it stop once it is collected.
     */
    private var serviceConnectionRef:WeakReference<ServiceConnection>?=null
    /**
     * Set on ON_DESTROY and never cleared, so button clicks after that cannot bind the service
     * again.
     */
    private var destroyed:Boolean=false
    /**
     * True while the user drags the seek bar, so that ticker updates do not move the thumb out
     * from under the finger.
     */
    private var seeking:Boolean=false
    private var serviceToken: MusicUtils.ServiceToken? = null
    /**
     * A 0-to-1 animator used only as a timer: it repeats forever every 500 ms and does its work in
     * onAnimationRepeat.
     */
    private val progressAnimator: ValueAnimator
    /**
     * Collects listeners from addMediaChangeListener and receives every notify call made by this
     * controller.
     */
    private val mediaListener = ControllerMediaChangeListener()
    /**
     * Fetched under a fixed key from the activity's ViewModelProvider, so controllers in the same
     * activity share one model and its status survives configuration changes.
     */
    private val playerModel:AudioPlayerModel
    val status:PlayerStatus
        get() {
            return playerModel.status
        }

    /**
     * Read from the global MusicUtils holder on every access, not from the IBinder handed to
     * onServiceConnected; it can be null before binding completes or after unbinding.
     */
    val service: IMediaPlaybackService?
        get() = MusicUtils.playbackService

    /**
     * @return the service connection flag stored in the player model by [setConnected]
     */
    val isRecording: Boolean
        get() = playerModel.playing

    /**
     * Each branch that redraws first calls syncPlayerStatus, so the views and listeners see the
     * service's current values rather than stale ones.
     */
    private val playbackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Expects every intent to carry an action; a null intent or action throws here.
            val action = intent?.action!!
            when (action) {
                "net.sourceforge.tordatia.metachanged" -> {
                    // A metadata change fires onStreamChanged, plus onPlaybackChanged when the
                    // service reports it is preparing.
                    syncPlayerStatus()
                    refreshUi()
                    notifyPlayStateChanged()
                    notifyRecordingChanged()
                }
                "net.sourceforge.tordatia.playstatechanged" -> {
                    // A play-state change fires onStatusUpdated, plus onPlaybackChanged under the
                    // same preparing condition.
                    syncPlayerStatus()
                    refreshUi()
                    notifyMediaChanged()
                    notifyRecordingChanged()
                }
                "net.sourceforge.tordatia.playbackstarted" ->   progressAnimator.start()
                "net.sourceforge.tordatia.playbackcomplete" ->  progressAnimator.end()
                "net.sourceforge.tordatia.RECORDING_STARTED" -> {
                    // Recording events drive the button's pulse and then fire onMediaChanged with
                    // the freshly synced status.
                    syncPlayerStatus()
                    startPulse()
                    notifyPlaybackChanged()
                }
                "net.sourceforge.tordatia.RECORDING_COMPLETE" -> {
                    stopPulse()
                    syncPlayerStatus()
                    notifyPlaybackChanged()
                }
                "net.sourceforge.tordatia.RECORDING_ERROR" -> {
                    cancelPulse()
                    syncPlayerStatus()
                    notifyPlaybackChanged()
                }
            }
        }
    }
    private fun unregisterPlaybackReceiver() {
        activity.unregisterReceiver(playbackReceiver)
    }
    /**
     * Every field takes the service's value or null when there is no service; isRecordable is the
     * exception and becomes false, because null == false is false.
     */
    private fun syncPlayerStatus() {
        playerModel.status.mediaUri = service?.getPath()
        playerModel.status.title = service?.getTrackName()
        playerModel.status.artist = service?.getArtistName()
        playerModel.status.album = service?.getAlbumName()
        playerModel.status.albumArt = service?.getAlbumArtPath()
        playerModel.status.contentLength = service?.duration
        playerModel.status.position = service?.position
        playerModel.status.isStreaming = service?.isRepeating
        playerModel.status.isPreparing = service?.isPreparing
        // True only when the service exists and reports itself as not seekable.
        playerModel.status.isRecordable = service?.isSeekable == false
        playerModel.status.queuePosition = service?.queuePosition
        playerModel.status.totalItems = service?.queue?.size
        playerModel.status.isPlaying = service?.isPlaying
        playerModel.status.isRecording = service?.isRecording

    }

    private fun notifyPlayStateChanged() {
        mediaListener.onStreamChanged(status)
    }
    private fun notifyMediaChanged() {
        mediaListener.onStatusUpdated(status)
    }
    private fun notifyRecordingChanged() {
        // Fires only when isPreparing is true; false or null (no service) sends nothing.
        if (status.isPreparing == true) {
            mediaListener.onPlaybackChanged(status)
        }
    }

    private fun notifyPlaybackChanged() {
        mediaListener.onMediaChanged(status)
    }
    private fun stopPulse() {
        recordAnimator?.end()
    }
    private fun cancelPulse() {
        recordAnimator?.end()
    }
    /**
     * The animator is built lazily on first use and needs the record button to exist, otherwise
     * nothing pulses.
     */
    private fun startPulse() {
        createPulseAnimator()
        recordAnimator?.start()
    }
    /**
     * Registered on ON_START and unregistered on ON_STOP; the two must stay paired, since
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private fun registerPlaybackReceiver() {
        val filter = IntentFilter()
        filter.addAction("net.sourceforge.tordatia.playstatechanged")
        filter.addAction("net.sourceforge.tordatia.playbackstarted")
        filter.addAction("net.sourceforge.tordatia.metachanged")
        // Actions without a matching branch in the receiver are received and ignored.
        filter.addAction("net.sourceforge.tordatia.startdialog")
        filter.addAction("net.sourceforge.tordatia.stopdialog")
        filter.addAction("net.sourceforge.tordatia.RECORDING_COMPLETE")
        filter.addAction("net.sourceforge.tordatia.RECORDING_STARTED")
        filter.addAction("net.sourceforge.tordatia.RECORDING_ERROR")
        activity.registerReceiver(playbackReceiver, filter)
    }
    /**
     * The bar works in thousandths of the track length (max is set to 1000 in bindListeners), and
     * seeking happens only when the drag ends.
     */
    private val seekListener = object : SeekBar.OnSeekBarChangeListener {
        private var startProgress = -1
        override fun onStartTrackingTouch(bar: SeekBar) {
            seeking = true
            startProgress = bar.progress
        }
        override fun onStopTrackingTouch(bar: SeekBar) {
            seeking = false
            val progress = bar.progress
            // Drags shorter than 20 units, 2% of the bar, are treated as taps and do not seek.
            val delta = Math.abs(progress - startProgress)
            if (service != null && delta >= 20) {
                val length = status.contentLength
                val position: Long = if (length != null) {
                    // Maps the bar back to milliseconds, e.g. progress 500 on a 200000 ms track
                    // seeks to 100000; with an unknown length it seeks to 0.
                    progress * length / 1000
                } else {
                    0
                }
                try {
                    service?.seek(position)
                } catch (ignored: RemoteException) { }

            }
        }
        override fun onProgressChanged(bar: SeekBar, progress: Int, fromuser: Boolean) {}
    }
    init {
        activity.lifecycle.addObserver(this)
        bindService()

        progressAnimator = ValueAnimator.ofInt(0,1)
        progressAnimator.repeatCount = ValueAnimator.INFINITE
        progressAnimator.duration= 500L
        // Must be assigned before bindViews below, because bindViews calls syncPlayerStatus and
        // refreshUi, which read playerModel.
        playerModel = ViewModelProviders.of(activity).get("player-data-model",AudioPlayerModel::class.java)
        progressAnimator.addListener(object :Animator.AnimatorListener{
            // The tick counter kept in the model picks the work: ticks 0, 20, 40, … (about every
            // 10 s) run the full refreshUi, and every other tick syncs status and redraws only the
            // progress.
            override fun onAnimationRepeat(animation: Animator?) {
               // Full refresh every 20 ticks, progress only in between
               if(playerModel.position%20==0L){
                   refreshUi()
               }else{
                   syncPlayerStatus()
                   updateProgress()
               }
                playerModel.position++
                if(status.isPlaying == false){
                    progressAnimator.end()
                }

            }

            override fun onAnimationEnd(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })
        // Done before bindViews so that the album art loaded during the first refresh is requested
        // at the pixel size rather than the default raw value.
        setArtWidth(50)
        setArtHeight(50)
         bindViews(playerView)
    }
    /**
     * Takes a size in dp and stores it in pixels; it affects the next album art request, not an
     * image already shown.
     */
    fun setArtWidth(width: Int) {
        artWidth = UiUitils.dpToPixel(activity, width.toFloat()).toInt()
    }
    fun setArtHeight(height: Int) {
        artHeight = UiUitils.dpToPixel(activity, height.toFloat()).toInt()
    }
    fun setServiceConnectionRef(listener:ServiceConnection){
        serviceConnectionRef= WeakReference<ServiceConnection>(listener)
    }
    fun addMediaChangeListener(listener: MediaChangeListener) {
        this.mediaListener.addListener(listener)
    }
    fun removeMediaChangeListener(listener: MediaChangeListener) {
        this.mediaListener.removeListener(listener)
    }

    /**
     * Clears listeners before unbinding so that no listener hears about the disconnect caused by
     * teardown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun destroy() {
        destroyed = true
        mediaListener.clearListeners()
        unbindService()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        setConnected(false)
        serviceConnectionRef?.get()?.onServiceDisconnected(name)
    }

    /**
     * Marks the model connected before forwarding, then pulls fresh state, so the panel fills as
     * soon as the service is available.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        setConnected(true)
        serviceConnectionRef?.get()?.onServiceConnected(name,service)
        syncPlayerStatus()
        refreshUi()
    }

    /**
     * Formats milliseconds as [hh:]mm:ss by reading fields of a UTC calendar, e.g. 3725000 gives
     * 01:02:05 and 65000 gives 01:05.
     */
    private val timeConverter: (Long) -> String get() = formatter@{ time ->
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Negative times are clamped, so they show as 00:00.
        calendar.timeInMillis = max(time, 0L)
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val seconds = calendar[Calendar.SECOND]
        buildString {
            // The hour field is shown only when non-zero, so tracks under an hour use the shorter
            // mm:ss form.
            if (hour > 0) {
                append(String.format("%02d", hour))
                append(":")
            }
            append(String.format("%02d", minute))
            append(":")
            append(String.format("%02d", seconds))
        }
    }
    /**
     * The ticker runs only while the activity is resumed; resume restarts it and redraws at once
     * instead of waiting for the next tick.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun pause() {
        progressAnimator.end()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun resume() {
        progressAnimator.start()
        syncPlayerStatus()
        refreshUi()

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun start(){
        registerPlaybackReceiver()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun stop(){
        unregisterPlaybackReceiver()
    }
    /**
     * Stores the token that unbindService needs; does nothing once destroyed.
     */
    fun bindService() {
        if (destroyed) {
            return
        }
        serviceToken = MusicUtils.bindToService(activity, this)
    }
    /**
     * Clearing the token makes a second call a no-op.
     */
    fun unbindService() {
        serviceToken?.let {
            MusicUtils.unbindFromService(it)
            serviceToken = null
        }
    }

    /**
     * Reads the art path straight from the service rather than from status; with no view bound it
     * does nothing, and a null or empty path shows the unknown-art drawable.
     */
    private fun loadAlbumArt() {
        val imageView = albumArtView?:return

        val albumArtPath = service?.getAlbumArtPath()
        if (albumArtPath == null || albumArtPath.isEmpty()) {
            imageView.setImageResource(R.drawable.albumart_mp_unknown)
        } else {
            var distURL: String
            // Asks for an image sized to the view's pixel dimensions; Picasso shows the unknown
            // drawable while loading and on failure.
            val builder = ThumborBuilder.create(albumArtPath)
            builder.setWidthPx(artWidth)
            builder.setHeightPx(artHeight)
            distURL = builder.build()
            Picasso.get().load(distURL)
                .placeholder(R.drawable.albumart_mp_unknown)
                .error(R.drawable.albumart_mp_unknown)
                .into(imageView)
        }
    }
    private fun updatePlayButton() {
        val button = pauseButton?:return
        // Null (no service) is treated as not playing, so the play icon is shown.
        if (status.isPlaying == true) {
            button.setIconResource(R.drawable.btn_player_pause)
        } else {
            button.setIconResource(R.drawable.btn_player_play)
        }
    }
    /**
     * This method is used to update the current progress of Player SeekBar.
     */
    private fun updateProgress() {
        if (seekBar != null) {
            val length = status.contentLength ?: 0L
            // With no known length the bar is disabled and drawn full.
            if (length <= 0) {
                seekBar?.isEnabled = false
                seekBar?.progress = 1000
            } else {
                // Scales to the 0..1000 range, e.g. position 30000 of 120000 ms gives 250.
                val progress = (status.position ?: 0L) * 1000 / length
                if (!seeking) {
                    seekBar?.progress = progress.toInt()
                }
                seekBar?.isEnabled = true
            }
        }
        currentTimeView?.text = timeConverter(status.position ?: 0L)
        // Visibility is reset first so a view hidden by an earlier zero length reappears; null
        // length shows placeholder dashes, zero hides the text but keeps its space.
        totalTimeView?.apply {
            visibility = View.VISIBLE
            val length = status.contentLength
            when {
                length == null -> {
                    text = "--:--"
                }
                length == 0L -> {
                    visibility = View.INVISIBLE
                }
                else -> {
                    text = timeConverter(length)
                }
            }
        }
    }
    /**
     * Reads the service directly and picks one of three states: recording, ready to record, or
     * inactive.
     */
    private fun updateRecordButton() {
        val button = recordButton?:return
        val service = service
        val isRecording = service?.isRecording ?: false
        // Recording is offered only with a bound service that is playing, not seekable and not
        // preparing.
        val isRecordable =
            !(service == null || !service.isPlaying
                    || service.isSeekable || service.isPreparing)
        when {
            isRecording -> {
                button.setImageResource(R.drawable.ic_recording_stop)
                button.isEnabled = true
                // The safe call yields null when no animator exists, so this starts nothing until
                // startPulse has built one.
                if (recordAnimator?.isStarted == false) {
                    recordAnimator?.start()
                }
            }
            isRecordable -> {
                button.setImageResource(R.drawable.ic_recording_start)
                button.isEnabled = true
                if (recordAnimator?.isStarted == true) {
                    recordAnimator?.end()
                }
            }
            else -> {
                button.setImageResource(R.drawable.ic_recording_inactive)
                button.isEnabled = false
                if (recordAnimator?.isStarted == true) {
                    recordAnimator?.end()
                }
            }
        }
    }
    private fun updateSubtitle() {
        val artist: String? = status.artist

        val album: String? = status.album

        val view = subtitleView ?: return
        val subtitle: String = buildString {
            if (artist != null && artist.isNotEmpty()) {
                append(artist)
            }
            val isAlbumAvailable = !(album == null || album.isBlank())
            // Inside buildString this checks the text built so far, so an artist followed by an
            // album gives "A - B", and an album alone gives "B" without the dash.
            if (!isNullOrBlank() && isAlbumAvailable) {
                append(" - $album")
            } else {
                if (isAlbumAvailable) {
                    append(album)
                }
            }
        }
        if (subtitle.isEmpty()) {
            view.visibility = View.INVISIBLE
        } else {
            view.text = subtitle
            view.visibility = View.VISIBLE
        }
    }
    private fun updateTitle() {
        val title: String? = status.title
        val titleView = this.titleView ?: return
        // INVISIBLE rather than GONE, so the layout keeps its space when there is no title.
        if (title == null || title.isBlank()) {
            titleView.visibility = View.INVISIBLE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
    }
    /**
     * Builds the pulse only once; later calls reuse the existing animator.
     */
    private fun createPulseAnimator() {
        if (recordAnimator != null) {
            return
        }
        val button = recordButton ?: return

        // Fades the button out and back in over 1.5 s, reversing on each repeat, until ended.
        recordAnimator = ObjectAnimator.ofFloat(button, "alpha", 1f, 0f, 1f).also {
            it.duration = 1500
            it.repeatCount = ValueAnimator.INFINITE
            it.repeatMode = ValueAnimator.REVERSE
        }
    }
    /**
     * This method is invoked when the recording button is clicked.
     */
    private fun toggleRecording() {
        try {
            // Works from the last synced status: nothing happens unless it says playing, and a
            // null isRecording matches neither branch.
            if (status.isPlaying != true) {
                return
            }
            if (status.isRecording == false) {
                service?.startRecording()
            } else if (status.isRecording == true) {
                service?.stopRecording()
            }

        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
    private fun bindListeners() {
        seekBar?.setOnSeekBarChangeListener(seekListener);
        // Bar is disabled until updateProgress sees a positive length.
        seekBar?.max = 1000
        seekBar?.isEnabled = false

        // Without a service, bind first and retry the command shortly after
        nextButton?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    if (service == null) {
                        bindService()
                        // The service appears only once binding finishes, so the command is
                        // retried after 300 ms; if it is still null the safe call does nothing.
                        v?.postDelayed({ service?.next() }, 300)
                    } else {
                        service?.next()
                    }
                } catch (e: RemoteException) {
                }
            }
        })

        previousButton?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    if (service == null) {
                        bindService()
                        v?.postDelayed({ service?.prev() }, 300)
                    } else {
                        service?.prev()
                    }
                } catch (e: RemoteException) {
                }
            }
        })
        stopButton?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    service?.stop()
                } catch (e: RemoteException) {
                }
            }
        })
        recordButton?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                toggleRecording()
            }
        })
        pauseButton?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    when {
                        // Pauses when playing; with no service it binds and retries play after 300
                        // ms; otherwise it plays only on an explicit false.
                        service?.isPlaying==true -> {
                            service?.pause()
                        }
                        service == null -> {
                            bindService()
                            v?.postDelayed({ service?.play() }, 300)
                        }
                        else -> {
                            if (service?.isPlaying==false) {
                                service?.play()
                            }
                        }
                    }
                } catch (e: RemoteException) {
                }

            }
        })
        // Drops any animator bound to earlier views so startPulse builds a new one for the current
        // record button.
        if(recordAnimator?.isStarted==true){
            recordAnimator?.end()
        }
        recordAnimator = null

    }

    /**
     * Stored in the model's playing flag, which is what isRecording returns.
     */
    fun setConnected(connected: Boolean) {
        playerModel.playing = connected
    }
    /**
     * Refreshes the mini audio player views from the current player status.
     */
    fun refreshUi() {
        // Draws only with a service whose file size is not -1; an exception thrown by one updater
        // skips the ones after it.
        if (service != null && service?.fileSize != -1L) {
            try {
                val filez  = service?.fileSize
                val arbitaryUse = " Now Playing : $filez"

                updateTitle()
                updateSubtitle()
                updatePlayButton()
                loadAlbumArt()
                updateRecordButton()
                updateProgress()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            // Without a service, or with a file size of -1, the views are left as they are.
            hidePlayer()
        }
    }
    /**
     * Bind the necessary views of the player layout to the controller and also assign
     * their necessary listeners
     * @param playerView root view of audio player
     */
    private fun bindViews(playerView: View?) {
        // Each lookup may return null, and every updater checks its view first, so a layout
        // without some of these ids still works.
        this.titleView = playerView?.findViewById(R.id.title)
        this.subtitleView = playerView?.findViewById(R.id.subtitle)
        playerView?.findViewById<View>(R.id.nowPlayingLayout)
        this.recordButton = playerView?.findViewById(R.id.btnRec)
        this.pauseButton = playerView?.findViewById(R.id.btnPause)
        this.albumArtView = playerView?.findViewById(R.id.albumArt)
        this.stopButton = playerView?.findViewById(R.id.btnStop)
        this.nextButton = playerView?.findViewById(R.id.next_button)
        this.previousButton = playerView?.findViewById(R.id.previous_button)
        this.seekBar = playerView?.findViewById(R.id.seek_bar)
        this.currentTimeView = playerView?.findViewById(R.id.currentTime)
        this.totalTimeView = playerView?.findViewById(R.id.totalTime)
        bindListeners()
        // Fills the panel at once from whatever service is already bound, instead of waiting for a
        // broadcast or tick.
        syncPlayerStatus()
        refreshUi()
    }


    /**
     * Called when there is no playback information to show.
     */
    private fun hidePlayer() {

    }

}
