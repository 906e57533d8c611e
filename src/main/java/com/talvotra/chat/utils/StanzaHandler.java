package com.talvotra.chat.utils;

import com.talvotra.chat.listener.MessageListener;
import com.talvotra.chat.listener.RosterCallbackListener;
import com.talvotra.chat.models.ChatMessage;
import com.talvotra.chat.models.Contact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Message;

/**
 * Handles the callbacks from the stanza listeners.
 */
public class StanzaHandler {

    /**
     * Invoked when the roster list is received.
     * @param latestLogin Roster list as JSON.
     * @param rosterListener Reference of the roster listener.
     */
    public static void deliverRoster(String latestLogin, RosterCallbackListener rosterListener) {
        try {
            List<Contact> contacts = new ArrayList<>();
            if (latestLogin != null) {
                Type type = new TypeToken<List<Contact>>() {}.getType();
                contacts = new Gson().fromJson(latestLogin, type);
            }
            if (rosterListener != null) {
                rosterListener.onRosterReceived(contacts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoked when a message is received.
     * @param message Message packet.
     * @param messageTime Time at which the message was received.
     * @param messageListener Instance of chat message listener.
     * @param isEcho <code>true</code> if the packet is a sent message.
     * @param broadcastId Broadcast jid of the received message.
     * @param broadcastName Name of the broadcast.
     * @param roomName Name of the Group sending the message.
     */
    public static void deliverChatMessage(Message message, String messageTime,
                                          MessageListener messageListener, boolean isEcho, String broadcastId, String broadcastName, String roomName) {
        try {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setChatType("chat");
            chatMessage.setMsgBody(Utils.decrypt(message.getBody(), message.getStanzaId()));
            if (isEcho) {
                chatMessage.setChatUser(Utils.getBareJid(message.getTo().toString()));
            } else {
                chatMessage.setChatUser(Utils.getBareJid(message.getFrom().toString()));
            }
            chatMessage.setMid(message.getStanzaId());
            chatMessage.setMsgTime(messageTime);
            if (isEcho) {
                chatMessage.setChatUser(Utils.getBareJid(message.getTo().toString()));
                messageListener.onChatMessageReceived(chatMessage, message, isEcho, broadcastId, broadcastName, roomName);
            } else {
                chatMessage.setChatUser(Utils.getBareJid(message.getFrom().toString()));
                messageListener.onChatMessageReceived(chatMessage, message, isEcho, null, null, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Invoked when a broadcast message is received.
     * @param message Message packet.
     * @param timeStamp Time at which the message was received.
     * @param messageListener Instance of chat message listener.
     * @param broadId Broadcast id of the received message.
     */
    public static void deliverBroadcastMessage(Message message, String timeStamp,
                                               MessageListener messageListener, String broadId) {
        try {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setChatType("chat");
            chatMessage.setMsgBody(Utils.decrypt(message.getBody(), message.getStanzaId()));
            chatMessage.setChatUser(Utils.getBareJid(message.getFrom().toString()));
            chatMessage.setMid(message.getStanzaId());
            chatMessage.setMsgTime(timeStamp);
            chatMessage.setBroadcastMid(broadId);
            messageListener.onBroadcastMessageReceived(chatMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
