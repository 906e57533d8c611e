package com.talvotra.service;

import android.content.Intent;

import com.talvotra.chat.XMPPConnectionController;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * This interface serves as the required methods of the Chat Service.
 *
 */
public interface IChatService {

    /**
     * To get the instance of XmPPConnection
     *
     * @return the instance of XmPPConnection
     */
    XMPPTCPConnection getConnection();

    /**
     * Handles the given intent.
     *
     * @param intent - Intent
     */
    void handleIntent(Intent intent);

    /**
     * shutdown the chatService.
     */
    void shutdown();

    /**
     * To get the ChatService instance.
     *
     * @return the ChatService instance
     */
    ChatService getChatService();

    /**
     * ConnectionController instance
     *
     * @return ConnectionController class instance
     */
    XMPPConnectionController getConnectionController();

    /**
     * Processes the given message.
     *
     * @param message the message
     */
    void processMessage(String message);
}
