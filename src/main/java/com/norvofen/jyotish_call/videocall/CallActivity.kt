/*
 * Runs the video consultation screen on top of a bound CallService, which owns the call and its
 * CallModelClass. onCreate either starts the service from the intent extras and binds to it, or
 * rebinds to a service that is already running. CallServiceConnection then stores the service in
 * myService and either replays the current call model or shows the calling or waiting fragment.
 * Each local broadcast from the service, and each onResume, passes the model through
 * updateCallState, which copies its fields into this activity and picks the fragments and views
 * for the state. A side pager showing the kundali, patient profile or prescriptions can expand
 * over the call, which moves remote video into a draggable PiP frame.
 */
package com.norvofen.jyotish_call.videocall

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.doctorSewa.model.TelemedicinePayload
import com.norvofen.jyotish_call.fragments.CallViewPager
import com.norvofen.jyotish_call.fragments.CancelCallAlertDialogFragment
import com.norvofen.jyotish_call.fragments.CancelCallListener
import com.norvofen.jyotish_call.fragments.MissedCallNotificationManager
import com.norvofen.jyotish_call.fragments.PatientProfileFragment
import com.norvofen.jyotish_call.fragments.WaitingFragment
import com.norvofen.jyotish_call.videocall.model.CallControls
import com.norvofen.jyotish_call.videocall.model.CallModelClass
import com.norvofen.jyotish_call.videocall.model.CallState
import com.norvofen.jyotish_call.videocall.model.LocalBroadCastingState
import com.norvofen.jyotish_call.videocall.model.NetworkQuality
import com.norvofen.jyotish_call.videocall.model.Peer
import com.norvofen.jyotish_consult.model.Jyotish
import com.norvofen.jyotish_consult.model.KundaliPayload
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.hamrochat.utils.ChatConstant
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.jyotish_consult.store.ProductUtils
import com.norvofen.jyotish_consult.store.ProductUtilsType
import com.norvofen.library.activities.BaseSplitActivity
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.util.Utility
import com.norvofen.shareable_model.CallSession
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.norvofen.webrtc.PeerConnectionClient
import com.squareup.picasso.Picasso

import java.util.HashMap
import java.util.Locale

import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

/**
 * Implements the callbacks of the control, calling, interruption and cancel-dialog fragments, plus
 * the touch listener that drags the PiP frame. View fields stay null until setContentView in
 * onCreate, and myService stays null until the service connection fires, so the many !!
 * dereferences assume both have happened.
 */
