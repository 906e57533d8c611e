/*
 * Binds one LiveKit participant into a Groupie list row. The row shows a poster or product
 * placeholder, an avatar or letter avatar, and the name, mute icon, video and mirroring, each kept
 * current by flows collected in a coroutine scope that lives from bind to unbind. All video tracks
 * reach the renderer through setupVideoIfNeeded, which remembers the attached track in
 * boundVideoTrack so unbind can detach it. While its view is attached, the item also registers
 * itself as a lifecycle observer, but its lifecycle callbacks only call super.
 */
package com.norvofen.hamrolivekit.live_stream.viewholder_item

import android.graphics.Color
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.norvofen.hamrolivekit.HamroLiveKitManager
import com.norvofen.hamrolivekit.R
import com.norvofen.hamrolivekit.databinding.LiveMemberItemLayoutBinding
import com.norvofen.hamrolivekit.extension.context
import com.norvofen.hamrolivekit.extension.setRoundedBackgroundWithRipple
import com.norvofen.hamrolivekit.extension.setViewGone
import com.norvofen.hamrolivekit.extension.setVisible
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerItemDataResponse
import com.norvofen.hamrolivekit.utils.bitmap.BitmapUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import io.livekit.android.util.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ParticipantItem(
    private val room: Room,
    val participant: Participant,
    val jyotishItem: LiveStreamerItemDataResponse?,
    private val onRendererClickCallBack: OnRendererClickCallBack? = null,
    private val onConnectionQualityCallBack: ConnectionQualityCallBack? = null,
    private var participantAvatarUrl: String? = null,
    private val isPinnedParticipant: Boolean = false,
) : BindableItem<LiveMemberItemLayoutBinding>(), DefaultLifecycleObserver {

    /**
     * Looks only at the camera publication and yields null when there is none or its track is not
     * a VideoTrack; bind uses it just for the initial attach.
     */
    private val videoTrack: VideoTrack?
        get() = participant.getTrackPublication(Track.Source.CAMERA)?.track as? VideoTrack

    /**
     * The track the renderer is currently added to, so a switch or unbind can remove the renderer
     * from exactly that track.
     */
    private var boundVideoTrack: VideoTrack? = null

    private var coroutineScope: CoroutineScope? = null

    /**
     * The scope is created on demand and set back to null in unbind, so each bind after an unbind
     * gets a fresh scope. SupervisorJob keeps one failing collector from cancelling the others,
     * and Main is needed because every collector writes to views.
     */
    private fun ensureCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }
    }


    companion object {
        const val TAG = "ParticipantItem"
    }

    /**
     * Returning early on the same track, including null after null, avoids adding the renderer
     * twice. Otherwise the renderer leaves the old track before joining the new one, and a null
     * track just leaves it detached.
     */
    fun setupVideoIfNeeded(videoTrack: VideoTrack?, viewBinding: LiveMemberItemLayoutBinding) {
        if (videoTrack == boundVideoTrack) {
            return
        }
        boundVideoTrack?.removeRenderer(viewBinding.renderer)
        boundVideoTrack = videoTrack
        videoTrack?.addRenderer(viewBinding.renderer)
    }

    fun updateVideoOffLayoutVisibility(muted: Boolean, binding: LiveMemberItemLayoutBinding) {
        // INVISIBLE keeps the renderer's layout space; only the renderer changes here, never
        // videoOffLayout.
        binding.renderer.visibility = if (muted) View.INVISIBLE else View.VISIBLE

    }

    override fun getLayout(): Int {
        return R.layout.live_member_item_layout
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }


    /**
     * Every collector launched here captures viewBinding and runs until unbind cancels the scope.
     */
    override fun bind(viewBinding: LiveMemberItemLayoutBinding, position: Int) {
        // Must come first: each launch below uses coroutineScope?.launch and would silently do
        // nothing on a null scope.
        ensureCoroutineScope()
        // The spacer shows only for the pinned participant.
        viewBinding.spacer.also {  view ->
            if (isPinnedParticipant) view.setVisible()
            else view.setViewGone()
        }
        //set background tint
        viewBinding.name.setRoundedBackgroundWithRipple(
            Color.parseColor("#40000000"),
            0f,
            16f,
            0f,
            16f,
        )
        viewBinding.participantMuteIndicator.setRoundedBackgroundWithRipple(
            Color.parseColor("#40000000"),
            16f * 2,
        )
        // The renderer is initialised only while the room is not disconnected.
        if (room.state != Room.State.DISCONNECTED){
            room.initVideoRenderer(viewBinding.renderer)
        }
        viewBinding.renderer.setOnClickListener {
            onRendererClickCallBack?.onRendererClick()
        }
        viewBinding.videoOffLayout.setOnClickListener {
            onRendererClickCallBack?.onRendererClick()
        }

        //set poster image
        val posterImageUrl = jyotishItem?.posterImageUrl
        // Without a poster URL the placeholder comes from the product of the stream; any product
        // other than the two handled leaves the image as it was.
        if (jyotishItem == null || posterImageUrl.isNullOrEmpty()){
            when(HamroLiveKitManager.getProduct(jyotishItem?.streamId)){
                "jyotish" -> {
                    viewBinding.placeholderImage?.setImageResource(R.drawable.jyotish_bg)
                }
                "health" -> {
                    viewBinding.placeholderImage?.setImageResource(R.drawable.health_loading)
                }
                else -> {
                    //nothing to do
                }
            }
        }else{
            viewBinding.placeholderImage.load(posterImageUrl?:"")
        }



        // The takeIf predicate always returns true after starting the load, so result is null only
        // when participantAvatarUrl is null; an empty URL is still passed to load.
        val result = participantAvatarUrl?.takeIf { avatarUrl ->
            viewBinding.participantIcon.load(avatarUrl)
            true
        }
        // no avatar url: fall back to a letter avatar from the participant's name
        if (result == null) {
            // The letter avatar uses the first character of the name at size 200. A null or empty
            // name leaves the icon unchanged.
            participant.name?.takeIf { it.isNotEmpty() }?.takeIf {
                viewBinding.participantIcon.setImageBitmap(
                    BitmapUtils.getBitmapWithLetterInCircle(
                        it[0],
                        200,
                        it
                    )
                )
                true
            }
        }




        coroutineScope?.launch {
            // Track changes in the name
            participant::name.flow
                .collect { name ->
                    viewBinding.name.text = name
                }
        }

        // Only the first audio publication counts. With no audio publication the flow emits true,
        // so the muted icon shows.
        coroutineScope?.launch {
            // Track changes in mute state
            participant::audioTrackPublications.flow
                .flatMapLatest { audioTrackPublications ->
                    val audioPublication = audioTrackPublications.firstOrNull()?.first
                    if (audioPublication != null) {
                        audioPublication::muted.flow
                    } else {
                        flowOf(true)
                    }
                }
                .collect { isMuted ->
                    viewBinding.participantMuteIndicator.setImageResource(if (isMuted) R.drawable.icon_volume_off else R.drawable.icon_volume_on)
                }
        }

        // Every connection quality emission is forwarded unchanged.
        coroutineScope?.launch {
            participant::connectionQuality.flow
                .collect {
                    onConnectionQualityCallBack?.onConnectionQualityCHanged(it)
                }
        }

        // Whenever the video track publications change, re-resolve the selected publication:
        // screen share first, then camera, then the first video publication
        val selectedVideoPubFlow = participant::videoTrackPublications.flow
            .map { pubs -> participant to pubs }
            .flatMapLatest { (participant, publications) ->
                val selected =
                    participant.getTrackPublication(Track.Source.SCREEN_SHARE)
                        ?: participant.getTrackPublication(Track.Source.CAMERA)
                        ?: publications.firstOrNull()?.first

                // Emits the choice once per change of the publication list. With both screen share
                // and camera published, the screen share publication wins. The list itself matters
                // only when neither source is found.
                flowOf(selected)
            }

        // Render the selected publication's video track
        coroutineScope?.launch {
            // A null publication maps to a null track, which makes setupVideoIfNeeded detach the
            // renderer. selectedVideoPubFlow is cold, so this chain and the mute chain below each
            // subscribe separately.
            val videoTrackFlow = selectedVideoPubFlow
                .flatMapLatest { pub ->
                    if (pub == null) {
                        flowOf(null)
                    } else {
                        pub::track.flow
                    }
                }
            // Child launches share the outer job, so cancelling the scope stops both collectors.
            launch {
                videoTrackFlow
                    .collectLatest { track ->
                        setupVideoIfNeeded(track as? VideoTrack, viewBinding)
                    }
            }
            // Mirror the local front camera
            if (participant == room.localParticipant) {
                // Only for the local participant, whose track is cast to LocalVideoTrack to read
                // its options. Mirroring is on only for CameraPosition.FRONT, and a null track or
                // null options turn it off.
                launch {
                    videoTrackFlow
                        .flatMapLatest { track ->
                            if (track == null) flowOf(null) else (track as LocalVideoTrack)::options.flow
                        }
                        .collectLatest { options ->
                            viewBinding.renderer.setMirror(options?.position == CameraPosition.FRONT)
                        }
                }
            }
        }

        // Update renderer visibility from the selected publication's mute state
        coroutineScope?.launch {
            // A null from a missing publication is skipped, so renderer visibility keeps its last
            // value rather than changing.
            selectedVideoPubFlow
                .flatMapLatest { pub ->
                    if (pub == null) flowOf(null) else pub::muted.flow
                }
                .collectLatest { muted ->
                    if (muted == null) return@collectLatest
                    updateVideoOffLayoutVisibility(muted, viewBinding)
                }
        }

        // Attaches the camera track at once. If the flow later delivers the same track,
        // setupVideoIfNeeded returns early.
        videoTrack?.let {
            // initial check
            setupVideoIfNeeded(it, viewBinding)
        }
    }

    /**
     * Rows match by participant identity alone, so a new item for the same participant counts as
     * the same row even with different other arguments.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is ParticipantItem) {
            return participant.identity == other.participant.identity
        }
        return false
    }

    override fun initializeViewBinding(view: View): LiveMemberItemLayoutBinding {
        return LiveMemberItemLayoutBinding.bind(view)
    }

    /**
     * The observer is added only when the view holder's context is a LifecycleOwner; otherwise
     * nothing is registered.
     */
    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<LiveMemberItemLayoutBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        (viewHolder.context() as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Mirrors the registration in onViewAttachedToWindow, so the item does not stay registered
     * after its view leaves the window.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<LiveMemberItemLayoutBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        (viewHolder.context() as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    override fun unbind(viewHolder: GroupieViewHolder<LiveMemberItemLayoutBinding>) {
        // Cancelling first stops the collectors from writing into a binding that may be reused for
        // another item. Nulling the field lets the next bind build a new scope.
        coroutineScope?.cancel()
        coroutineScope = null
        super.unbind(viewHolder)
        // Detaches the renderer from whatever track it was last added to, then clears the field so
        // the next bind's first setupVideoIfNeeded call attaches again.
        boundVideoTrack?.removeRenderer(viewHolder.binding.renderer)
        boundVideoTrack = null
    }
}
