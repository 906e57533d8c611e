/*
 * Sends signaling messages as JSON over a Socket.IO connection and, for most message types, also
 * over a WebRTC data channel, and passes incoming socket messages to a MessageListener. The
 * constructor wires the inner MessageHandler's two listeners to the socket's id and message events
 * before SocketIOClient connects. The id event stores socketId, which sendMessage uses as the from
 * field on data-channel messages; dataChannel is not set within this class. Incoming messages go
 * through one static single-thread executor, so the listener receives them one at a time in
 * arrival order.
 */
package com.zalderio.webrtc;

import com.github.nkzawa.emitter.Emitter;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.Logging;

/**
 * MessagingClient is used to send and
 *receive signaling messages with help of the socket and the data channel.
 */

public class MessagingClient {
    public final MessageListener messageListener;
    public final SocketIOClient socketClient;


    /**
     * Static, so every MessagingClient shares this one worker thread; a slow onMessageReceived
     * delays messages for all instances.
     */
    public static final ExecutorService messageExecutor = Executors
            .newSingleThreadExecutor();
    public String socketId;
    public DataChannel dataChannel;

    /**
     * messageListener is stored before the socket is built, because SocketIOClient connects inside
     * its own constructor and events may arrive at once. socketClient itself is assigned only
     * after that constructor returns.
     */
    public	MessagingClient(final String socketUrl, final MessageListener messageListener) {
        this.messageListener = messageListener;
        WebRtcClient.logBuffer.append('\n')
                .append("LOG - ")
                .append("MessageClient")
                .append(" ")
                .append("MessagingClient Constructor");


        // MessageHandler is an inner class, so its listeners read and write this client's socketId
        // and messageListener.
        final MessageHandler messageHandler = new MessageHandler();
        socketClient = new SocketIOClient(socketUrl,
                messageHandler.socketIdListener, messageHandler.messageEventListener);
    }



    public interface MessageListener {
        void onMessageReceived(JSONObject message);

        void onSocketIdAssigned(String socketId);
    }

    public String pendingSender = "";

    /**
     * The socket always gets an envelope with to, type and payload. Example: type OFFER with a
     * data channel set goes out on both paths, while type ENDED goes out on the socket only. type
     * must be non-null whenever a data channel is set.
     */
    public void sendMessage(final JSONObject payload, final String to, final String type){
        WebRtcClient.logBuffer.append('\n')
                .append("LOG - ")
                .append("MessageClient")
                .append(" ")
                .append("sendMessage ")
                .append(type);
        // Reads dataChannel and socketId once, so the whole send uses the same values even if the
        // fields change meanwhile.
        final DataChannel datachannel = dataChannel;
        final String from = socketId;
        WebRtcClient.logBuffer.append('\n')
                .append("LOG - ")
                .append("SocketIO")
                .append(" ")
                .append("handleMessage ")
                .append(type);
        if (payload != null) {
            payload.toString();
        }
        Logger.requireInstance();
        final JSONObject outgoing = new JSONObject();
        try {
            outgoing.put("to", to);
            outgoing.put("type", type);
            outgoing.put("payload", payload);
        } catch (JSONException e) {
            Logging.e(SocketIOClient.SOCKET_IO_CLIENT, "" + e);
        }
        socketClient.socket.emit("message", outgoing);
        if (datachannel != null) {
            final JSONObject message = new JSONObject();
            try {
                message.put("from", from);
                message.put("type", type);
                message.put("payload", payload);
            } catch (JSONException e) {
                Logging.e(SocketIOClient.SOCKET_IO_CLIENT, "" + e);
            }

            // ENDED, ENGAGED, CALL_CONVERSION and CALL_CONVERSION_RESPONSE are sent over the
            // socket only; every other type also goes over the data channel.
            if (!(type.equals("ENDED") || type.equals("ENGAGED") || type.equals("CALL_CONVERSION") || type.equals("CALL_CONVERSION_RESPONSE"))) {
                // The envelope is encoded with the platform default charset and sent with binary
                // set to false, which marks it as a text message.
                final ByteBuffer buffer = ByteBuffer.wrap(message.toString().getBytes(
                        Charset.defaultCharset()));
                datachannel.send(new DataChannel.Buffer(buffer, false));
                Logger.logDebug("Inside Datachannel  --- " + type);
            }
        } else {
            Logger.logDebug("dataChannel is null");
        }
        Logger.logDebug(" send -----" + type);
    }

    public class MessageHandler {

        public final Emitter.Listener messageEventListener = new Emitter.Listener() {
            @Override
            public final void call(final Object... args) {
                messageExecutor.execute(new Runnable() {
                    @Override
                    public void run() {

                        // args[0] must be a JSONObject, or a ClassCastException is thrown on the
                        // executor thread; when messageListener is null the message is dropped.
                        final JSONObject payload = (JSONObject) args[0];

                        if (messageListener != null) {
                            WebRtcClient.logBuffer.append('\n')
                                    .append("LOG - ")
                                    .append("MessagingClient")
                                    .append(" ")
                                    .append("MessageHandler ")
                                    .append("onMessageReceived");
                            messageListener.onMessageReceived(payload);
                        }
                    }
                });
            }
        };

        /**
         * Runs on the socket's event thread rather than the executor; socketId is stored before
         * the listener is told, so a send made from onSocketIdAssigned already carries it as from.
         */
        public final Emitter.Listener socketIdListener = new Emitter.Listener() {
            @Override
            public final void call(final Object... args) {
                socketId = (String) args[0];
                if (messageListener != null) {
                    WebRtcClient.logBuffer.append('\n')
                            .append("LOG - ")
                            .append("MessagingClient")
                            .append(" ")
                            .append("MessageHandler ")
                            .append("onSocketIdEvent if");
                    messageListener.onSocketIdAssigned(socketId);
                    Logger.logDebug("messageListener not null");
                } else {
                    WebRtcClient.logBuffer.append('\n')
                            .append("LOG - ")
                            .append("MessagingClient")
                            .append(" ")
                            .append("MessageHandler ")
                            .append("onSocketIdEvent else");
                    Logger.logDebug("messageListener is null");

                }
            }
        };
    }
}
