package com.talvotra.chat.listener;

/**
 * Callback of the connection controller for a call status message of a peer.
 */
public interface CallListener {

    void onCallStatusReceived(String jid, String callStatus, String callType, String socketId, String callId,
                              String callerDevice, boolean isReceived);
}
