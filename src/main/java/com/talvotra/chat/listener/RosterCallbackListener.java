/*
 * Callbacks for the roster, single vCards, the user's profile, presence and blocking. Block and
 * unblock results carry the jid and an error flag; onVCardUpdated reports only success or failure.
 */
package com.talvotra.chat.listener;

import com.talvotra.chat.models.Contact;
import com.talvotra.chat.models.Profile;

import java.util.List;

import org.jivesoftware.smack.packet.Presence;

/**
 * Callbacks of the connection controller for the roster: contacts, vcards, profiles, presence and
 * blocking.
 */
public interface RosterCallbackListener {

    void onRosterReceived(List<Contact> contacts);

    void onContactVCardReceived(Contact vCard, String jid);

    void onProfileReceived(Profile profile, boolean isRosterListUpdate);

    void onVCardUpdated(boolean isUpdated);

    void onPresenceReceived(Presence presence);

    void onContactBlocked(String jid, boolean isError);

    void onContactUnblocked(String jid, boolean isError);

    void onBlockListReceived(List<String> blockedJids);
}
