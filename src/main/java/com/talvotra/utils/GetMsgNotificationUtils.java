package com.talvotra.utils;

import android.text.TextUtils;

import com.talvotra.database.RosterDatabaseManager;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.model.Roster;

/**
 * Provides the messages/notifications based on the message type.
 */

public class GetMsgNotificationUtils {

    /**
     * Gets the notification text based on the type of the message.
     *
     * @param packetdata Message data
     * @return based on the type of the messages.
     */
    public static String getNotificationText(Message packetdata) {
        MessageDetail messageDetail = packetdata.getMsgBody();

        // Text types show the body. Others are summarised, e.g. "IMAGE" becomes "Sent you image.".
        // A null type throws NullPointerException.
        if ("text".equals(messageDetail.getMessageType()) || "auto_text".equals(messageDetail.getMessageType())) {
            return messageDetail.getMessage();

        } else {
            return "Sent you " + messageDetail.getMessageType().toLowerCase() + ".";
        }
    }

    /**
     * Checks whether the roster with the given jid is muted
     *
     * @param packetData jid of the roster
     * @return true if the roster is on mute
     */
    public static boolean isRosterMuted(String packetData) {
        // An empty jid, an unknown roster or a null mute flag all count as not muted.
        if (!TextUtils.isEmpty(packetData)) {

            Roster saved = RosterDatabaseManager.getRosterByJid(packetData);

            if (saved != null) {
                if (saved.getIsMute() != null && saved.getIsMute()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
}
