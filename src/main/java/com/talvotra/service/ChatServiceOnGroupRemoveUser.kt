/*
 * Handles a group notice that a member left or was removed. The notice is skipped if its stanza id
 * marks a deleted message. Otherwise the member row is found by group jid and participant id and
 * deleted. An exit or removal notification is then stored, set as the group's recent entry and
 * broadcast locally as JSON together with the group id.
 */
package com.talvotra.service

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvotra.ContusflyInitilizer
import com.talvotra.chat.models.Participant
import com.talvotra.dao.GroupUserDao
import com.talvotra.database.CfDatabaseManager
import com.talvotra.database.GroupUserDatabaseManager
import com.talvotra.database.MessageDatabaseManager
import com.talvotra.model.GroupUser
import com.talvotra.utils.GroupUtils
import com.talvotra.utils.Utils
import com.norvofen.jyotish_call.R

internal fun ChatService.onGroupRemoveUser(
    stanzaId: String?,
    groupId: String,
    participants: List<Participant>,
    sentFrom: String,
    timestamp: String
) {
    // A notice whose message was deleted earlier is ignored and leaves the member list untouched.
    if (!(MessageDatabaseManager.isMessageDeleted(stanzaId))) {
        val isUserExists =
            GroupUserDatabaseManager.isGroupUserExists(groupId, participants[0].id)
        if (isUserExists) {
            if (chatOperation != null) {
                // Members are matched by the participant's id against ItemId, not by jid; only the
                // first matching row is removed.
                val id = participants[0].id
                val queryBuilder = ContusflyInitilizer.daoSession.queryBuilder(GroupUser::class.java)
                queryBuilder.where(GroupUserDao.Properties.Jid.eq(groupId))
                queryBuilder.where(GroupUserDao.Properties.ItemId.eq(id))

                val groupUserList = queryBuilder.list()
                var removedUser: GroupUser? = null
                if (!groupUserList.isEmpty()) {
                    removedUser = groupUserList[0]
                }
                if (removedUser != null) {
                    val contactRoster =
                        GroupUserDatabaseManager.getGroupUser(
                            groupId,
                            removedUser!!.userJid
                        )
                    // The member is deleted only if a second lookup by its user jid also finds it
                    // in the group.
                    if (contactRoster != null) {
                        ContusflyInitilizer.daoSession.groupUserDao
                            .delete(removedUser)
                        // greenDAO caches loaded entities in identity scopes; clearing them keeps
                        // later queries from handing back the deleted row from cache.
                        ContusflyInitilizer.daoSession.clearIdentityScopes()
                        val removeUserName = removedUser!!.userJid
                        val msg: String
                        // When the removed jid equals the sender, the member left on its own and
                        // the exit text names the sender; otherwise the removal text names both
                        // remover and removed member.
                        msg = if (removeUserName.equals(sentFrom)) {
                            String.format(
                                context.resources
                                    .getString(R.string.notify_group_user_exit),
                                GroupUtils.getSenderDisplayName(sentFrom)
                            )
                        } else {
                            String.format(
                                context.resources
                                    .getString(R.string.notify_group_user_removed),
                                GroupUtils.getSenderDisplayName(sentFrom),
                                    if (!(GroupUtils.getSenderDisplayName(removeUserName)).equals("you",
                                            ignoreCase = true)
                                )
                                    GroupUtils.getSenderDisplayName(removeUserName) else "you"
                            )
                        }
                        val message =
                            Utils.createGroupNotificationMessageWithId(stanzaId, groupId, msg, timestamp)
                        MessageDatabaseManager.insertMessage(message)
                        CfDatabaseManager.RECENT_CHAT.updateRecent(
                            0,
                            message.mid,
                            message.msgTime,
                            groupId
                        )
                        val messageReceived =
                            Intent("com.zalderio.remove.user.removed.callback")
                        messageReceived.putExtra("group_id", groupId)
                        // The notification message is attached after serialization to JSON by the
                        // Utils instance.
                        messageReceived.putExtra("message", Utils.getInstance()
                            .toJson(message))
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(messageReceived)
                    }
                }
            }
        }
    }
}
