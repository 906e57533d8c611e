package com.norvofen.webrtc.callingInterface;

import com.norvofen.shareable_model.CallSession;

/**
 * What the web socket (WebSocketHandler) tells its owner.
 */
public interface WebSocketChannelEvents {
    void onWebSocketRegistered(CallSession connectionParameters);

    void onWebSocketMessage(String message);

    void onWebSocketClose();

    void onWebSocketError(String description);
}
