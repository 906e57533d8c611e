package com.talvotra.chat.listener;

/**
 * Callbacks of the connection controller for the login from another device and the web chat
 * password.
 */
public interface LoginListener {

    void onLoginReceived();

    void onWebPasswordChanged(boolean isError);
}
