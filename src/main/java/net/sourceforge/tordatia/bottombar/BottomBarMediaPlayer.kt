/*
 * Shows the mini audio player as a bottom sheet that stays hidden until the controller's service
 * reports playing or preparing, and moves a second view's bottom margin so it stays clear of the
 * sheet. The constructor sets up the sheet, makes the header and expand button open MusicActivity,
 * and registers this object with the controller as lifecycle observer, media listener and service
 * connection. Service connection, activity resume and any playing or preparing status all lead to
 * syncWithPlayback, which picks hidden or collapsed. An inner sheet callback drives the
 * MotionLayout progress and the margin while the sheet moves.
 */
package net.sourceforge.tordatia.bottombar

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvofen.library.ui.UiUitils
import net.sourceforge.tordatia.R
import net.sourceforge.tordatia.controller.MusicActivity
import net.sourceforge.tordatia.controller.MediaChangeListener
import net.sourceforge.tordatia.controller.MiniAudioPlayerController
import net.sourceforge.tordatia.controller.PlayerStatus

class BottomBarMediaPlayer(context: Context, audioController: MiniAudioPlayerController, playerView: View?) : LifecycleObserver, MediaChangeListener, ServiceConnection {
    val sheetBehavior: BottomSheetBehavior<View>
    private val audioController: MiniAudioPlayerController
    val playerView: View?
    private val headerView: View?
    private val expandButton: View?
    val peekHeight: Int

    init {
        // The sheet is the controller's own view, not the playerView argument; that argument is
        // only the view whose bottom margin gets moved.
        val player = audioController.playerView
        if(player is MotionLayout) {
            player.progress = 0.0f
        }
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, so the controller's view must sit in a CoordinatorLayout.
        sheetBehavior = BottomSheetBehavior.from(player)
        // 56 dp in pixels; at density 2.0 this is 112, which is the collapsed margin, and times
        // 1.5 gives the 168 px expanded margin and slide cap.
        peekHeight = UiUitils.dpToPixel(context, 56f).toInt()
        sheetBehavior.setPeekHeight(peekHeight)
        sheetBehavior.setHideable(true)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)

        // Built only for its init, which registers the callback, so this has to come after
        // sheetBehavior is assigned.
        BottomMediaPlayerBehavior()
        this.audioController = audioController
        this.playerView = playerView
        headerView = this.audioController.playerView.findViewById(R.id.header_click)
        expandButton = this.audioController.playerView.findViewById(R.id.btnExpand)
        headerView?.setOnClickListener {
            val intent = Intent(audioController.activity, MusicActivity::class.java)
            audioController.activity.startActivity(intent)
        }

        expandButton?.setOnClickListener {
            val intent = Intent(audioController.activity, MusicActivity::class.java)
            audioController.activity.startActivity(intent)
        }

        audioController.activity.lifecycle.addObserver(this)
        audioController.addMediaChangeListener(this)
        audioController.setServiceConnectionRef(this)
    }

    private fun resetBottomMargin() {
        val layoutParams = playerView?.layoutParams
        val mlp: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
        mlp?.bottomMargin = peekHeight
        playerView?.layoutParams = mlp
    }

    private fun setExpandedBottomMargin() {
        val layoutParams = playerView?.layoutParams
        val mlp: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
        mlp?.bottomMargin = (peekHeight * 1.5).toInt()
        playerView?.layoutParams = mlp
    }

    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        syncWithPlayback()
    }

    /**
     * Update the state of mini player based on the audio playback status
     */
    private fun syncWithPlayback() {
        // A null service counts as neither playing nor preparing, so the sheet is hidden.
        val playing = audioController.service?.isPlaying() == true
        val preparing = audioController.service?.isPreparing() == true

        if (!playing && !preparing) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            // The margin is only adjusted when the sheet is a MotionLayout, and it follows
            // whatever state the behavior reports right after the collapse request.
            if (audioController.playerView is MotionLayout) {
                if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    setExpandedBottomMargin()
                } else {
                    resetBottomMargin()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onActivityResume() {
        // A resync on resume picks up playback changes made while the activity was paused.
        syncWithPlayback()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    override fun onPlaybackChanged(status: PlayerStatus) {
        // A status with neither flag true is ignored, so the sheet is hidden only when a later
        // resync, on resume or service connection, finds the service idle.
        if (status.isPreparing == true || status.isPlaying == true) {
            syncWithPlayback()
        }
    }

    override fun onMediaChanged(status: PlayerStatus) {
        if (status.isPreparing == true || status.isPlaying == true) {
            syncWithPlayback()
        }
    }

    override fun onStatusUpdated(status: PlayerStatus) {
        if (status.isPreparing == true || status.isPlaying == true) {
            syncWithPlayback()
        }
    }

    override fun onStreamChanged(status: PlayerStatus) {
        if (status.isPreparing == true || status.isPlaying == true) {
            syncWithPlayback()
        }
    }

    inner class BottomMediaPlayerBehavior : BottomSheetBehavior.BottomSheetCallback() {
        // Last settled state, restored as soon as the user starts dragging the sheet
        private var lastState = BottomSheetBehavior.STATE_COLLAPSED

        init {
            sheetBehavior.addBottomSheetCallback(this)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val playerView = audioController.playerView
            // Progress 1 shows the expanded end of the motion scene and 0 the collapsed end, so
            // the layout matches each settled sheet state.
            if (playerView is MotionLayout) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    playerView.progress = 1f
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    playerView.progress = 0f
                }
            }
            // Any drag is answered by setting the sheet back to its last settled state, so
            // dragging never moves it to a new state.
            if (newState == BottomSheetBehavior.STATE_DRAGGING && lastState != -1) {
                sheetBehavior.setState(lastState)
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                lastState = newState
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val bottomSheetTranslation: Float
            // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when expanded;
            // with peekHeight 112 this gives 0, 112 and 224, and the last is capped to 168 below.
            if (sheetBehavior.isHideable) {
                bottomSheetTranslation = peekHeight * (slideOffset + 1)
            } else {
                // When the sheet is not hideable, the offset runs from 0 to 1; with a 400 px
                // sheet, offset 0.5 gives 112 + 0.5 × 288 = 256, also capped to 168.
                bottomSheetTranslation = peekHeight + slideOffset * (bottomSheet.height - peekHeight)
            }
            val layoutParams = playerView?.layoutParams
            val mlp: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
            mlp?.bottomMargin = Math.min(bottomSheetTranslation, peekHeight * 1.5f).toInt()
            playerView?.layoutParams = mlp
        }

    }
}
