package com.talvotra.utils;

import com.talvotra.database.RosterDatabaseManager;
import com.talvotra.model.Roster;

/*
Helper methods for group messages
 */
public class GroupUtils {

    /**
     * Get the name of the Sender
     *
     * @param jid To get the Sender Name
     * @return to return the display name in a string format
     */
    public static String getSenderDisplayName(String jid) {
        String senderName;
        // The stored jid of the current user is shown as "You".
        if (SharedPreferenceManager.instance.getString("sender_user_jid").equals(jid)) {
            senderName = "You";
        } else {
            Roster roster = RosterDatabaseManager.getRosterByJid(jid);
            // The vcard nickname is used only for rosters that have a vcard and are not
            // "unknown_contact". Otherwise the name is derived from the jid.
            if (roster != null && roster.getVcard() != null && !roster.getIsActiveType().equals("unknown_contact")) {
                senderName = roster.getVcard().getNickName();
            } else {
                senderName = ChatUtils.getUserPart(jid);
            }
        }
        return senderName;
    }
}
