/*
 * Handles the three actions on one contact row: starting an audio or video call, sending an invite
 * SMS, and opening the chat. Invite and chat share the fragment's actionInProgress flag so that a
 * repeated tap is dropped, and only ContactsFragment.onResume clears that flag. Calls are not
 * guarded by the flag. Every path that builds a Peer reads item.name with !!, so a row without a
 * name throws instead of acting.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity
import com.norvofen.jyotish_call.messenger.call.utils.CallPermissionUtils
import com.norvofen.jyotish_call.messenger.rowComponent.CallType
import com.norvofen.jyotish_call.messenger.rowComponent.ContactListItem
import com.norvofen.jyotish_call.messenger.rowComponent.ContactListener
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils

class ContactRowListener(
    private val fragment: ContactsFragment,
    private val item: ContactListItem
) :
    ContactListener {

    override fun onCall(callType: CallType?) {
        val activity: FragmentActivity = fragment.requireActivity()
        val activityName: String = activity.javaClass.simpleName
        // The match is on the exact simple class name, so a subclass of ChatHomeActivity would not
        // match and would not get callPeerId set.
        val isChatBallActiveType = activityName == "ChatHomeActivity"
        if (isChatBallActiveType) {
            val chatHomeActivity = activity as ChatHomeActivity
            // callPeerId is set before the call starts, so it is in place when CallPermissionUtils
            // runs.
            chatHomeActivity.callPeerId = item.jid
        }
        // Any value other than AUDIO, including a null callType, falls through to a video call.
        if (callType == CallType.AUDIO) {
            val peerInfo = Peer(
                item.jid,
                item.name!!,
                item.userImage
            )
            CallPermissionUtils(activity, peerInfo).startAudioCall()
        } else {
            val peerInfo = Peer(
                item.jid,
                item.name!!,
                item.userImage
            )
            CallPermissionUtils(activity, peerInfo).startVideoCall()
        }
    }

    override fun onInviteClick() {
        // The flag stays true after the SMS is sent. A second invite in the same visit only shows
        // the toast, until the fragment resumes.
        if (!fragment.actionInProgress) {
            fragment.actionInProgress = true
            val number: String = ChatingUtils.getInstance().getNumberFromJid(item.jid)
            ChatingUtils.getInstance().sendInviteSms(
                fragment.requireActivity(),
                number
            )
        } else {
            Toast.makeText(
                fragment.requireContext(),
                "Your action is being performed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onVoipClick() {
        // A tap on the contact opens the chat. Shares the same guard as onInviteClick, but a
        // blocked tap is ignored with no toast.
        if (!fragment.actionInProgress) {
            // The flag is set before the chat opens, so a quick second tap is dropped.
            fragment.actionInProgress = true
            val peerInfo = Peer(
                item.jid,
                item.name!!,
                item.userImage
            )
            ChatingUtils.getInstance().openChatActivity(
                peerInfo, fragment
                    .requireContext(),
                fragment
                    .requireActivity()
            )
        }
    }


}
