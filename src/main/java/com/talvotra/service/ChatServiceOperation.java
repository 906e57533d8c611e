package com.talvotra.service;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvotra.chat.models.Participant;
import com.talvotra.database.CfDatabaseManager;
import com.talvotra.model.Message;
import com.talvotra.utils.GroupUtils;
import com.talvotra.utils.Utils;
import com.norvofen.jyotish_call.R;

/**
 * This class is used to maintain the operations done by ChatService class.
 */
public class ChatServiceOperation {

    /**
     * Adding new user to group.
     *
     * @param context    context
     * @param adminId    admin id
     * @param groupId    group jid
     * @param addedUsers participant added to the group
     * @param mainId     main id
     * @param adminName  admin name
     */
    public static void addUserToGroup(final Context context, final String adminId, final String groupId, final Participant addedUsers, final String mainId, String adminName) {
        final String from_userId = GroupUtils.getSenderDisplayName(adminName);
        final String phoneNumber = GroupUtils.getSenderDisplayName(addedUsers.getJid());
        String to_userId = phoneNumber;
        // A display name of "you" in any case is lowercased so it reads naturally inside the
        // notification sentence.
        if (to_userId.equalsIgnoreCase("you")) to_userId = to_userId.toLowerCase();

        final String status = String.format(context.getString(R.string.notify_group_user_added), from_userId, to_userId);
        // Adding the same participant twice is a no-op: no row, notification message or broadcast
        // is produced when the user is already stored.
        final boolean alreadyExist = CfDatabaseManager.GROUP_USER.getGroupUser(groupId, addedUsers.getJid()) != null;
        if (!alreadyExist) {
            CfDatabaseManager.GROUP_USER.saveGroupUser(groupId, addedUsers.getJid(), "n", addedUsers.getId());
            Message message = Utils.createGroupNotificationMessageWithId(mainId, groupId, status, Utils.getCurrentTime());
            CfDatabaseManager.MESSAGE.insertMessage(message);
            // The recent-chat entry is moved to this notification message so the group shows the
            // newest event.
            CfDatabaseManager.RECENT_CHAT.updateRecent(0, message.getMid(), message.getMsgTime(), groupId);
            Intent newIntent = new Intent("com.zalderio.new.users.add.callback");
            newIntent.putExtra("user_jid", addedUsers.getJid());
            newIntent.putExtra("group_id", groupId);
            // The message goes into the broadcast as JSON so local listeners can show it without
            // reading the database.
            newIntent.putExtra("message", Utils.getInstance().toJson(message));
            LocalBroadcastManager.getInstance(context).sendBroadcast(newIntent);
        }
    }
}
