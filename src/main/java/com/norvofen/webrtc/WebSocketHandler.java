/*
 * Keeps a signalling socket and its state. connect opens it with OkHttp, and each listener
 * callback is posted to the owner's Handler, where the state is checked and changed, so the owner
 * gets every event on one thread. On open the state goes from NEW to CONNECTED, the registration
 * is sent and the state becomes REGISTERED; messages reach the owner only in those two states.
 * disconnect marks the socket CLOSED before closing it, so late close or failure callbacks are
 * dropped, not reported.
 */
package com.norvofen.webrtc;

import android.os.Handler;

import com.google.gson.Gson;
import com.norvofen.shareable_model.CallSession;
import com.norvofen.webrtc.callingInterface.WebSocketChannelEvents;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The web socket to the call's signalling server. Once open it registers the signed-in user
 * (CMD_REGISTER_USER with the session's self) and is REGISTERED; the server's messages, its close
 * and errors go to the owner (WebSocketChannelEvents) on the owner's handler.
 */
public class WebSocketHandler {
    public enum WebSocketConnectionState {NEW, CONNECTED, REGISTERED, CLOSED, ERROR}

    private Handler handler;
    private final WebSocketChannelEvents events;
    private final CallSession connectionParameters;
    private final OkHttpClient client = new OkHttpClient();
    private WebSocket webSocket;
    /**
     * Volatile because connect and disconnect write it on the caller's thread, while send and the
     * posted callbacks read it.
     */
    private volatile WebSocketConnectionState state = WebSocketConnectionState.NEW;

    public WebSocketHandler(Handler handler, WebSocketChannelEvents events, CallSession connectionParameters, String url) {
        this.handler = handler;
        this.events = events;
        this.connectionParameters = connectionParameters;
    }

    public WebSocketConnectionState getState() {
        return state;
    }

    /**
     * Callbacks posted after this go to the new handler; those already posted still run on the old
     * one.
     */
    public void reinitializingHandler(Handler handler) {
        this.handler = handler;
    }

    public void connect(String url) {
        state = WebSocketConnectionState.NEW;
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    public void send(String message) {
        // Messages sent before the socket opens, or after it closes or fails, are dropped, not
        // queued.
        if (webSocket != null && (state == WebSocketConnectionState.CONNECTED || state == WebSocketConnectionState.REGISTERED)) {
            webSocket.send(message);
        }
    }

    /**
     * Tells the server why the call leaves (the reason, when one is given) and closes the socket;
     * the owner is not told of a close it asked for.
     */
    public void disconnect(boolean waitForComplete, String reason) {
        if (state == WebSocketConnectionState.REGISTERED && reason != null && !reason.isEmpty()) {
            try {
                // Sent only while REGISTERED, with the reason as the message id.
                send(new JSONObject().put("id", reason).toString());
            } catch (JSONException ignored) {
            }
        }
        state = WebSocketConnectionState.CLOSED;
        if (webSocket != null) {
            // Code 1000 is a normal closure.
            webSocket.close(1000, null);
        }
    }

    private void register() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", "CMD_REGISTER_USER");
            // Gson turns the self user into JSON, which is nested as an object under "user".
            json.put("user", new JSONObject(new Gson().toJson(connectionParameters.getSelf())));
            json.put("userType", connectionParameters.getUserType().toString());
            webSocket.send(json.toString());
            // The state becomes REGISTERED right after the send; no reply from the server is
            // awaited.
            state = WebSocketConnectionState.REGISTERED;
            events.onWebSocketRegistered(connectionParameters);
        } catch (JSONException e) {
            // A JSON failure is reported as an error, and the state stays CONNECTED.
            events.onWebSocketError(e.toString());
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            handler.post(() -> {
                // A disconnect that came before the socket opened wins, and no registration is
                // sent.
                if (state == WebSocketConnectionState.CLOSED) {
                    return;
                }
                state = WebSocketConnectionState.CONNECTED;
                register();
            });
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            handler.post(() -> {
                if (state == WebSocketConnectionState.REGISTERED || state == WebSocketConnectionState.CONNECTED) {
                    events.onWebSocketMessage(text);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // The server's close is answered with a normal close. closed() may then run again from
            // onClosed, but the CLOSED check lets the owner hear of only one close.
            socket.close(1000, null);
            closed();
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closed();
        }

        private void closed() {
            handler.post(() -> {
                if (state != WebSocketConnectionState.CLOSED) {
                    state = WebSocketConnectionState.CLOSED;
                    events.onWebSocketClose();
                }
            });
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            handler.post(() -> {
                if (state != WebSocketConnectionState.CLOSED) {
                    state = WebSocketConnectionState.ERROR;
                    // A failure with no message is reported as the text "null".
                    events.onWebSocketError(String.valueOf(t.getMessage()));
                }
            });
        }
    }
}
