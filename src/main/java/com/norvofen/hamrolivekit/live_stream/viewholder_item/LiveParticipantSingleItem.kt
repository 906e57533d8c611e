/*
 * Groupie row for one participant of a LiveKit room. bind labels the name with a host or self
 * suffix and draws a circle with the name's first letter as the avatar. The host is found by
 * comparing the participant's identity value with the hostIdentity passed in.
 */
package com.norvofen.hamrolivekit.live_stream.viewholder_item

import android.view.View
import com.norvofen.hamrolivekit.R
import com.norvofen.hamrolivekit.databinding.ItemLiveParticipantBinding
import com.norvofen.hamrolivekit.utils.bitmap.BitmapUtils
import com.xwray.groupie.viewbinding.BindableItem
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant

class LiveParticipantSingleItem(
    val participant: Participant,
    val hostIdentity: String,
): BindableItem<ItemLiveParticipantBinding>(){
    companion object{
        const val TAG = "LiveParticipantSIngleItem "
    }
    override fun getLayout(): Int {
        return R.layout.item_live_participant
    }

    override fun bind(viewBinding: ItemLiveParticipantBinding, position: Int) {
        // The host check runs first, so a local participant who is also the host shows "Guest
        // (Host)", not "Guest (me)". A null name inside a template prints as "null (Host)" or
        // "null (me)".
        viewBinding.name.text =  if(participant.identity?.value==hostIdentity) "${participant.name} (Host)" else if(participant is LocalParticipant) "${participant.name} (me)" else participant.name
        // With a null or blank name the icon is left cleared.
        viewBinding.participantIcon.setImageDrawable(null)
        participant.name?.let {
            if(it.trim().isNotEmpty()) {
                // Index 0 is taken after trimming, so "  raj" gives 'r'.
                val firstCharacter = it.trim()[0]
                viewBinding.participantIcon.setImageBitmap(
                    BitmapUtils.getBitmapWithLetterInCircle(firstCharacter, 100, participant.name?:"Server")
                )
            }
        }
    }



    override fun initializeViewBinding(view: View): ItemLiveParticipantBinding {
        return ItemLiveParticipantBinding.bind(view)
    }
}
