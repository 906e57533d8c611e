/*
 * Group events come in two shapes. Result callbacks (info, participants, admin, adding) carry
 * from, id and isError. Change notices carry the message id, group id, acting user jid, time and
 * the affected participants; joins and fetches also carry the group's profile as a Contact.
 * onGroupsReceived delivers the whole group list, and onGroupOwnerAdded only a group id.
 */
package com.talvotra.chat.listener;

import com.talvotra.chat.models.Contact;
import com.talvotra.chat.models.GroupModel;
import com.talvotra.chat.models.Participant;

import java.util.List;

/**
 * Callbacks of the connection controller for groups and their participants.
 */
public interface GroupListener {

    void onGroupCreated(String groupId, String from);

    void onGroupsReceived(List<GroupModel> groups);

    void onGroupInfoUpdated(String from, String id, boolean isError);

    void onGroupProfileUpdated(String groupId, String userJid, String time, Contact groupProfile);

    void onGroupParticipantsReceived(boolean isError, String groupId, List<Participant> participants, Contact groupProfile);

    void onGroupParticipantsUpdated(String from, String id, boolean isError);

    void onParticipantActionCompleted(String from, String id, boolean isError);

    void onParticipantsAdded(String from, String id, boolean isError);

    /**
     * Carries the group's profile along with the joined participants, as
     * onGroupParticipantsReceived and onGroupProfileUpdated do.
     */
    void onParticipantsJoined(String messageId, String groupId, List<Participant> participants, String time,
                              String userJid, Contact groupProfile);

    void onParticipantRemoved(String messageId, String groupId, String time, String userJid,
                              List<Participant> participants);

    void onAdminAdded(String messageId, String groupId, String userJid, String time, List<Participant> participants);

    void onMadeAdmin(String from, String id, boolean isError);

    void onGroupOwnerAdded(String groupId);
}
