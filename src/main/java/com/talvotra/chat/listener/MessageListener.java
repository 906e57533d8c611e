/*
 * Callbacks for incoming and synced messages, their delivery, seen and acknowledge receipts,
 * recalls, favourites, deletes, chat clears, blocking, chat states, last activity and logout.
 * Message callbacks pass the parsed ChatMessage, some with the raw Smack Message; receipt
 * callbacks pass the peer jid, message id, time and stanza id as strings.
 */
package com.talvotra.chat.listener;

import com.talvotra.chat.models.ChatMessage;

import org.jivesoftware.smack.packet.Message;

/**
 * Callbacks of the connection controller for chat messages and their receipts.
 */
public interface MessageListener {

    /**
     * isEcho and the broadcast and room names mean the same here as in onGroupMessageSynced, which
     * takes the same arguments.
     */
    void onChatMessageReceived(ChatMessage chatMessage, Message message, boolean isEcho, String broadcastId,
                               String broadcastName, String roomName);

    void onBroadcastMessageReceived(ChatMessage chatMessage);

    void onGroupMessageReceived(ChatMessage chatMessage);

    void onGroupMessageSynced(ChatMessage chatMessage, Message message, boolean isEcho, String broadcastId,
                              String broadcastName, String roomName);

    void onMessageDelivered(String jid, String messageId, String time, String stanzaId);

    void onMessageSeen(String jid, String messageId, String time, String stanzaId);

    void onSeenSynced(String jid, String messageId);

    void onAcknowledgeReceived(String messageId, String status, String jid, String from, String chatType);

    void onUserBlockStatusChanged(String jid, String status);

    void onMessageRecalled(String jid, String messageId);

    void onFavouriteUpdated(String jid, String messageId, String status);

    void onLoggedOut();

    void onChatCleared(String jid);

    void onChatClearedForBoth(String jid);

    /**
     * The deleted message ids come in one String rather than a list.
     */
    void onMessagesDeleted(String messageIds);

    void onAllChatsCleared();

    void onAllChatsClearedForBoth();

    void onChatStateChanged(String jid, String from, String state);

    void onLastActivityReceived(String seconds);
}
