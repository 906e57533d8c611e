/*
 * Maps LiveKit room events onto CallViewModelV2: connection failures set error and roomState,
 * while joins, departures and active-speaker changes pick one participant as speaker and keep
 * others in the audience map keyed by identity. Consultants, recognised by Util.isUserConsultant
 * on participant metadata, take the speaker slot ahead of others. Each handler mutates
 * audience.value in place and then posts the same map so observers are told. The handlers base
 * their choices on the current speaker.value, and every join or leave is also announced through
 * changedParticipant.
 */
package com.norvofen.livekit.simple

import com.norvofen.livekit.ChangedParticipant
import com.norvofen.livekit.Util
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.FlowCollector

class ListenEventsCollector(
    private val viewModel: CallViewModelV2
) : FlowCollector<RoomEvent> {

    override suspend fun emit(value: RoomEvent) {
        // Six event types update the view model; TrackStreamStateChanged and every other event
        // fall into empty branches.
        when (value) {
            is RoomEvent.FailedToConnect -> {
                // error is set directly rather than posted, so this branch relies on running on
                // the main thread; roomState is posted.
                viewModel.error.value = value.error.message
                viewModel.roomState.postValue(Room.State.DISCONNECTED)
            }

            is RoomEvent.ParticipantConnected -> handleParticipantConnected(
                value
            )

            is RoomEvent.Disconnected -> {
                viewModel.roomState.postValue(Room.State.DISCONNECTED)
            }


            is RoomEvent.ParticipantDisconnected -> handleParticipantDisconnected(
                value
            )

            is RoomEvent.ActiveSpeakersChanged -> {
                handleActiveSpeakersChanged(value)
            }

            is RoomEvent.Reconnected -> {
                viewModel.roomState.postValue(Room.State.RECONNECTING)

            }

            is RoomEvent.TrackStreamStateChanged -> {
            }

            else -> {}
        }
    }

    private suspend fun handleParticipantConnected(
        value: RoomEvent.ParticipantConnected
    ) {
        val isConsultant = Util.isUserConsultant(value.participant.metadata)
        // The first argument is true here and false in handleParticipantDisconnected.
        viewModel.changedParticipant.postValue(
            ChangedParticipant(
                true,
                isConsultant,
                value.participant,
                value.participant.name,
                ""
            )
        )
        // Example: speaker is non-consultant A and consultant C joins, so C becomes speaker and A
        // goes into the audience. If A were a consultant and non-consultant B joined, A stays and
        // B is added to the audience; if both are non-consultants, B takes over and A moves to the
        // audience.
        val currentSpeaker = viewModel.speaker.value
        if (currentSpeaker != null) {
            if (isConsultant) {
                currentSpeaker.identity?.value?.let {
                    // A consultant joining under the speaker's own identity changes nothing.
                    if (it != value.participant.identity?.value) {
                        viewModel.speaker.postValue(value.participant)
                        viewModel.audience.value?.put(it, currentSpeaker)
                    }
                }
            } else {
                if (!Util.isUserConsultant(currentSpeaker.metadata)) {
                    viewModel.speaker.postValue(value.participant)
                    currentSpeaker.identity?.value?.let {
                        viewModel.audience.value?.put(it, currentSpeaker)
                    }
                } else {
                    value.participant.identity?.value?.let {
                        viewModel.audience.value?.put(it, value.participant)
                    }
                }
            }
            // Posted whenever a speaker existed, even in branches that left the map unchanged.
            viewModel.audience.postValue(viewModel.audience.value)
        }
        // With no speaker yet, the newcomer takes the slot and is not added to the audience.
        if (currentSpeaker == null) {
            viewModel.speaker.postValue(value.participant)
        }
    }

    private suspend fun handleParticipantDisconnected(
        value: RoomEvent.ParticipantDisconnected
    ) {
        val isSpeaker = Util.isUserConsultant(value.participant.metadata)
        viewModel.changedParticipant.postValue(
            ChangedParticipant(
                false,
                isSpeaker,
                value.participant,
                value.participant.name,
                ""
            )
        )
        // A departing consultant is replaced by the first remote participant in the audience, or
        // else by the local participant. Both the departing consultant's key and the promoted
        // participant's key are removed from the audience.
        if (isSpeaker) {
            val remoteParticipant =
                viewModel.audience.value?.values?.filterIsInstance<RemoteParticipant>()?.firstOrNull()
            if (remoteParticipant != null) {
                value.participant.identity?.value?.let {
                    viewModel.audience.value?.remove(it)
                }
                remoteParticipant.identity?.value?.let {
                    viewModel.audience.value?.remove(it)
                }
                viewModel.audience.postValue(viewModel.audience.value)
                viewModel.speaker.postValue(remoteParticipant)
            } else {
                viewModel.speaker.postValue(viewModel.room?.localParticipant)
                viewModel.room?.localParticipant?.let {
                    it.identity?.value?.let { identity ->
                        viewModel.audience.value?.remove(identity)
                        viewModel.audience.postValue(viewModel.audience.value)
                    }
                }
            }
        } else {
            // A departing non-consultant triggers a replacement only when it was the current
            // speaker, compared by identity string.
            viewModel.speaker.value?.let {
                val speakerIdentity = it.identity?.value
                val downloadingParticipantIdentity = value.participant.identity?.value
                if (speakerIdentity != null && downloadingParticipantIdentity != null && speakerIdentity == downloadingParticipantIdentity) {
                    // The speaker left: prefer a consultant, then any remote participant, then the local one
                    val participant = value.room.remoteParticipants.values
                        .firstOrNull { participant ->
                            Util.isUserConsultant(participant.metadata)
                        } ?: (viewModel.room?.remoteParticipants?.values?.firstOrNull()
                        ?: viewModel.room?.localParticipant)
                    if(participant != null) {
                        viewModel.speaker.postValue(participant)
                        participant.identity?.value?.let {
                            viewModel.audience.value?.remove(it)
                        }
                    }
                }
            }
            // The departing participant's key is removed whether or not it was the speaker.
            value.participant.identity?.value?.let {
                viewModel.audience.value?.remove(it)
            }

            viewModel.audience.postValue(viewModel.audience.value)
        }
    }

    private suspend fun handleActiveSpeakersChanged(
        value: RoomEvent.ActiveSpeakersChanged
    ) {
        // The consultant check scans all remote participants, so a consultant who is not talking
        // still wins over whoever is. Example: local L is speaker, no consultant is present and
        // remote R is active, so R becomes speaker, L goes into the audience and R's key is
        // removed from it.
        val currentSpeaker = viewModel.speaker.value
        // Prefer a consultant, then an active remote speaker, then any remote participant, then the local one
        val selectedParticipant = value.room.remoteParticipants.values
            .firstOrNull { participant ->
                Util.isUserConsultant(participant.metadata)
            } ?: value.speakers.filterIsInstance<RemoteParticipant>().firstOrNull()
        ?: (viewModel.room?.remoteParticipants?.values?.firstOrNull()
            ?: viewModel.room?.localParticipant)
        // The old speaker moves into the audience only on a change; a selection with the current
        // speaker's identity moves nothing.
        if (selectedParticipant != null && selectedParticipant.identity?.value != currentSpeaker?.identity?.value) {
            viewModel.speaker.postValue(selectedParticipant)
            currentSpeaker?.identity?.value?.let {
                viewModel.audience.value?.put(it, currentSpeaker)
            }
            viewModel.audience.postValue(viewModel.audience.value)
        }
        // The selected participant is always taken out of the audience when present, so the
        // speaker is not also listed there.
        selectedParticipant?.identity?.value?.let {
            if (viewModel.audience.value?.containsKey(it) == true) {
                viewModel.audience.value?.remove(it)
                viewModel.audience.postValue(viewModel.audience.value)
            }
        }
    }
}