class CallActivity : BaseSplitActivity(),
        CallControlFragment.OnCallEvents, CallingFragment.OnCallingEvents, OnCallInterrupted,
        View.OnTouchListener, CancelCallListener {
    /**
     * Frame that holds the small renderer; onTouch drags this view, and expanding or collapsing
     * the pager repositions it.
     */
    private var pipRendererParent: FrameLayout? = null
    /**
     * Internal so that CallServiceConnection can pass both renderers to the service's startCall.
     */
    internal var pipRenderer: SurfaceViewRenderer? = null
    internal var fullscreenRenderer: SurfaceViewRenderer? = null
    private var jyotishViewPager: FragmentContainerView? = null
    private var viewPager: CallViewPager? = null
    private var reconnetingText: TextView? = null
    private var peerImageView: CircleImageView? = null
    private var selfImageView: CircleImageView? = null
    private var remoteCallControlsDescription: TextView? = null
    /**
     * True while the side pager covers the call; it changes where remote video is drawn and makes
     * onPause and onResume skip their video work.
     */
    private var isViewPagerExpanded: Boolean = false
    private var hideViewPager: TextView? = null
    /**
     * Activity class handed in by the caller; it is reopened by onCallInterruptionChanged and
     * forwarded to the service and the state dialog.
     */
    private var launchingClass: Class<AppCompatActivity?>? = null
    @JvmField
    var alreadyPrescriptionSent: Boolean = false
    private var receivedPrescription: String? = null
    /**
     * Visibility the small renderer had before expanding forced it VISIBLE; collapsing restores
     * it.
     */
    private var peepRendererVisibility: Int = 0
    /**
     * Set by CallServiceConnection when the bind completes; null before that.
     */
    internal var myService: CallService? = null
    private var callControlFragment: CallControlFragment? = null
    private var callingFragment: CallingFragment? = null
    private var callControls: CallControls? = null
    /**
     * Pager height read from its layout params once the call UI is set up; collapsing animates
     * back to it, and expanding is skipped when the pager is already taller.
     */
    private var viewPagerInitialHeight: Int = 0

    private var connectionParameter: CallSession? = null
    private var ticketId: Long = 0
    internal var bound: Boolean = false
    private var serviceConnection: ServiceConnection? = null
    private var serviceIntent: Intent? = null
    private var sku: String? = null
    private var chronometer: Chronometer? = null
    private var waitingChronometer: Chronometer? = null
    private var callInformation: String? = null
    private lateinit var viewKundaliButton: LinearLayout
    private lateinit var prescriptionBadge: TextView
    private lateinit var motionParent: ConstraintLayout
    /**
     * Offsets between the frame's position and the finger, recorded on ACTION_DOWN and added on
     * every ACTION_MOVE.
     */
    private var pipRenderDx: Float = 0.toFloat()
    private var pipRenderDy: Float = 0.toFloat()
    private var pipRenderLastAction: Int = 0
    private var poorConnection: TextView? = null
    private var productName: String? = null
    private var productId: String? = null
    private var isSupport: Boolean = false
    /**
     * Set through markPrescriptionPopulated; it stops setViewPagerExpanded from pushing the same
     * received prescription twice.
     */
    private var isReceivedPrescriptionPopulate: Boolean = false
    private var waitingFragment: WaitingFragment? = null

    /**
     * Last state copied from the call model; it starts at IDLE and decides what the back button
     * does.
     */
    private var callState: CallState = CallState.IDLE
    /**
     * Read from the launching intent. The first showCallingFragment consumes it, passes
     * call_answered once, then clears it.
     */
    private var answeredFromNotification = false
    private var cancelCallAlertDialogFragment: CancelCallAlertDialogFragment? = null

    /**
     * Closes this screen with a result that carries the ticket, the success flag and the support
     * flag; resetTicket overwrites the ticket extra with 0. getRunningTasks(10) is checked so
     * that, when this activity is alone in its task and on top, a non-reset interruption
     * relaunches launchingClass with the call payload and dont_show_sells_page. Every other case
     * sets RESULT_OK and finishes.
     */
    override fun onCallInterruptionChanged(resetTicket: Boolean, isSuccessful: Boolean) {
        var data = Intent()
        data.putExtra("ticket_number", ticketId)
        data.putExtra("is_call_successful", isSuccessful)
        data.putExtra("is_support", isSupport)
        if (resetTicket)
            data.putExtra("ticket_number", 0L)
        val mgr = getSystemService(Context.ACTIVITY_SERVICE) as (ActivityManager)

        val task = mgr.getRunningTasks(10)
        if (task[0].numActivities == 1 && task[0].topActivity!!.className == javaClass.name) {
            if (!resetTicket) {
                // this is the only activity in the task, so reopen the launching screen
                var callTypeIntent = Intent(this, launchingClass)
                callTypeIntent.putExtra("call_payload", callInformation)
                callTypeIntent.putExtra("ticket_number", if (resetTicket) 0L else ticketId)
                callTypeIntent.putExtra("sku_id", sku)
                callTypeIntent.putExtra("dont_show_sells_page", true)
                callTypeIntent.putExtra("product_name", productName)
                callTypeIntent.putExtra("launching_activity", launchingClass)
                finish()
                startActivity(callTypeIntent)
            } else {
                setResult(RESULT_OK, data)
                finish()
            }
        } else {
            setResult(RESULT_OK, data)
            finish()
        }

    }

    /**
     * Requires a bound service. It does nothing while the service has no peer connection client.
     */
    override fun onSwitchCamera() {
        val peerConnectionClient: PeerConnectionClient? = myService!!.peerConnectionClient
        peerConnectionClient?.switchCamera()
    }

    /**
     * Hides the self avatar when the current controls say local video is off, then asks the
     * service to toggle. The renderers change only when the CALL_CONTROLS_VIDEO_CHANGED_SUCCESS
     * broadcast arrives.
     */
    override fun onToggleVideo() {
        if (!callControls!!.isVideoEnabled)
            selfImageView!!.visibility = View.GONE
        myService!!.toggleVideo()
    }

    /**
     * Opens or closes the side pager over the call. Nothing happens while the payload button is
     * hidden, which is the case until a payload fragment has been shown. Expanding a pager that is
     * already taller than its saved height is ignored, so repeated prescription broadcasts do not
     * restart the animation. Opening calls showCallUi(..., true) and parks the PiP frame near the
     * bottom right; closing calls showCallUi(..., false) and moves the frame to (100, 100).
     */
    fun setViewPagerExpanded(title: String?, isViewPagerExpanded: Boolean) {
        if (viewKundaliButton.visibility == View.GONE)
            return
        this.isViewPagerExpanded = isViewPagerExpanded
        if (isViewPagerExpanded && jyotishViewPager!!.layoutParams.height > viewPagerInitialHeight)
            return
        if (isViewPagerExpanded) {
            jyotishViewPager!!.visibility = View.VISIBLE
            // Animates the pager height toward the call layout's measured height over 300 ms with
            // a decelerating curve, so the pager grows to cover the call area.
            val va = ValueAnimator.ofInt(motionParent.measuredHeight)
            va.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val layoutParams = jyotishViewPager!!.layoutParams
                //height=value if you want to expand otherwise height=initial_height-value
                layoutParams.height = value
                jyotishViewPager!!.layoutParams = layoutParams
            }
            va.duration = 300L
            va.interpolator = DecelerateInterpolator()
            va.start()
            pipRendererParent!!.visibility = View.VISIBLE
            myService!!.showCallUi(fullscreenRenderer, pipRenderer, true)
            val callState: CallState = this.callState
            // While the peer's video is on and the call is neither reconnecting nor recalling, the
            // avatar in the small slot is hidden. Otherwise the small renderer is cleared and the
            // peer's 80 px avatar takes its place.
            if (callControls!!.isRemoteVideoEnabled && callState != CallState.RECONNECTING && callState != CallState.RECALLING) {
                selfImageView!!.visibility = View.GONE
            } else {
                selfImageView!!.visibility = View.VISIBLE
                pipRenderer!!.clearImage()
                loadAvatar(selfImageView!!, connectionParameter!!.peer, 80)
            }
            hideViewPager!!.visibility = View.VISIBLE
            // Saved before the renderer is forced visible, so collapsing can put back whatever it
            // was.
            peepRendererVisibility = pipRenderer!!.visibility
            pipRenderer!!.visibility = View.VISIBLE
            // Only kundali products select a tab by title. They also push a prescription that
            // arrived before the pager existed, and they do it just once.
            if (ConsultantConfig.getInstance().getProductDetails(this, productId).type === ProductUtilsType.KUNDALI) {
                viewPager!!.selectPageByTitle(title)
                if (!receivedPrescription.isNullOrEmpty() && !isReceivedPrescriptionPopulate) {
                    populatePrescription(receivedPrescription)
                }
            }
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            val width = pipRendererParent!!.width
            // Places the frame 100 px in from the right edge and flush with the bottom. On a
            // 1080×2280 display with a 300×400 frame, x = 1080 − (300 + 100) = 680 and y = 2280 −
            // 400 = 1880.
            pipRendererParent!!.x = (displayWidth - (pipRendererParent!!.width + 100)).toFloat()
            pipRendererParent!!.y = (displayHeight - pipRendererParent!!.height).toFloat()
        } else {
            val callState: CallState = this.callState
            // Same rule as on expand, but applied to the full-size peer avatar at 120 px.
            if (callControls!!.isRemoteVideoEnabled && callState != CallState.RECONNECTING && callState != CallState.RECALLING) {
                peerImageView!!.visibility = View.GONE
            } else {
                peerImageView!!.visibility = View.VISIBLE
                loadAvatar(peerImageView!!, connectionParameter!!.peer, 120)
            }
            // After collapsing, the PiP frame stays visible only if local video is on.
            if (!callControls!!.isVideoEnabled)
                pipRendererParent!!.visibility = View.GONE
            selfImageView!!.visibility = View.GONE
            pipRenderer!!.visibility = peepRendererVisibility
            hideViewPager!!.visibility = View.INVISIBLE
            myService!!.showCallUi(fullscreenRenderer, pipRenderer, false)
            val initialHeight = jyotishViewPager!!.measuredHeight

            // Animates from the current height down to the saved one. With a measured height of
            // 1800 and a saved height of 600, the animator runs 0→1200 and the height goes
            // 1800→600.
            val va = ValueAnimator.ofInt(initialHeight - viewPagerInitialHeight)
            va.addUpdateListener { animation ->
                val value = initialHeight - (animation.animatedValue as Int)
                val layoutParams = jyotishViewPager!!.layoutParams
                //height=value if you want to expand otherwise height=initial_height-value
                layoutParams.height = value
                jyotishViewPager!!.layoutParams = layoutParams
            }
            va.duration = 300L
            va.interpolator = DecelerateInterpolator()
            va.start()
            // The pager is hidden at once while the animation keeps writing its height, so the
            // next expand starts from the saved height.
            jyotishViewPager!!.visibility = View.GONE
            pipRendererParent!!.x = 100f
            pipRendererParent!!.y = 100f
        }
    }

    /**
     * Registered in onStart and removed in onStop, so it only acts while the screen is visible.
     * The broadcast only names what changed in call_state; the data is read from the bound
     * service's call model, and the receiver returns early if no service is bound yet.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val intentCallModelClass: CallModelClass = (myService ?: return).callModel
            when (intent.getSerializableExtra("call_state") as LocalBroadCastingState) {
                LocalBroadCastingState.CALL_STATE_CHANGED -> {
                    updateCallState(intentCallModelClass, false)
                }

                LocalBroadCastingState.RECEIVED_PRESCRIPTION -> {
                    // Expands the pager on the prescription tab first, then waits 100 ms before
                    // filling it, so the pager's fragment transaction can run before the
                    // prescription is pushed in.
                    setViewPagerExpanded(LanguageUtility.getLocalizedString(applicationContext, R.string.parewa_prescription), true)
                    val handler = Handler()
                    handler.postDelayed({ showReceivedPrescription(intentCallModelClass) }, 100)
                }

                LocalBroadCastingState.CALL_CONTROLS_REMOTE_MEDIA_CHANGED -> {
                    val intentCallControls: CallControls = intentCallModelClass.callControls
                    runOnUiThread { updateRemoteControls(intentCallControls) }
                }

                LocalBroadCastingState.CALL_CONTROLS_VIDEO_CHANGED_SUCCESS -> {
                    // Local video state decides whether the PiP renderer and its frame are shown.
                    if (intentCallModelClass.callControls.isVideoEnabled) {
                        pipRenderer!!.visibility = View.VISIBLE
                        pipRendererParent!!.visibility = View.VISIBLE
                    } else {
                        pipRenderer!!.visibility = View.GONE
                        pipRendererParent!!.visibility = View.GONE
                    }
                    if (callControlFragment != null && callControlFragment!!.isVisible) {
                        val intentCallControls: CallControls = intentCallModelClass.callControls
                        callControlFragment!!.updateControls(intentCallControls)
                    }
                }

                LocalBroadCastingState.CALL_STAT_CHANGED -> {
                    runOnUiThread { updateNetworkQuality() }
                }

                else -> {
                    if (callControlFragment != null && callControlFragment!!.isVisible) {
                        val intentCallControls: CallControls = intentCallModelClass.callControls
                        callControlFragment!!.updateControls(intentCallControls)
                    }
                }
            }
        }
    }

    /**
     * Passes the prescription text together with a Jyotish built from the peer's email, display
     * name and photo URL. The other constructor arguments are empty strings, zeros and null, and
     * isNew is forwarded unchanged.
     */
    private fun showPrescriptionHistory(prescription: String?, isNew: Boolean) {
        viewPager!!.showPrescription(prescription,
                Jyotish("", connectionParameter!!.peer.email, 0L, 0L,
                        connectionParameter!!.peer.displayName,
                        connectionParameter!!.peer.photo_url, null, ""), isNew)
    }

    /**
     * Draws the recalling state: the peer avatar instead of remote video, the product's
     * recallingText, and the control fragment. If the control fragment is not on screen, one
     * transaction adds it and removes the waiting and calling fragments. formActivityResult is
     * true when the state was replayed after rebinding to a running service; the existing call is
     * then kept and only the PiP and the received prescription are restored. Otherwise both
     * renderers are released, the pager is collapsed and the service starts the call again on the
     * same renderers.
     */
    private fun showRecallingUi(callModel: CallModelClass, formActivityResult: Boolean) {
        showFullscreenVideo()
        poorConnection!!.visibility = View.GONE
        reconnetingText!!.visibility = View.VISIBLE
        reconnetingText!!.text = ConsultantConfig.getInstance().getProductDetails(this, productId).recallingText
        fullscreenRenderer!!.visibility = View.INVISIBLE
        peerImageView!!.visibility = View.VISIBLE
        remoteCallControlsDescription!!.visibility = View.GONE
        loadAvatar(peerImageView!!, connectionParameter!!.peer, 120)
        if (callControlFragment != null && callControlFragment!!.isVisible) {
            callControlFragment!!.updateControls(callModel.callControls)
        } else {
            val ft = supportFragmentManager.beginTransaction()
            addCallControlFragment(ft, callModel.chronometer, callModel.callControls)
            if (waitingFragment != null && waitingFragment!!.isVisible) {
                ft.remove(waitingFragment!!)
            }
            showFullscreenVideo()
            if (callingFragment != null && callingFragment!!.isVisible) {
                ft.remove(callingFragment!!)
            }
            ft.commit()
        }
        if (!TextUtils.isEmpty(callModel.callExtraInformation)) {
            showCallPayload(callModel)
        }
        if (!formActivityResult) {
            pipRenderer!!.release()
            fullscreenRenderer!!.release()
            setViewPagerExpanded("", false)
            myService!!.startCall(fullscreenRenderer, pipRenderer)
        } else {
            viewPagerInitialHeight = jyotishViewPager!!.layoutParams.height
            pipRenderer!!.visibility = View.VISIBLE
            pipRendererParent!!.visibility = View.VISIBLE
            pipRendererParent!!.setOnTouchListener { view, event -> onTouch(view, event) }
            showReceivedPrescription(callModel)
        }
        myService!!.showCallUi(fullscreenRenderer, pipRenderer, false)
    }

    // Shows the patient profile or the kundali details that came with the call
    private fun showCallPayload(callModel: CallModelClass) {
        when (ConsultantConfig.getInstance().getProductDetails(this, productId).type) {
            ProductUtilsType.TELE_MEDICINE -> {
                val information = callInformation
                runOnUiThread { showPatientProfile(information) }
            }
            ProductUtilsType.KUNDALI -> {
                val information = callInformation
                val markedPrescription: HashMap<String, Prescription>? = callModel.markedPrescription
                runOnUiThread { showKundaliDetails(information, markedPrescription) }
            }
            else -> {
            }
        }
    }

    /**
     * Collapses the pager only when the CallViewPager fragment is added and its view is visible.
     * The remote renderer becomes INVISIBLE, so it keeps its layout space while the peer avatar
     * shows.
     */
    private fun showReconnectingUi() {
        poorConnection!!.visibility = View.GONE
        reconnetingText!!.visibility = View.VISIBLE
        reconnetingText!!.text = LanguageUtility.getLocalizedString(this, R.string.parewa_reconnecting)
        val pager = viewPager
        if (pager != null && pager.isAdded && pager.view!!.visibility == View.VISIBLE) {
            setViewPagerExpanded("", false)
        }
        fullscreenRenderer!!.visibility = View.INVISIBLE
        peerImageView!!.visibility = View.VISIBLE
        loadAvatar(peerImageView!!, connectionParameter!!.peer, 120)
    }

    /**
     * Switches between a poor-network layout and the normal one, using the callControls last
     * copied by updateCallState. The poor branch is skipped while the reconnecting label shows. If
     * either side reports POOR, both renderers are hidden, both avatars are shown, the video
     * button is disabled and the method returns. Otherwise, if the poor label was showing, video
     * views are restored from the controls before the label is hidden.
     */
    private fun updateNetworkQuality() {
        if (reconnetingText!!.visibility != View.VISIBLE) {
            val quality = NetworkQuality.POOR
            if (callControls!!.selfNetworkQuality == quality || callControls!!.peerNetworkQuality == quality) {
                poorConnection!!.visibility = View.VISIBLE
                val qualityText = quality.toString().lowercase(Locale.getDefault())
                val text = SpannableString("Network Quality: $qualityText")
                // The prefix "Network Quality: " is 17 characters long, so the red span covers
                // only the quality word; for "poor" it runs from 17 to 21. 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                text.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), 17, qualityText.length + 17, 33)
                poorConnection!!.text = text
                callControlFragment!!.setVideoControlEnabled(false)
                pipRenderer!!.visibility = View.GONE
                pipRendererParent!!.visibility = View.GONE
                fullscreenRenderer!!.visibility = View.GONE
                peerImageView!!.visibility = View.VISIBLE
                selfImageView!!.visibility = View.VISIBLE
                loadAvatar(peerImageView!!, connectionParameter!!.peer, 120)
                loadAvatar(selfImageView!!, connectionParameter!!.self, 80)
                return
            }
        }
        if (poorConnection!!.visibility == View.VISIBLE) {
            callControlFragment?.updateVideoState(callControls!!.isVideoEnabled)
            if (callControls!!.isVideoEnabled) {
                pipRenderer!!.visibility = View.VISIBLE
                pipRendererParent!!.visibility = View.VISIBLE
            }
            selfImageView!!.visibility = View.GONE
            updateRemoteControls(callControls!!)
        }
        poorConnection!!.visibility = View.GONE
    }

    /**
     * Lays out a connected or reconnecting call from the model. The remote renderer or the peer
     * avatar follows remote video, and the PiP follows local video. The control fragment is added
     * only while callControlFragment is null, and the same transaction removes the calling and
     * waiting fragments. The method then shows the payload for the product type, enables PiP
     * dragging, records the pager's starting height, and refreshes network quality, the received
     * prescription and the remote control labels. It hides the reconnecting label, so
     * updateCallState runs showReconnectingUi after it for RECONNECTING.
     */
    private fun setupCallUi(callModel: CallModelClass) {
        fullscreenRenderer!!.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        chronometer = callModel.chronometer
        callControls = callModel.callControls
        if (callControls!!.isRemoteVideoEnabled) {
            peerImageView!!.visibility = View.GONE
            fullscreenRenderer!!.visibility = View.VISIBLE
        } else {
            fullscreenRenderer!!.visibility = View.INVISIBLE
            peerImageView!!.visibility = View.VISIBLE
            loadAvatar(peerImageView!!, connectionParameter!!.peer, 120)
        }
        if (!callControls!!.isVideoEnabled) {
            pipRenderer!!.visibility = View.GONE
            pipRendererParent!!.visibility = View.GONE
        } else {
            pipRenderer!!.visibility = View.VISIBLE
            pipRendererParent!!.visibility = View.VISIBLE
        }
        if (callControlFragment == null) {
            val ft = supportFragmentManager.beginTransaction()
            addCallControlFragment(ft, chronometer, callControls)
            if (callingFragment != null && callingFragment!!.isVisible) {
                ft.remove(callingFragment!!)
            }
            if (waitingFragment != null && waitingFragment!!.isVisible) {
                ft.remove(waitingFragment!!)
            }
            showFullscreenVideo()
            ft.commit()
        }
        myService!!.showCallUi(fullscreenRenderer, pipRenderer, false)
        if (!TextUtils.isEmpty(callInformation)) {
            val type = ConsultantConfig.getInstance().getProductDetails(this, productId).type
            updateKundaliButton()
            when (type) {
                ProductUtilsType.TELE_MEDICINE -> {
                    val information = callInformation
                    runOnUiThread { showPatientProfile(information) }
                }
                ProductUtilsType.KUNDALI -> {
                    val information = callInformation
                    val markedPrescription: HashMap<String, Prescription>? = callModel.markedPrescription
                    runOnUiThread { showKundaliDetails(information, markedPrescription) }
                }
                else -> {
                }
            }
        }
        pipRendererParent!!.setOnTouchListener { view, event -> onTouch(view, event) }
        // Captured here, before any expansion, so that collapsing has a height to return to.
        viewPagerInitialHeight = jyotishViewPager!!.layoutParams.height
        reconnetingText!!.visibility = View.GONE
        runOnUiThread { updateNetworkQuality() }
        showReceivedPrescription(callModel)
        val controls = callControls
        runOnUiThread { updateRemoteControls(controls!!) }
    }

    /**
     * Only end users get the completion dialog; other user types are left with the hidden call
     * views.
     */
    private fun showCallCompletedForEndUser() {
        if (connectionParameter!!.userType == CallSession.UserType.END_USER) {
            showUserCallCompleted()
        }
    }

    /**
     * Where remote video is drawn depends on the pager. When it is expanded, the small renderer is
     * used, with the small avatar as fallback; when it is collapsed, the fullscreen renderer is
     * used, with the peer avatar as fallback. The description label stays visible whenever remote
     * audio or video is off, but its text is set only for end users. Both off gives
     * audioMuteVideoOff, only audio off gives audioMute, and only video off gives videoOff.
     */
    private fun updateRemoteControls(controls: CallControls) {
        if (controls.isRemoteVideoEnabled) {
            if (isViewPagerExpanded) {
                selfImageView!!.visibility = View.GONE
                pipRenderer!!.visibility = View.VISIBLE
            } else {
                peerImageView!!.visibility = View.GONE
                fullscreenRenderer!!.visibility = View.VISIBLE
            }
        } else if (isViewPagerExpanded) {
            pipRenderer!!.visibility = View.GONE
            selfImageView!!.visibility = View.VISIBLE
            loadAvatar(selfImageView!!, connectionParameter!!.peer, 80)
        } else {
            fullscreenRenderer!!.visibility = View.INVISIBLE
            peerImageView!!.visibility = View.VISIBLE
            loadAvatar(peerImageView!!, connectionParameter!!.peer, 120)
        }
        if (controls.isRemoteAudioEnabled && controls.isRemoteVideoEnabled) {
            remoteCallControlsDescription!!.visibility = View.GONE
        } else {
            remoteCallControlsDescription!!.visibility = View.VISIBLE
            val productDetails: ProductUtils = ConsultantConfig.getInstance().getProductDetails(this, productId)
            if (connectionParameter!!.userType.equals(CallSession.UserType.END_USER)) {
                val description = if (!controls.isRemoteAudioEnabled && !controls.isRemoteVideoEnabled)
                    productDetails.audioMuteVideoOff
                else if (!controls.isRemoteAudioEnabled)
                    productDetails.audioMute
                else
                    productDetails.videoOff
                remoteCallControlsDescription!!.text = description
            }
        }
    }

    /**
     * The calling text changes only while the calling fragment is visible; otherwise the state is
     * dropped.
     */
    private fun showCallingState(state: CallState) {
        if (callingFragment != null && callingFragment!!.isVisible) {
            callingFragment!!.updateCallingText(state)
        }
    }

    /**
     * Turns the kundali payload into pager arguments: kundali_type when a type is present (which
     * also reveals the payload button), history as JSON when prescriptions exist, and either the
     * birth chart or the matching data, with the birth chart taking precedence. Marked
     * prescriptions and the call session are added too. A new CallViewPager is created only when
     * none is added, so a later call with new data leaves the existing pager as it is. Any failure
     * is printed, and the call continues without the panel.
     */
    private fun showKundaliDetails(payload: String?, markedPrescription: HashMap<String, Prescription>?) {
        try {
            val bundle = Bundle()
            if (!TextUtils.isEmpty(payload)) {
                val kundaliPayload: KundaliPayload = ConsultantUtil().getKundaliDataOrMatchingData(payload!!)
                if (kundaliPayload.type != null) {
                    viewKundaliButton.visibility = View.VISIBLE
                    bundle.putString("kundali_type", kundaliPayload.type.toString())
                }
                val prescriptions = kundaliPayload.prescriptions
                if (prescriptions != null && prescriptions.size > 0) {
                    bundle.putString("history", Gson().toJson(prescriptions))
                }
                val janmaKundali = kundaliPayload.janmaKundali
                val matchingKundaliData = kundaliPayload.matchingKundaliData
                if (janmaKundali != null) {
                    bundle.putParcelable("kundali_data", janmaKundali)
                } else if (matchingKundaliData != null) {
                    bundle.putParcelable("kundali_matching_data", matchingKundaliData)
                }
            }
            if (markedPrescription != null && !markedPrescription.isEmpty()) {
                bundle.putSerializable("selcted_prescription_hash", markedPrescription)
            }
            bundle.putSerializable("call_session", connectionParameter)
            val pager = viewPager
            if (pager == null || !pager.isAdded) {
                viewPager = CallViewPager()
                viewPager!!.arguments = bundle
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.kundali_prescripton_view_pager, viewPager!!, null)
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ft.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The views are hidden first in every case. With a dialog, a call the service reports as
     * recalling or reconnecting closes through onCallInterruptionChanged with success true;
     * otherwise an end user gets the completion dialog. Without a dialog, the screen closes as
     * unsuccessful.
     */
    private fun closeCall(withDialog: Boolean) {
        runOnUiThread { hideCallViews() }
        if (withDialog) {
            val service = myService
            if (service != null && (service.callModel.state == CallState.RECALLING
                            || service.callModel.state == CallState.RECONNECTING)) {
                onCallInterruptionChanged(false, withDialog)
            } else if (connectionParameter!!.userType == CallSession.UserType.END_USER) {
                showUserCallCompleted()
            }
        } else {
            onCallInterruptionChanged(false, false)
        }
    }

    /**
     * Parses the payload with Gson as a TelemedicinePayload and replaces the pager container with
     * a PatientProfileFragment that carries the profile and the checkup reason. An empty payload
     * does nothing, and parse failures are printed.
     */
    private fun showPatientProfile(payload: String?) {
        try {
            if (!TextUtils.isEmpty(payload)) {
                val telemedicinePayload = Gson().fromJson(payload, TelemedicinePayload::class.java) as TelemedicinePayload
                viewKundaliButton.visibility = View.VISIBLE
                val patientProfile: PatientProfile? = telemedicinePayload.patientProfile
                val checkupReason: CheckupReason? = telemedicinePayload.checkupReason
                val bundle = Bundle()
                bundle.putSerializable("data_profile", patientProfile)
                bundle.putSerializable("check_up_reason", checkupReason)
                val fragment = PatientProfileFragment()
                fragment.arguments = bundle
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.kundali_prescripton_view_pager, fragment, null)
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ft.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases both renderers and hides every call view. The control fragment is toggled only when
     * its view is not gone, which hides it. The label and button block depends on
     * pipRendererParent, which onCreate sets together with those views, so nothing there runs
     * before the layout exists.
     */
    private fun hideCallViews() {
        val pip = pipRenderer
        if (pip != null) {
            pip.visibility = View.GONE
            pip.release()
        }
        val fullscreen = fullscreenRenderer
        if (fullscreen != null) {
            fullscreen.visibility = View.GONE
            fullscreen.release()
        }
        jyotishViewPager?.visibility = View.GONE
        if (callControlFragment != null && callControlFragment!!.requireView().visibility != View.GONE) {
            updateCallControlFragment()
        }
        if (callingFragment != null && callingFragment!!.isVisible) {
            callingFragment!!.requireView().visibility = View.GONE
        }
        if (waitingFragment != null && waitingFragment!!.isVisible) {
            waitingFragment!!.requireView().visibility = View.GONE
        }
        if (pipRendererParent != null) {
            pipRendererParent!!.visibility = View.GONE
            peerImageView!!.visibility = View.GONE
            selfImageView!!.visibility = View.GONE
            reconnetingText?.visibility = View.GONE
            poorConnection?.visibility = View.GONE
            reconnetingText!!.visibility = View.GONE
            remoteCallControlsDescription!!.visibility = View.GONE
            prescriptionBadge.visibility = View.GONE
            viewKundaliButton.visibility = View.GONE
        }
    }

    /**
     * Acts only when a CallService is running and this activity holds a reference to it. The
     * service releases its resources with the given reason, is stopped and is unbound.
     * serviceConnection is cleared so onDestroy does not unbind a second time, and
     * stopForeground(true) also removes the ongoing notification.
     */
    fun stopCallService(reason: String?) {
        if (isServiceRunning(CallService::class.java)) {
            if (myService != null) {
                myService!!.releaseResources(reason)
                stopService(serviceIntent)
                serviceConnection?.let { unbindService(it) }
                serviceConnection = null
                myService!!.stopForeground(true)

            }
        }
    }

    /**
     * Starts the service again if it is not running and binds with a new connection marked as
     * initiator. On connect, the calling or waiting fragment is chosen from the intent's
     * call_initiatior flag.
     */
    override fun onCallEnded() {
        if (!isServiceRunning(CallService::class.java)) {
            startService(serviceIntent)
        }
        serviceConnection = CallServiceConnection(this, true)
        bindService(serviceIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }

    /**
     * Releases both renderers, hides the fullscreen one and switches the background from black to
     * the component color.
     */
    fun resetVideoViews() {
        pipRenderer!!.release()
        fullscreenRenderer!!.clearImage()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            motionParent.setBackgroundColor(getColor(R.color.doctorComponentBg))
        else
            motionParent.setBackgroundColor(resources.getColor(R.color.doctorComponentBg))
        fullscreenRenderer!!.visibility = View.GONE
        fullscreenRenderer!!.release()
    }

    fun getSku(): String? {
        return sku
    }

    fun getTicketId(): Long {
        return ticketId
    }

    /**
     * Stops the service, hides the call views and shows CallStateDialogFragment with the ticket,
     * the state name, the session, the SKU and the launching class. Any earlier instance with the
     * same tag is replaced. productId falls back to the intent extra when no call model supplied
     * one, as on the offline path in onCreate. commitAllowingStateLoss lets this run from
     * broadcasts that arrive after the instance state has been saved.
     */
    fun showCallStateDialog() {
        stopCallService("")
        runOnUiThread { hideCallViews() }
        val fm = this.supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag("CallStateDialogFragment")
        if (prev != null) {
            ft.remove(prev)
        }

        val fragment = CallStateDialogFragment()
        var bundle = Bundle()
        bundle.putLong("ticket_number", ticketId)
        bundle.putString("call_state", callState.toString())
        bundle.putSerializable("call_session", connectionParameter)
        bundle.putString("sku_id", sku)
        bundle.putSerializable("launching_activity", launchingClass)
        if (productId.isNullOrEmpty())
            productId = intent.getStringExtra("product_id")
        bundle.putString("product_id", productId)
        fragment.arguments = bundle
        ft.add(fragment, "CallStateDialogFragment")
        ft.commitAllowingStateLoss()
    }

    /**
     * Only end users receive prescriptions. A non-empty prescription shows the badge and is pushed
     * into the pager.
     */
    fun showReceivedPrescription(intentCallModelClass: CallModelClass) {

        if (connectionParameter!!.userType.equals(CallSession.UserType.END_USER)) {
            if (!TextUtils.isEmpty(intentCallModelClass.receivedPrescription)) {
                prescriptionBadge.visibility = View.VISIBLE
                populatePrescription(intentCallModelClass.receivedPrescription)
            }
        }
    }

    /**
     * Skipped after destroy, and skipped while the pager fragment does not exist. In that second
     * case, receivedPrescription still holds the text, and setViewPagerExpanded shows it later for
     * kundali products.
     */
    fun populatePrescription(receivedPrescription: String?) {
        if (!isDestroyed) {
            if (viewPager != null) {
                prescriptionBadge.visibility = View.VISIBLE
                runOnUiThread { showPrescriptionHistory(receivedPrescription, true) }
            }
        }
    }

    /**
     * The message becomes the service's release reason before the screen closes.
     */
    override fun showCallMessage(message: String, withDialog: Boolean) {
        stopCallService(message)
        runOnUiThread { closeCall(withDialog) }
    }

    /**
     * Shows the completion dialog with the product, session, ticket and support flag, replacing
     * any earlier instance; it commits with state loss allowed.
     */
    fun showUserCallCompleted() {
        val fm = this.supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag("UserCallCompletedDialogFragment")
        if (prev != null) {
            ft.remove(prev)
        }

        val fragment = UserCallCompletedDialogFragment()
        var bundle = Bundle()
        bundle.putString("product_id", productId)
        bundle.putSerializable("call_session", connectionParameter)
        bundle.putLong("ticket_number", ticketId)
        bundle.putBoolean("is_support", isSupport)
        fragment.arguments = bundle
        ft.add(fragment, "UserCallCompletedDialogFragment")
        ft.commitAllowingStateLoss()
    }

    /**
     * Requires a bound service.
     */
    fun sendMessage(message: String?) {
        myService!!.outGoingMessage(message)
    }

    /**
     * Copies every field of the call model into this activity first, so the helpers below read
     * current values, then picks the UI for the state. formActivityResult matters only for
     * RECALLING, where true means the state was replayed after rebinding. Calls come from the
     * broadcast receiver, onResume and the service connection, and view work is wrapped in
     * runOnUiThread.
     */
    fun updateCallState(clClass: CallModelClass, formActivityResult: Boolean) {
        connectionParameter = clClass.connectionParameter
        ticketId = clClass.ticketId
        chronometer = clClass.chronometer
        waitingChronometer = clClass.waitingChronometer
        callInformation = clClass.callExtraInformation
        sku = clClass.sku
        callControls = clClass.callControls
        productName = clClass.productName
        launchingClass = clClass.launchingClass
        productId = clClass.productId
        isSupport = clClass.isSupport
        callState = clClass.state
        receivedPrescription = clClass.receivedPrescription
        when (clClass.state) {
            // Before a consultant is reached, the waiting fragment is created or its timer
            // restarted.
            CallState.IDLE, CallState.CALL_WAITING -> {
                showFullscreenVideo()
                showWaitingFragment()
            }
            CallState.CONNECTING -> {
                showCallingFragment()
            }
            // Waiting and ringing also pass the state on, so the calling fragment can change its
            // text.
            CallState.WAITING, CallState.RINGING -> {
                showCallingFragment()
                val state = clClass.state
                runOnUiThread { showCallingState(state) }
            }
            CallState.ANSWERED -> {
                showCallingFragment()
            }
            // The camera source restarts only if the service itself reports CONNECTED, mirroring
            // the stop in onPause.
            CallState.CONNECTED -> {
                showFullscreenVideo()
                if (myService != null) {
                    val peerConnectionClient: PeerConnectionClient? = myService!!.peerConnectionClient
                    if (peerConnectionClient != null && myService!!.callState == CallState.CONNECTED) {
                        peerConnectionClient.startVideoSource()
                    }
                }

                if (!isDestroyed) {
                    runOnUiThread { setupCallUi(clClass) }
                }
            }
            // Reconnecting reuses the connected layout, then runs showReconnectingUi after it to
            // put the avatar and the label back on top.
            CallState.RECONNECTING -> {
                showFullscreenVideo()
                if (myService != null) {
                    val peerConnectionClient: PeerConnectionClient? = myService!!.peerConnectionClient
                    if (peerConnectionClient != null && myService!!.callState == CallState.CONNECTED) {
                        peerConnectionClient.startVideoSource()
                    }
                }

                if (!isDestroyed) {
                    runOnUiThread { setupCallUi(clClass) }
                }
                runOnUiThread { showReconnectingUi() }

            }
            CallState.RECALLING -> {
                runOnUiThread { showRecallingUi(clClass, formActivityResult) }
            }
            // Each of these endings goes to the state dialog, which also stops the service.
            CallState.MISSED_CALL, CallState.CONSULTANT_BUSY, CallState.NO_ANSWER, CallState.CANCELED, CallState.UNAUTHORISED, CallState.FAILED, CallState.ON_WEB_SOCKET_CLOSED -> {
                showCallStateDialog()
            }
            // Views are hidden and the service stopped before end users get the completion dialog.
            CallState.CALL_COMPLETED -> {
                runOnUiThread { hideCallViews() }
                stopCallService("")
                runOnUiThread { showCallCompletedForEndUser() }
            }
            // A visible waiting fragment is rebound with the new state; otherwise a new one
            // replaces the calling container.
            CallState.CONSULTANT_ACKNOWLEDGED, CallState.CONSULTANT_UNACKNOWLEDGED -> {
                val callWaitingFragment = waitingFragment
                showFullscreenVideo()
                if (callWaitingFragment == null || !callWaitingFragment.isVisible) {
                    val fragmentManager = supportFragmentManager
                    val ft = fragmentManager.beginTransaction()
                    waitingFragment = WaitingFragment.newInstance(connectionParameter, callState, isSupport)
                    val mWaitingFragment = waitingFragment
                    ft.replace(R.id.calling_fragment, mWaitingFragment!!, null)
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    ft.commitAllowingStateLoss()
                } else {
                    callWaitingFragment.bindCallState(connectionParameter, callState, isSupport)
                }
            }
            CallState.IGNORED -> {
                finish()

            }
            // Clears both timers and resets the video, then turns a visible waiting fragment into
            // an error screen with localized texts. With no waiting fragment visible, it falls
            // back to the state dialog.
            CallState.INTERNAL_SERVER_ERROR -> {
                stopCallService("")
                resetVideoViews()
                waitingChronometer = null
                setCallTimer(null)
                val callWaitingFragment = waitingFragment
                if (callWaitingFragment != null && callWaitingFragment.isVisible) {
                    callWaitingFragment.updateState(callState)
                    callWaitingFragment.titleText.text = LanguageUtility.getLocalizedString(callWaitingFragment.requireContext(), R.string.parewa_tm_server_error)
                    callWaitingFragment.subText.text = callWaitingFragment.context?.getText(R.string.parewa_tm_server_error_desc)
                    callWaitingFragment.bindCallState(callWaitingFragment.callSession, callState, callWaitingFragment.isSupport)
                } else {
                    showCallStateDialog()
                }
            }
            // Same teardown as a server error, but only a visible waiting fragment is updated;
            // with none visible, nothing more is shown.
            CallState.TIME_OUT -> {
                stopCallService("")
                resetVideoViews()
                waitingChronometer = null
                setCallTimer(null)
                val callWaitingFragment = waitingFragment
                if (callWaitingFragment != null && callWaitingFragment.isVisible) {
                    callWaitingFragment.updateState(callState)
                    callWaitingFragment.bindCallState(callWaitingFragment.callSession, callState, callWaitingFragment.isSupport)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sets a text avatar of the given pixel size at once. When a photo URL exists, Picasso loads a
     * Thumbor-resized image of the same size, with the text avatar as placeholder and error image.
     */
    fun loadAvatar(imageView: CircleImageView, callerInformation: CallSession.CallerInformation, dimension: Int) {
        val drawable: TextDrawable = UserProfileTextDrawable.create(this, callerInformation.displayName, dimension, dimension)
        imageView.setImageDrawable(drawable)
        if (!TextUtils.isEmpty(callerInformation.photo_url)) {
            val builder = ThumborBuilder.create(callerInformation.photo_url, false)
            builder.setWidthPx(dimension)
            builder.setHeightPx(dimension)
            val imageUrl = builder.build()
            Picasso.get().load(imageUrl).placeholder(drawable).error(drawable).into(imageView)
        }
    }

    override fun onToggleMic() {
        myService!!.toggleMic()
    }

    /**
     * Relabels the payload button for the product: a patient profile icon and text for
     * telemedicine, or a red kundali icon and localized label for kundali. Nothing changes while
     * productId is null or empty.
     */
    fun updateKundaliButton() {
        if(!productId.isNullOrEmpty()) {
            when (ConsultantConfig.getInstance().getProductDetails(this, productId).type) {
                ProductUtilsType.TELE_MEDICINE -> {
                    val payloadIcon = findViewById<ImageView>(R.id.payload_icon)
                    payloadIcon.setImageResource(R.drawable.doctor_ic_patient_profile)
                    val txtViewKundali = findViewById<TextView>(R.id.txtViewKundali)
                    txtViewKundali.text = "View \n Profile"
                }
                ProductUtilsType.KUNDALI -> {
                    val payloadIcon = findViewById<ImageView>(R.id.payload_icon)

                    payloadIcon.setColorFilter(ContextCompat.getColor(this, R.color.red))
                    payloadIcon.setImageResource(R.drawable.kundali)
                    val txtViewKundali = findViewById<TextView>(R.id.txtViewKundali)
                    txtViewKundali.setText(R.string.parewa_call_view_kundali)

                }
                else -> {
                }
            }
        }
    }


    fun markPrescriptionPopulated() {
        isReceivedPrescriptionPopulate = true;
    }

    /**
     * Black background behind a visible fullscreen renderer, used whenever a call screen is shown.
     */
    fun showFullscreenVideo() {
        fullscreenRenderer!!.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            motionParent.setBackgroundColor(getColor(R.color.black))
        else
            motionParent.setBackgroundColor(resources.getColor(R.color.black))

    }

    /**
     * Only adds a replace to the caller's transaction; the caller must commit. The arguments start
     * from the intent's extras, or an empty bundle, plus the session and controls.
     * startChronometer is true when no chronometer exists yet; a recall passes the model's
     * existing one, so the value is false.
     */
    fun addCallControlFragment(ft: FragmentTransaction, chronometer: Chronometer?, callControls: CallControls?) {
        callControlFragment = CallControlFragment()
        var bundle = intent.extras
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle.putSerializable("call_session", connectionParameter)
        bundle.putBoolean("startChronometer", chronometer == null)
        bundle.putParcelable("call_controls", callControls)
        callControlFragment!!.arguments = bundle
        ft.replace(R.id.call_fragment_container, callControlFragment!!, null)
    }

    /**
     * Finishes, and for end users relaunches this activity with the current call data and
     * CLEAR_TOP. call_initiatior is true for every product type except telemedicine. recalling is
     * added when requested, and showCallingFragment later reads it from the intent.
     */
    override fun onConnectionChanged(recalling: Boolean) {
        finish()
        if (connectionParameter!!.userType.equals(CallSession.UserType.END_USER)) {
            var callTypeIntent = Intent(this, CallActivity::class.java)
            callTypeIntent.putExtra("call_payload", callInformation)
            callTypeIntent.putExtra("call_session", connectionParameter)
            callTypeIntent.putExtra("ticket_number", ticketId)
            callTypeIntent.putExtra("sku_id", sku)
            callTypeIntent.putExtra("product_id", productId)
            callTypeIntent.putExtra("product_name", productName)
            callTypeIntent.putExtra("launching_activity", launchingClass)
            var isJyotishCall: Boolean = (ConsultantConfig.getInstance().getProductDetails(this, productId).type) != ProductUtilsType.TELE_MEDICINE
            callTypeIntent.putExtra("call_initiatior", isJyotishCall)
            callTypeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (recalling) {
                callTypeIntent.putExtra("recalling", true)
            }
            startActivity(callTypeIntent)
        }
    }

    /**
     * Dismisses any open cancel dialog and adds a new CallingFragment only when none is visible,
     * with the session, product name and the intent's recalling flag.
     */
    fun showCallingFragment() {
        cancelCallAlertDialogFragment?.dismiss()
        showFullscreenVideo()
        if (callingFragment == null || !callingFragment!!.isVisible) {
            val fragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            this.callingFragment = CallingFragment()
            val bundle = Bundle()
            bundle.putSerializable("call_session", connectionParameter)
            bundle.putString("product_name", productName)
            bundle.putBoolean("recalling", intent.getBooleanExtra("recalling", false))
            if (answeredFromNotification) {
                answeredFromNotification = false
                bundle.putBoolean("call_answered", true)
            }
            callingFragment!!.arguments = bundle
            ft.replace(R.id.calling_fragment, callingFragment!!, null)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ft.commitAllowingStateLoss()
        }

    }

    /**
     * Walks every running service reported by ActivityManager and returns true at the first whose
     * class name equals CallService's name.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager: ActivityManager? = getSystemService(Context.ACTIVITY_SERVICE) as (ActivityManager);
        for (service in manager!!.getRunningServices(Integer.MAX_VALUE)) {
            if (CallService::class.java.getName().equals(service.service.className)) {
                return true
            }
        }
        return false
    }

    /**
     * Reuses a visible waiting fragment by restarting its timer; otherwise a new one built from
     * the current session, state and support flag replaces the calling container.
     */
    fun showWaitingFragment() {
        val callWaitingFragment = waitingFragment
        if (callWaitingFragment == null || !callWaitingFragment.isVisible) {
            val fragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            waitingFragment = WaitingFragment.newInstance(connectionParameter, callState, isSupport)
            val mWaitingFragment = waitingFragment
            ft.replace(R.id.calling_fragment, mWaitingFragment!!, null)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ft.commitAllowingStateLoss()
        } else {
            callWaitingFragment.startTimer()
        }
    }

    /**
     * Flips the control fragment between shown and hidden based on its view's visibility; it does
     * nothing after destroy or before the fragment exists.
     */
    fun updateCallControlFragment() {
        if (!isDestroyed) {
            if (callControlFragment != null) {
                val fragmentManager = supportFragmentManager
                val ft = fragmentManager.beginTransaction()
                if (callControlFragment!!.view!!.visibility == View.GONE) {
                    ft.show(callControlFragment!!)
                } else {
                    ft.hide(callControlFragment!!)
                }
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ft.commit()
            }
        }
    }

    /**
     * The service accepts only its first chronometer; later ones are ignored. The chronometer
     * starts, and the service's notification is rebuilt to count from now with the peer's name,
     * then posted through startForeground with the same id on every SDK level.
     */
    override fun onTimerReady(chronometer: Chronometer) {
        if (myService != null && myService!!.callChronometer ==null) {
            myService!!.callChronometer = chronometer
            chronometer.start()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                myService!!.notificationBuilder.setWhen(System.currentTimeMillis())
                myService!!.notificationBuilder.setUsesChronometer(true)
                myService!!.notificationBuilder.setContentText("Calling with ${myService!!.callSession.peer.displayName}")
                myService!!.startForeground(
                    7315,
                    myService!!.notificationBuilder.build())
            } else {
                myService!!.notificationBuilder.setWhen(System.currentTimeMillis())
                myService!!.notificationBuilder.setUsesChronometer(true)
                myService!!.notificationBuilder.setContentText("Calling with ${myService!!.callSession.peer.displayName}")
                myService!!.startForeground(
                    7315,
                    myService!!.notificationBuilder.build())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Permissions are checked only on a fresh start. If any is missing, the result is 0
        // (RESULT_CANCELED) and the activity finishes before a view or a service exists.
        if (savedInstanceState == null) {
            var allPermissionsGranted = true
            for (permission in ChatConstant.PERMISSION_TO_MAKE_VIDEO_CALL) {
                if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false
                    break
                }
            }
            if (!allPermissionsGranted) {
                setResult(0);
                finish();
                return;
            }
        }
        // A declined call only posts a missed-call notification under the passed notification id,
        // then closes.
        if (intent.getBooleanExtra("call_declined", false)) {
            var callSession: CallSession = (intent.getSerializableExtra("call_session")) as CallSession
            MissedCallNotificationManager.getInstance(this).showMissedNotification(
                    Peer(callSession.peer.user_id, callSession.peer.displayName, callSession.peer.photo_url),
                    "You missed a call from ${callSession.peer.displayName}",
                    intent.getIntExtra("notificatioin_id", 0))
            finish()
            return
        }
        // Offline with no running service, the state dialog is shown from the intent data without
        // a layout. Its stopCallService finds no service, and hideCallViews finds no views.
        if (!Utility.isNetworkConnected(MyApplication.getAppContext()) && !isServiceRunning(CallService::class.java)) {
            callInformation = intent.getStringExtra("call_payload")
            ticketId = intent.getLongExtra("ticket_number", 0L)
            connectionParameter = intent.getSerializableExtra("call_session") as CallSession?
            showCallStateDialog()
            return
        }
        // Lets the screen wake the device and show over the lock screen, keeps it on, and hides
        // the status and navigation bars in sticky immersive mode.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        setContentView(R.layout.parewa_activity_call)
        motionParent = findViewById(R.id.motion_call_parent)
        pipRenderer = findViewById(R.id.pip_video_view)
        fullscreenRenderer = findViewById(R.id.fullscreen_video_view)
        jyotishViewPager = findViewById(R.id.kundali_prescripton_view_pager)
        pipRendererParent = findViewById(R.id.pip_video_view_parent)
        hideViewPager = findViewById(R.id.hide_view_pager)
        hideViewPager!!.setOnClickListener() {
            setViewPagerExpanded("", false)
        }

        reconnetingText = findViewById(R.id.reconnecting_text)
        poorConnection = findViewById(R.id.poor_connection)
        peerImageView = findViewById(R.id.remote_person_image)
        selfImageView = findViewById(R.id.self_image)
        remoteCallControlsDescription = findViewById(R.id.remote_call_control_description)
        viewKundaliButton = findViewById<LinearLayout>(R.id.view_kundali_icon)
        prescriptionBadge = findViewById(R.id.prescription_history_badge)
        // Tapping the video or the background toggles the control fragment, then sets a white or
        // black background depending on whether the fragment reports itself visible.
        val viewPagerClickListener = View.OnClickListener {
            updateCallControlFragment()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (callControlFragment?.isVisible == true)
                    motionParent.setBackgroundColor(getColor(R.color.white));
                else
                    motionParent.setBackgroundColor(getColor(R.color.black));
            else {
                if (callControlFragment?.isVisible == true)
                    motionParent.setBackgroundColor(resources.getColor(R.color.white));
                else
                    motionParent.setBackgroundColor(resources.getColor(R.color.black));
            }

        }
        fullscreenRenderer?.setOnClickListener(viewPagerClickListener)
        // The payload button toggles the pager based on its current visibility.
        viewKundaliButton.setOnClickListener(View.OnClickListener {
            viewKundaliButton.visibility = View.VISIBLE
            if (jyotishViewPager!!.visibility != View.VISIBLE) {
                setViewPagerExpanded("", true)
            } else {
                setViewPagerExpanded("", false)
            }
        })
        motionParent.setOnClickListener(viewPagerClickListener)
        // A running service means a call already exists, so the activity binds as non-initiator
        // and the connection replays the current model with formActivityResult true. Saved state
        // restores the session and the payload; the ticket is always saved as 0.
        if (isServiceRunning(CallService::class.java)) {
            if (savedInstanceState != null) {
                connectionParameter = savedInstanceState.getSerializable("call_session") as CallSession?
                callInformation = savedInstanceState.getString("call_payload")
                ticketId = savedInstanceState.getLong("ticket_number", 0L)
            }
            serviceIntent = Intent(this, CallService::class.java)
            serviceConnection = CallServiceConnection(this, false)
            bindService(serviceIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
        } else {
            // Without a service, all call data comes from the intent and is copied into the
            // service intent. Without a session there is no call to place, and the screen
            // finishes.
            connectionParameter = intent.getSerializableExtra("call_session") as CallSession?
            if (connectionParameter == null) {
                finish()
            } else {
                ticketId = intent.getLongExtra("ticket_number", 0)
                sku = intent.getStringExtra("sku_id")
                callInformation = intent.getStringExtra("call_payload")
                answeredFromNotification = intent.getBooleanExtra("call_answered", false)
                launchingClass = intent.getSerializableExtra("launching_activity") as Class<AppCompatActivity?>?
                productName = intent.getStringExtra("product_name")
                isSupport = intent.getBooleanExtra("is_support", false)
                productId = intent.getStringExtra("product_id")
                serviceIntent = Intent(this, CallService::class.java)
                serviceIntent!!.putExtra("activity", CallActivity::class.java);
                serviceIntent!!.putExtra("call_payload", callInformation)
                serviceIntent!!.putExtra("call_session", connectionParameter)
                serviceIntent!!.putExtra("ticket_number", ticketId)
                serviceIntent!!.putExtra("socket_url", intent.getStringExtra("socket_url"))
                serviceIntent!!.putExtra("call_initiatior", intent.getBooleanExtra("call_initiatior", false))
                serviceIntent!!.putExtra("sku_id", sku)
                serviceIntent!!.putExtra("notificatioin_id", intent.getIntExtra("notificatioin_id", 0))
                serviceIntent!!.putExtra("recalling", intent.getBooleanExtra("recalling", false))
                serviceIntent!!.putExtra("product_name", productName)
                serviceIntent!!.putExtra("launching_activity", launchingClass)
                serviceIntent!!.putExtra("product_id", productId)
                serviceIntent!!.putExtra("parewa_server_config", intent.getSerializableExtra("parewa_server_config"))
                var notificationId = intent.getIntExtra("notificatioin_id", 0)
                // Removes the notification whose id the launching intent carried.
                if (notificationId != 0) {
                    val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager;
                    notificationManager.cancel(notificationId)

                }
                // The service is started before binding, so it stays alive after this activity
                // unbinds in onDestroy.
                if (!isServiceRunning(CallService::class.java)
                ) {
                    startService(serviceIntent)
                }
                serviceConnection = CallServiceConnection(this, true)
                bindService(serviceIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
            }
        }
        // Runs once the productId from the intent is known; a rebind instead relabels the button
        // later through setupCallUi.
        updateKundaliButton()
    }

    /**
     * Unbinds unless stopCallService already did, then releases the renderers; a started service
     * keeps running after the unbind.
     */
    override fun onDestroy() {
        serviceConnection?.let { unbindService(it) }
        serviceConnection = null
        pipRenderer?.release()
        fullscreenRenderer?.release()
        super.onDestroy()
    }
    override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }
    /**
     * While the calling fragment is visible to a user who is not an end user, volume and power
     * keys are consumed and passed to the service's pressVolumeDownButton. All other keys and
     * cases fall through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_POWER) {
            if (callingFragment != null && callingFragment!!.isVisible && connectionParameter != null && connectionParameter!!.userType != CallSession.UserType.END_USER) {
                myService!!.pressVolumeDownButton()
                return true;
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stops the local camera source when the screen leaves the foreground during a connected call,
     * unless the pager is expanded.
     */
    override fun onPause() {
        super.onPause()
        if (!isViewPagerExpanded) {
            if (myService != null) {
                val peerConnectionClient: PeerConnectionClient? = myService!!.peerConnectionClient
                if (peerConnectionClient != null && myService!!.callState == CallState.CONNECTED) {
                    peerConnectionClient.stopVideoSource()
                }
            }
        }
    }

    /**
     * Re-syncs the UI with the service's current model on return, unless the pager is expanded;
     * the CONNECTED branch restarts the camera source stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        if (!isViewPagerExpanded) {
            if (myService != null && isServiceRunning(CallService::class.java))
                updateCallState(myService!!.callModel, false)
        }
    }

    /**
     * The ticket is saved as 0, so a recreated activity gets its ticket from the call model once
     * the service reconnects.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putSerializable("call_session", connectionParameter)
        outState.putLong("ticket_number", 0L)
        outState.putString("call_payload", callInformation)
        outState.putString("sku_id", sku)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Same data as the persistable overload.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("call_session", connectionParameter)
        outState.putLong("ticket_number", 0L)
        outState.putString("call_payload", callInformation)
        outState.putString("sku_id", sku)
        super.onSaveInstanceState(outState)
    }

    /**
     * Registers the receiver and tells the service this screen is visible, so it should not launch
     * it; onStop reverses both.
     */
    override fun onStart() {
        super.onStart()
        val messageFilter = IntentFilter("call_local_broadcast_receiver")
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, messageFilter)
        if (myService != null)
            myService!!.shouldLaunchActivity = false
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        if (myService != null)
            myService!!.shouldLaunchActivity = true
    }

    /**
     * Drags the PiP frame. For example, with the frame at x 100 and a touch at rawX 150, dx is
     * −50; moving the finger to rawX 400 puts the frame at x 350.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pipRenderDx = view.x - motionEvent.rawX
                pipRenderDy = view.y - motionEvent.rawY
                pipRenderLastAction = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_MOVE -> {
                view.y = motionEvent.rawY + pipRenderDy
                view.x = motionEvent.rawX + pipRenderDx
                pipRenderLastAction = MotionEvent.ACTION_MOVE
            }
            // On release, the frame is pushed back on screen: a left or top edge below 0 moves to
            // 20 px, and a right or bottom edge past the display is aligned with it. On a 1080 px
            // wide display, a 300 px frame whose left edge is at 900 has its right edge at 1200 >
            // 1080, so x becomes 780.
            MotionEvent.ACTION_UP -> {
                var ids: IntArray = intArrayOf(0, 0);
                var rect: Rect? = null
                try {
                    view.getLocationOnScreen(ids)
                    rect = Rect(ids[0], ids[1], ids[0] + view.width, ids[1] + view.height)
                } catch (e: NullPointerException) {
                }
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val displayHeight = displayMetrics.heightPixels
                val displayWidth = displayMetrics.widthPixels
                if (rect!!.left < 0) {
                    view.x = 20f
                }
                if (rect!!.top < 0) {
                    view.y = 20f
                }
                if (rect!!.right > displayWidth) {
                    view.x = (displayWidth - view.width).toFloat()
                }
                if (rect!!.bottom > displayHeight) {
                    view.y = (displayHeight - view.height).toFloat()
                }

            }
            else -> return false
        }
        return true
    }

    /**
     * Stores the chronometer in the service's elapsedChronometer and is ignored when no service is
     * bound; the timeout and server-error paths pass null.
     */
    @NonNull
    override fun setCallTimer(chronometer: Chronometer?) {
        if (myService != null)
            myService!!.elapsedChronometer = chronometer
    }

    fun isPrescriptionPopulated(): Boolean {
        return isReceivedPrescriptionPopulate
    }

    /**
     * Requires a bound service.
     */
    override fun onCallAnswered() {
        myService!!.callAnswered()
    }

    /**
     * The waiting chronometer copied from the call model; it is null after a timeout or a server
     * error.
     */
    @NonNull
    override fun getCallTimer(): Chronometer? {
        return waitingChronometer
    }

    /**
     * The call chronometer copied from the call model by updateCallState or setupCallUi.
     */
    override fun getCallChronometer(): Chronometer? {
        return chronometer
    }

    /**
     * While waiting for a consultant, back replaces any open cancel dialog with a new one and
     * stays on this screen. Otherwise an expanded pager is collapsed first. Only after that does
     * back leave the screen: it flags the service to relaunch the screen and treat the app as
     * foreground, and returns RESULT_CANCELED.
     */
    override fun onBackPressed() {
        var showedDialog: Boolean = false
        if (callState == CallState.CALL_WAITING || callState == CallState.CONSULTANT_ACKNOWLEDGED || callState == CallState.CONSULTANT_UNACKNOWLEDGED) {
            cancelCallAlertDialogFragment?.dismiss()
            cancelCallAlertDialogFragment = CancelCallAlertDialogFragment()
            cancelCallAlertDialogFragment?.show(supportFragmentManager, "CancelCallAlertDialogFragment")
            showedDialog = true
        }
        if (showedDialog)
            return
        if (isViewPagerExpanded) {
            setViewPagerExpanded("", false)
        } else {
            if (myService != null) {
                myService!!.shouldLaunchActivity = true
                myService!!.appInForeground = true
            }
            super.onBackPressed()
            setResult(RESULT_CANCELED, null);
            finish()
        }
    }

    /**
     * Same dialog as the back button shows during waiting, replacing any open one.
     */
    override fun onCancel() {
        cancelCallAlertDialogFragment?.dismiss()
        cancelCallAlertDialogFragment = CancelCallAlertDialogFragment()
        cancelCallAlertDialogFragment?.show(supportFragmentManager, "CancelCallAlertDialogFragment")
    }

    /**
     * CMD_CANCEL_WAIT becomes the service's release reason, and closeCall(false) then ends the
     * screen as unsuccessful.
     */
    override fun onCancelCall() {
        showCallMessage("CMD_CANCEL_WAIT", false)
    }
}
