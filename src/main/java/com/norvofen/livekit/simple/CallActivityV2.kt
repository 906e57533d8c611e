/*
 * Runs the call screen and keeps it tied to ChautariCallService, which holds the call parameters,
 * mic and camera flags, chronometer and PiP flags so a new instance of this activity can resume a
 * call that is already running. onCreate builds the view model and service intent, then initiation
 * either rebinds to the running service or starts and binds it with the intent's "param" extra.
 * LiveData from CallViewModelV2 drives the speaker and audience lists, the participant badge, join
 * and leave notices, and call teardown. The service flags hasPause and activityDestroyed, set
 * around pause and picture-in-picture changes, tell onResume whether to rebuild only the
 * participant lists or the whole screen.
 */
package com.norvofen.livekit.simple

import android.app.PictureInPictureParams
import android.app.PictureInPictureUiState
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Rational
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.livekit.CallControl
import com.norvofen.livekit.CallParameter
import com.norvofen.livekit.ChangedParticipant
import com.norvofen.livekit.ChautariCallService
import com.norvofen.livekit.ChautariParameter
import com.norvofen.livekit.Credentials
import com.norvofen.livekit.ParticipantItem
import com.norvofen.livekit.ParticipantType
import com.norvofen.livekit.R
import com.norvofen.livekit.RingToneManager
import com.norvofen.livekit.Util
import com.norvofen.livekit.databinding.LiveKitCallActivityBinding
import com.norvofen.livekit.dialog.LeaveDialog
import com.norvofen.livekit.dialog.ParticipantListDialogFragment
import com.norvofen.livekit.dialog.ShareableDialog
import com.norvofen.livekit.doctor.PatientProfileDialogFragment
import com.norvofen.miniapp.Utils
import com.xwray.groupie.GroupieAdapter

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallActivityV2 : AppCompatActivity(), View.OnTouchListener {
    /**
     * Assigned in onCreate before initiation runs, because observe() and every later step read it.
     */
    lateinit var viewModel: CallViewModelV2
    lateinit var binding: LiveKitCallActivityBinding
    private var speakerAdapter: GroupieAdapter? = null
    private var audienceAdapter: GroupieAdapter? = null
    private var isControlOptionHide = false
    private var serviceIntent: Intent? = null
    /**
     * Assigned only in onServiceConnected; until then every call made through it with ?. does
     * nothing.
     */
    private var service: ChautariCallService? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Holds the dialog that is showing. It is cleared when dialogDismissed emits true or when the
     * activity enters picture-in-picture, where the dialog is also dismissed.
     */
    var dialog: DialogFragment? = null

    /**
     * Offset between the dragged view's position and the finger's raw screen position, recorded on
     * ACTION_DOWN and reapplied on each ACTION_MOVE.
     */
    var pipRenderDx = 0f
    var pipRenderDy = 0f
    var pipRenderLastAction = 0

    /**
     * Inflates a fresh binding each time it runs, so onResume can call it again to rebuild the
     * whole screen. Observers are attached before the service is touched so that no view model
     * emission is missed.
     */
    private fun initiation() {
        binding = LiveKitCallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observe()
        // With a running service, the view model is initialised later from the service's stored
        // parameters (firsttime = false) rather than from the intent.
        if (Util.isServiceRunning(ChautariCallService::class.java, this)) {
            bindService(false)
        } else {
            if (!intent.hasExtra("param")) {
                Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            // finish() does not return by itself, so the branch above returns explicitly.
            val args = intent.getParcelableExtra<CallParameter>("param")
                ?: throw NullPointerException("args is null!")
            val parameter = chautariParameter(args)
            // The view model is initialised from the intent before the service starts, so the
            // controls drawn next can already read paramater.
            viewModel.init(parameter, application)
            startService()
            renterCallView()
        }
    }

    private fun observe() {
        // Any change to the waiting users refreshes the participant badge.
        viewModel.waitingUsers.observe(this) { setParticipantIcon() }
        viewModel.speaker.observe(this) { participant ->
            participant?.let { setUpSpeakerView(it) }
        }
        viewModel.changedParticipant.observe(this) { changedParticipant ->
            changedParticipant?.let { onParticipantsChanged(it) }
        }
        viewModel.audience.observe(this) { audience ->
            val room = viewModel.room ?: return@observe
            audienceAdapter?.update(audience.values.map { ParticipantItem(room, it, false) })
            alterAudienceView(audience.size)
        }
        viewModel.roomState.observe(this) { state ->
            when (state) {
                Room.State.CONNECTED -> setParticipantIcon()
                // A disconnected room tears the call down and finishes the activity.
                Room.State.DISCONNECTED -> onDisconnectCall()
                // Nothing to update while the room is (re)connecting
                Room.State.CONNECTING, Room.State.RECONNECTING -> {}
                else -> {}
            }
        }
        // Every click that opens a dialog sets this to false; the dialog side reports true to
        // release the reference held in dialog.
        viewModel.dialogDismissed.observe(
            this
        ) { dismissed ->
            if (dismissed == true) dialog = null
        }
    }

    /**
     * Starts the service only when it is not running yet, then always binds with firsttime = true
     * so the connection callback stores the parameters in it.
     */
    private fun startService() {
        if (!Util.isServiceRunning(ChautariCallService::class.java, this)) {
            startService(serviceIntent)
        }
        bindService(true)
    }

    /**
     * Builds the service-side parameters from the parcelable intent extra, pairing url and token
     * into Credentials and starting from a default CallControl.
     */
    private fun chautariParameter(args: CallParameter): ChautariParameter = ChautariParameter(
        args.payload,
        args.productType,
        Credentials(args.url, args.token),
        CallControl(),
        args.meetingId,
        viewModel.room, participantType = args.participantType, ticketId = args.ticketId
    )

    /**
     * Nothing is bound if the connection or serviceIntent is null; serviceIntent is set in
     * onCreate before this can run.
     */
    private fun bindService(firsttime: Boolean) {
        setServiceConnection(firsttime)
        serviceConnection?.let {
            serviceIntent?.let { bindIntent ->
                bindService(
                    bindIntent,
                    it, Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    private fun setServiceConnection(firsttime: Boolean) {
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
                // Assumes the service returns a Util.LocalBinder; any other binder fails this
                // cast.
                val binder: Util.LocalBinder =
                    iBinder as Util.LocalBinder
                val boundService = binder.getService()
                service = boundService
                // Clears the service's pending stopped and destroyed flags now that an activity is
                // attached again.
                boundService.isPendingActivityStopped = false
                boundService.isPendingActivityDestroyed = false
                if (!firsttime) {
                    // When rebinding, the service must already hold parameters; otherwise
                    // error("") throws IllegalStateException.
                    val parameter = boundService.parameters ?: error("")
                    viewModel.init(parameter, application)
                } else {
                    val args = intent.getParcelableExtra<CallParameter>("param")
                        ?: throw NullPointerException("args is null!")
                    val parameter = chautariParameter(args)
                    // On first bind the service takes over the parameters, so a later instance can
                    // restore the call from them.
                    boundService.setParameters(parameter)
                }
                renterCallView()
                // Continues the call timer from the chronometer the service kept.
                setChronometer(boundService.chronometer)
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }
    }

    private fun renterCallView() {
        setUpControlView()
        // Only a FULL_PARTICIPANT gets the payload button, which opens the patient profile dialog.
        if (ParticipantType.FULL_PARTICIPANT == viewModel.paramater.participantType) {
            binding.viewPayload.visibility = View.VISIBLE
            binding.viewPayload.setOnClickListener {
                dialog = PatientProfileDialogFragment().apply {
                    show(
                        supportFragmentManager,
                        PatientProfileDialogFragment.TAG
                    )
                }
                viewModel.dialogDismissed.value = false
            }
        } else {
            binding.viewPayload.visibility = View.GONE
        }
        binding.participantsImage.setOnClickListener {
            // Toggles the control bar before opening the participant list.
            alterCallOptions()
            dialog = ParticipantListDialogFragment().apply {
                show(supportFragmentManager, "ParticipantListDialogFragment")
            }
            viewModel.dialogDismissed.value = false
        }
        setUpParticipant()
    }

    /**
     * Takes its base from the service's chronometer when there is one, so the elapsed time carries
     * over between instances, then hands this activity's chronometer to the service for the next
     * instance. Without a stored chronometer the current base is kept and the timer simply starts.
     */
    private fun setChronometer(chronometer: Chronometer?) {
        val base = chronometer?.base ?: binding.layoutCallOptions.timeDuration.base
        binding.layoutCallOptions.timeDuration.base = base
        binding.layoutCallOptions.timeDuration.start()
        service?.let { it.chronometer = binding.layoutCallOptions.timeDuration }
    }

    private fun setUpControlView() {
        viewModel.cameraEnabled.observe(this) { handleCameraView(it) }
        viewModel.micEnabled.observe(this) { handleMicView(it) }
        binding.layoutCallOptions.flipCamera.setOnClickListener {
            viewModel.flipCamera()
        }
        binding.layoutCallOptions.exit.setOnClickListener {
            dialog = LeaveDialog().apply {
                show(supportFragmentManager, "LeaveDialog")
            }
            viewModel.dialogDismissed.value = false
        }
        // The share-link button appears only for a FULL_PARTICIPANT whose productType equals
        // "health".
        if (ParticipantType.FULL_PARTICIPANT == viewModel.paramater.participantType && viewModel.paramater.productType.equals(
                "health"
            )
        ) {
            binding.layoutCallOptions.shareUrl.visibility = View.VISIBLE
            binding.layoutCallOptions.shareUrl.setOnClickListener {
                // Asks the view model for the shareable link before the dialog that shows it
                // opens.
                viewModel.fetchShareableLink()
                dialog = ShareableDialog().apply {
                    show(
                        supportFragmentManager,
                        "ShareableDialog"
                    )
                }

                viewModel.dialogDismissed.value = false
            }
        } else {
            binding.layoutCallOptions.shareUrl.visibility = View.GONE
        }
    }

    /**
     * Creates new adapters each time; onResume relies on this to rebuild the lists after a pause.
     */
    private fun setUpParticipant() {
        speakerAdapter = GroupieAdapter()
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.speakerView.layoutManager = layoutManager
        binding.speakerView.adapter = speakerAdapter

        audienceAdapter = GroupieAdapter()
        val audienceLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.audienceRow.layoutManager = audienceLayoutManager
        binding.audienceRow.adapter = audienceAdapter
        // Tapping the speaker tile toggles the call control bar.
        speakerAdapter?.setOnItemClickListener { _, _ ->
            alterCallOptions()
        }
    }

    internal fun setParticipantIcon() {
        binding.participantsImage.visibility = View.VISIBLE
        binding.countBadge.visibility = View.VISIBLE

        // The badge counts remote participants plus the local user. With 2 remote participants it
        // shows "3", and with no room it shows "1".
        var participantCount = viewModel.room?.remoteParticipants?.size ?: 0
        binding.countBadge.text = "${++participantCount}"
        handleConsultantStatus()
    }

    /**
     * Toggles the call control bar. This does nothing while isControlOptionHide is set, which
     * goingToPIPMode and outFromPIPMode both clear.
     */
    private fun alterCallOptions() {
        // The toggle is posted to the main dispatcher rather than run inline, so it is applied
        // after the current callback returns.
        CoroutineScope(Dispatchers.Main).launch {
            if (isControlOptionHide) return@launch
            if (binding.layoutCallOptions.container.visibility == View.VISIBLE)
                binding.layoutCallOptions.container.visibility = View.GONE
            else
                binding.layoutCallOptions.container.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the "consultant waiting" banner once the participant count is refreshed; the change
     * itself is applied on the main thread.
     */
    private fun handleConsultantStatus() {
        if (binding.consultantWaiting.visibility == View.VISIBLE) {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    binding.consultantWaiting.visibility = View.GONE
                }
            }
        }
    }

    /**
     * With 0 the row becomes INVISIBLE, so it keeps its layout space. With 1 it becomes a
     * draggable self-preview, and with 2 or more it becomes a bottom strip.
     */
    internal fun alterAudienceView(audienceLength: Int) {
        var visibility = View.VISIBLE
        if (audienceLength == 1) {
            /** only a Audience, work as a self preview **/
            setViewForSingleAudience()
        } else if (audienceLength > 1) {
            /** more than 1 audience then show them  **/
            setViewForMultipleAudience(audienceLength)
        } else {
            visibility = View.INVISIBLE
        }
        binding.audienceRow.visibility = visibility
    }

    private fun setViewForSingleAudience() {
        // Changes the existing FrameLayout params object in place: 90×120 dp anchored top-end.
        var params = binding.audienceRow.layoutParams
        if (params is FrameLayout.LayoutParams) {
            params.width =
                Utils.run { binding.audienceRow.context.dpToPx(90) }.toInt()
            params.height =
                Utils.run { binding.audienceRow.context.dpToPx(120) }.toInt()
            params.gravity = Gravity.TOP or Gravity.END
        }
        // Only the single-preview layout can be dragged; setViewForMultipleAudience removes this
        // listener.
        binding.audienceRow.setOnTouchListener { v, event -> onTouch(v, event) }

        // Reapplies the camera state that the service stored, and treats it as enabled when the
        // service or its parameters are missing.
        val localVideoEnabled = service?.parameters?.callControl?.isCameraEnabled ?: true
        viewModel.alterLocalVideoCameraEnabled(localVideoEnabled)
    }

    /**
     * Shows a strip of wrap-content width, 120 dp high, at the bottom-start with a 20 dp bottom
     * margin.
     */
    private fun setViewForMultipleAudience(audienceLength: Int) {
        val ctx = binding.audienceRow.context
        var params = binding.audienceRow.layoutParams
        if (params is FrameLayout.LayoutParams) {
            params.width = FrameLayout.LayoutParams.WRAP_CONTENT
            params.height =
                Utils.run { ctx.dpToPx(120) }
                    .toInt()
            params.gravity = Gravity.BOTTOM or Gravity.START
            params.bottomMargin =
                Utils.run { ctx.dpToPx(20) }
                    .toInt()
        }
        binding.audienceRow.setOnTouchListener(null)
    }

    /**
     * During a connected call on API 26+ the activity tries to go to PiP instead of finishing.
     * Otherwise the normal back handling finishes it.
     */
    override fun onBackPressed() {
        // If PiP is not allowed, gotoPIPMode opens the PiP settings, and a connected call on API
        // 26+ stays open.
        gotoPIPMode()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || viewModel.room?.state != Room.State.CONNECTED) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CallViewModelV2::class.java)
        serviceIntent = Intent(this@CallActivityV2, ChautariCallService::class.java)
        initiation()
    }

    /**
     * Local video is turned off through the service before unbinding. Nulling the connection stops
     * onDisconnectCall and a second onDestroy from unbinding it twice, which unbindService would
     * reject.
     */
    override fun onDestroy() {
        disableLocalVideo()
        serviceConnection?.let { unbindService(it) }
        serviceConnection = null
        super.onDestroy()
    }

    private fun disableLocalVideo() {
        service?.disableLocalVideo()
    }

    override fun onPause() {
        super.onPause()
        // Marks the pause so that onResume rebuilds the participant lists.
        service?.hasPause = true
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            // Any open dialog is dismissed when entering PiP, and hasPause is cleared so the pause
            // that comes with PiP does not trigger a list rebuild on resume.
            dialog?.dismiss()
            dialog = null
            goingToPIPMode()
            service?.hasPause = false
        } else {
            // Leaving picture-in-picture mode
            outFromPIPMode()
            // CREATED here means the activity is stopped, not resumed, after leaving PiP. Video is
            // turned off and the service is flagged so the next onResume runs initiation again.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                disableLocalVideo()
                service?.hasPause = true
                service?.activityDestroyed = true
            }
        }
        // Runs for both directions; the two PiP helpers have just cleared isControlOptionHide, so
        // the toggle is not blocked.
        alterCallOptions()
    }

    internal fun onDisconnectCall() {
        // Reads pipModeOpenedEver and ticketId before the service is stopped and unbound; ticketId
        // becomes "0" when missing.
        val pipModeOpenedEver = service?.isPipModeOpenedEver
        val ticketId = service?.parameters?.ticketId ?: "0"
        stopService(serviceIntent)
        serviceConnection?.let { unbindService(it) }
        serviceConnection = null
        service?.stopForeground(true)
        viewModel.leaveRoom()
        // Detaching the adapters releases the participant items bound to the room that was just
        // left.
        binding.audienceRow.adapter = null
        binding.speakerView.adapter = null
        // After any PiP session the result goes out as an ACTION_VIEW deep link carrying the
        // ticket id. Otherwise the caller receives RESULT_OK with call_successful = true.
        if (pipModeOpenedEver == true) {
            val uri = Uri.parse(
                "callapp://app.example/miniapp/url/" +
                        "${getString(R.string.health_call_redirection_url)}success?ticketId=$ticketId" +
                        "?breakout=y&immersive=true"
            )
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("call_successful", true)
            setResult(RESULT_OK, resultIntent)
        }
        finish()
    }

    /**
     * Departures always play the leaving tone and show a toast. When the consultant leaves, the
     * waiting banner also appears.
     */
    internal fun onParticipantsChanged(changedParticipant: ChangedParticipant) {
        if (!changedParticipant.isConnected) {
            service?.ringToneManager?.startRingOneTime(RingToneManager.Tone.LEAVING)
            if (changedParticipant.isConsultant) {
                binding.consultantWaiting.visibility = View.VISIBLE
                binding.consultantCallStatus.text =  "Please wait...\n Doctor will reconnect soon."
            }
            Toast.makeText(
                this,
                "${changedParticipant.name} has left the call.",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Participants reported during initiation (onInitiation) are already present, so no
            // join tone or toast is played for them.
            if (!changedParticipant.onInitiation) {
                service?.ringToneManager?.startRingOneTime(RingToneManager.Tone.NEW_JOINING)
                Toast.makeText(
                    this,
                    "${changedParticipant.name} has join the call.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            if (changedParticipant.isConsultant) {
                binding.consultantCallStatus.text = "Calling with  \n ${changedParticipant.name}"
            }
        }
    }

    /**
     * Returns true only when more than 12,000 ms (12 seconds) have passed. For example, startedAt
     * 15 s ago returns true, and 10 s ago returns false.
     */
    internal fun is2minOver(startedAt: Long): Boolean {
        return System.currentTimeMillis() - startedAt > 12000L
    }

    /**
     * Shrinks the audience row to 60 dp at the bottom-start to fit the small PiP window.
     */
    private fun goingToPIPMode() {
        var params = binding.audienceRow.layoutParams
        if (params is FrameLayout.LayoutParams) {
            params.height = Utils.run { this@CallActivityV2.dpToPx(60) }.toInt()
            params.gravity = Gravity.BOTTOM or Gravity.START
        }
        isControlOptionHide = false
    }

    private fun outFromPIPMode() {
        var params = binding.audienceRow.layoutParams
        if (params is FrameLayout.LayoutParams) {
            // Restores the 120 dp height, and sets gravity to match the layout for the current
            // item count: more than one item goes bottom-start, one or none goes top-end. If there
            // is no adapter, the gravity is left unchanged.
            params.height = Utils.run { this@CallActivityV2.dpToPx(120) }.toInt()
            audienceAdapter?.let {
                if (it.itemCount > 1) {
                    params.gravity = Gravity.BOTTOM or Gravity.START
                } else {
                    params.gravity = Gravity.TOP or Gravity.END
                }
            }
        }
        isControlOptionHide = false
    }

    /**
     * The click listener is replaced on every emission, so a click always requests the opposite of
     * the state last shown.
     */
    internal fun handleMicView(mic: Boolean) {
        binding.layoutCallOptions.mic.setOnClickListener {
            viewModel.setMicEnabled(!mic)
        }
        val roundImage = if (mic) R.drawable.live_kit_outline_mic_24
        else
            R.drawable.live_kit_outline_mic_off_24
        binding.layoutCallOptions.mic.setIconResource(roundImage)
        // Copies the state into the service's CallControl so a new instance can read it back after
        // rebinding.
        service?.parameters?.callControl?.isMikeEnabled = mic
    }

    /**
     * The parameter carries the camera state, despite its name. When the camera is off, the flip
     * button is disabled.
     */
    internal fun handleCameraView(mic: Boolean) {
        binding.layoutCallOptions.camera.setOnClickListener {
            viewModel.setCameraEnabled(!mic)
        }
        val roundImage
        = if (mic) R.drawable.live_kit_outline_videocam_24
        else R.drawable.live_kit_outline_videocam_off_24
        binding.layoutCallOptions.camera.setIconResource(roundImage)
        binding.layoutCallOptions.flipCamera.isEnabled = mic
        service?.parameters?.callControl?.isCameraEnabled = mic
    }

    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
    }

    /**
     * If the service saw the activity destroyed, the whole screen is rebuilt through initiation.
     * After a plain pause only the lists are rebuilt: the speaker is reset, the participants are
     * reloaded and the camera state is pushed again.
     */
    override fun onResume() {
        super.onResume()
        if (service?.activityDestroyed == true) {
            speakerAdapter?.clear()
            audienceAdapter?.clear()
            speakerAdapter = null
            audienceAdapter = null
            initiation()
        } else {
            if (service?.hasPause == true) {
                service?.hasPause = false
                viewModel.speaker.value = null
                setUpParticipant()
                viewModel.initParticipants()
                viewModel.cameraEnabled.value?.let { viewModel.setCameraEnabled(it) }
            }
        }
    }

    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    /**
     * Acts only on API 26+ during a connected call. Setting isPipModeOpenedEver here later makes
     * onDisconnectCall use the deep link instead of returning a result.
     */
    private fun gotoPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 8.0+ API
            if (viewModel.room?.state == Room.State.CONNECTED) {
                if (Util.isPipModeAllowed(this)) {
                    service?.isPipModeOpenedEver = true
                } else {
                    Util.openPipModeSettings(this)
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The PiP aspect ratio comes from the root view's size; a 1080×2280 px root
                    // gives 1080:2280.
                    val sourceRectHint = Rational(binding.root.width, binding.root.height)
                    // enter into PiP mode
                    val builder = PictureInPictureParams.Builder()
                        .setAspectRatio(sourceRectHint)
                    // On API 31+ the system can enter PiP automatically and resize it seamlessly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setAutoEnterEnabled(true)
                            .setSeamlessResizeEnabled(true)
                    }
                    enterPictureInPictureMode(builder.build())
                } else {
                    enterPictureInPictureMode()
                }
            }
        }
    }

    /**
     * The speaker list always holds at most one item. Without a room it is left empty.
     */
    internal fun setUpSpeakerView(participant: Participant) {
        speakerAdapter?.clear()
        val list = mutableListOf<ParticipantItem>()
        viewModel.room?.let {
            list.add(
                ParticipantItem(
                    it,
                    participant, true
                )
            )
        }
        speakerAdapter?.update(list)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving the app with the home button during a connected call goes to PiP.
        if (viewModel.room?.state == Room.State.CONNECTED) {
            gotoPIPMode()
        }
    }

    /**
     * Drags the single-audience preview and keeps it on screen when it is released. Events other
     * than down, up and move are left unhandled.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The offset is stored so the view keeps its position relative to the finger and
                // does not jump.
                pipRenderDx = v.x - event.rawX
                pipRenderDy = v.y - event.rawY
                pipRenderLastAction = MotionEvent.ACTION_DOWN
                true
            }
            MotionEvent.ACTION_UP -> {
                val frame = Util.locateView(v)
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val height = metrics.heightPixels
                val width = metrics.widthPixels
                // Each edge that lies off the display is clamped separately. For a 1080 px wide
                // display and a 270 px wide view whose right edge is at 1200, x becomes 810. Off
                // the left or top edge the view moves to 20 px; with a null frame every check
                // compares 0 and nothing moves.
                if (frame?.left ?: 0 < 0)
                    v.x = 20F
                if (frame?.top ?: 0 < 0)
                    v.y = 20F
                if (frame?.right ?: 0 > width)
                    v.x = (width - v.width).toFloat()
                if (frame?.bottom ?: 0 > height)
                    v.y = (height - v.height).toFloat()
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw coordinates are used so that the view's own movement does not shift the
                // reference point.
                v.y = event.rawY + pipRenderDy
                v.x = event.rawX + pipRenderDx
                pipRenderLastAction = MotionEvent.ACTION_MOVE
                true
            }
            else -> {
                false
            }
        }
    }
}
