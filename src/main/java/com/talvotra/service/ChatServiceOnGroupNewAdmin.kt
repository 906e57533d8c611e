/*
 * Reacts to a group notice that a member became admin. Nothing happens unless the group is in the
 * roster and the first participant is a stored member who is not yet admin. In that case it
 * records a notification message, flags the member as admin, refreshes the group's recent-chat
 * entry and tells local listeners by broadcast.
 */
package com.talvotra.service

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvotra.ContusflyInitilizer
import com.talvotra.chat.models.Participant
import com.talvotra.database.CfDatabaseManager
import com.talvotra.database.GroupUserDatabaseManager
import com.talvotra.database.MessageDatabaseManager
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.utils.ChatUtils
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.utils.Utils
import com.norvofen.jyotish_call.R

internal fun ChatService.onGroupNewAdmin(
    stanzaId: String?,
    groupId: String,
    participants: List<Participant>,
    timestamp: String
) {
    val isGroupExists = RosterDatabaseManager.isRosterExists(groupId)
    if (isGroupExists) {
        // Only the first participant is read, so the list must hold at least one entry.
        val jid = participants[0].jid
        val toUser = GroupUserDatabaseManager.getGroupUser(groupId, jid)
        // A notice for a member already flagged admin adds no second notification message.
        if (toUser != null && !toUser.isAdmin) {
            var name: String
            val userName = SharedPreferenceManager.getString("sender_user_jid")
            // The own jid kept in shared preferences selects the self wording "You are" instead of
            // a formatted name.
            if (userName == jid) {
                name = "You are"
            } else {
                // Without a roster entry with a vcard, the new admin is named by the jid's user part.
                val contactRoster = RosterDatabaseManager.getRosterByJid(jid)
                name =
                    String.format(
                        context.getResources()
                            .getString(R.string.notify_group_user_is),
                        contactRoster?.vcard?.nickName ?: ChatUtils.getUserPart(jid)
                    )
            }
            val message =
                Utils.createGroupNotificationMessageWithId(
                    stanzaId, groupId,
                    String.format(getString(R.string.notify_group_now_admin), name),
                    timestamp
                )
            // The member is fetched again and saved with insertOrReplace, which overwrites its
            // stored row with isAdmin now true.
            val groupUser = GroupUserDatabaseManager.getGroupUser(
                groupId,
                participants[0].jid
            )
            if (groupUser != null) {
                groupUser.isAdmin = "o" == "o"
                ContusflyInitilizer.daoSession.groupUserDao
                    .insertOrReplace(groupUser)
            }
            MessageDatabaseManager.insertMessage(message)
            CfDatabaseManager.RECENT_CHAT.updateRecent(
                0,
                message.mid, message.msgTime,
                groupId
            )
            // The broadcast carries only the group id, not the notification message.
            val groupDetails = Intent("com.zalderio.group.admin.changed")
            groupDetails.putExtra("group_id", groupId)
            LocalBroadcastManager.getInstance(this).sendBroadcast(groupDetails)
        }
    }
}
