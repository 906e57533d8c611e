/*
 * Renders one LiveKit participant as a Groupie list row on the call screen; the row shows only the
 * display name. Groupie matches items across updates by participant identity through isSameAs, and
 * calls hasSameContentAs to decide whether a matched row must be rebound.
 */
package com.norvofen.livekit

import android.view.View
import com.norvofen.livekit.databinding.LiveKitSpeakerViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import io.livekit.android.room.Room
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant

/**
 * One participant's tile on the call screen: the speaker's large tile or a small audience one,
 * with the participant's name (the local user's marked "(you)").
 */
class ParticipantItem(
    private val room: Room,
    val participant: Participant,
    private val isSpeaker: Boolean
) : BindableItem<LiveKitSpeakerViewBinding>() {

    override fun getLayout(): Int = R.layout.live_kit_speaker_view

    override fun isSameAs(other: Item<*>): Boolean =
        other is ParticipantItem && other.participant.identity == participant.identity

    /**
     * A new name or a change of speaker role counts as changed content and rebinds the row; other
     * participant changes do not.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ParticipantItem && other.participant.name == participant.name && other.isSpeaker == isSpeaker

    override fun bind(viewBinding: LiveKitSpeakerViewBinding, position: Int) {
        // For example, a participant with no name and identity "u42" shows as "u42", or as "u42
        // (you)" for the local user.
        val name = participant.name ?: participant.identity?.value ?: ""
        viewBinding.identityText.text = if (participant is LocalParticipant) "$name (you)" else name
    }

    override fun initializeViewBinding(view: View): LiveKitSpeakerViewBinding =
        LiveKitSpeakerViewBinding.bind(view)
}
