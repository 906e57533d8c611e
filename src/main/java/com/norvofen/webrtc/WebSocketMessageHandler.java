/*
 * Bridges a WebRTC call to a signalling server over a WebSocket. Outgoing offers, answers, ICE
 * candidates and waiting requests are serialized to JSON and sent through a WebSocketHandler.
 * Incoming JSON is dispatched on its "id" field into callbacks on the IncomingMessageInterface
 * listener. Most sends and all error reports are posted to a Handler on its own HandlerThread, so
 * they run one at a time off the caller's thread. connectToServer must run before anything that
 * reads the call session, because it stores the session, sku and ticket number and then opens the
 * socket.
 */
package com.norvofen.webrtc;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.gson.Gson;
import com.norvofen.library.GeoIPLocation;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.locationService.IPGeolocationResponse;
import com.norvofen.shareable_model.CallSession;
import com.norvofen.webrtc.callingInterface.IncomingMessageInterface;
import com.norvofen.webrtc.callingInterface.OutGoingMessageInterface;
import com.norvofen.webrtc.callingInterface.WebSocketChannelEvents;
import com.norvofen.webrtc.util.CallAnalytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

// [Desc]   :  Class responsible for creating and wrting webSocket messages, Connecting to WebSocket and Implements  interface for interaction



public class WebSocketMessageHandler implements OutGoingMessageInterface, WebSocketChannelEvents {
    /**
     * Also names the HandlerThread the constructor starts, so the worker thread carries the
     * class's simple name.
     */
    private static final String TAG = WebSocketMessageHandler.class.getSimpleName();
    private final IncomingMessageInterface events;
    /**
     * Static, so every instance shares one server URL and each constructor call overwrites it;
     * connectToWebSocketServerTask reads it both to build the client and to connect.
     */
    private static String WSS_SERVER_URL;
    /**
     * Serial task queue for sends, connects and error reports; it starts on a private
     * HandlerThread, cleanHandler sets it to null, and connectToWebSocketServer may replace it
     * with a main-looper Handler.
     */
    private Handler handler;
    /**
     * Starts at NEW and in this class is only moved to ERROR, by reportErrorTask, which uses it to
     * deliver a single error.
     */
    private ConnectionState connectionState;
    // current webSocket object
    private WebSocketHandler wsClient;

    /**
     * Set by connectToServer; sent as sku with CMD_CALL_CONSULTANT and added to every analytics
     * bundle.
     */
    private String skuId;

    /**
     * Set by connectToServer; message handlers and send tasks read self, peer and user type from
     * it, and the get* helpers overwrite its peer.
     */
    private CallSession connectionParameters;
    /**
     * Chooses between CMD_CALL_CONSULTANT and CMD_ANSWER_CALL, turns sendWaitConsultant into a
     * no-op, makes STATUS_INCOMING_CALL ignored, and is forced to true by STATUS_CALL_CONSULTANT.
     */
    private boolean initiator;
    private long ticketNumber;

    public WebSocketMessageHandler(
            IncomingMessageInterface events,
            String wS_SERVER_URL,
            boolean initiator) {
        this.events = events;
        this.connectionState = ConnectionState.NEW;
        // A dedicated thread gives the Handler its own looper, so posted tasks run in order away
        // from the caller.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        WSS_SERVER_URL = wS_SERVER_URL;
        this.initiator = initiator;
    }

    // clean all previously scheduled task and disconnect handler.
    private void cleanHandler() {
        try {
            if (handler != null) {
                // removeCallbacksAndMessages(null) drops every pending task and message. Quitting
                // the looper then ends the thread. Nulling the field lets connectToWebSocketServer
                // build a new Handler later. The catch absorbs the exception that quit throws when
                // handler is the main-looper fallback.
                handler.removeCallbacks(null);
                handler.removeCallbacksAndMessages(null);
                handler.getLooper().quit();
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Nothing to do here; the listener learns of registration when STATUS_REGISTER_USER_SUCCESS
     * arrives in onWebSocketMessage.
     */
    @Override
    public void onWebSocketRegistered(CallSession connectionParameters) {
    }

    // Send WebSocket serialized message.
    @Override
    public void outGoingMessage(final String message) {
        // Runs later on the handler thread through outGoingMessageTask.
        handler.post(() -> outGoingMessageTask(message));
    }


    @Override
    public void sendWaitConsultant(final Long number,
                                   final String matchRequestType,
                                   final String matchWithIdentifier,
                                   final String payload,
                                   final String sku) {
        // Unlike the other senders, this one builds and sends on the caller's thread rather than
        // through handler, so wsClient must already exist.
        JSONObject json = new JSONObject();
        try {
            // Only the answering side asks to wait for a consultant. number must be non-null,
            // because its toString supplies ticketId and the catch only handles JSONException.
            if (initiator == false) {
                json.put("id", "CMD_WAIT_CONSULTANT");
                json.put("ticketId", number.toString());
                json.put("matchRequestType", matchRequestType);
                json.put("matchWithIdentifier", matchWithIdentifier);
                json.put("sku", sku);
                json.put("payload", payload);
                wsClient.send(json.toString());

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendOfferSdp(final SessionDescription sdp, String payload) {
        handler.post(() -> sendOfferSdpTask(sdp, payload));
    }

    @Override
    public void sendAnswerSdp(final SessionDescription sdp) {
        handler.post(() -> sendAnswerSdpTask(sdp));
    }

    @Override
    public void sendLocalIceCandidate(final IceCandidate candidate) {
        handler.post(() -> sendLocalIceCandidateTask(candidate));
    }

    @Override
    public void sendLocalIceCandidateRemovals(final IceCandidate[] candidates) {
        handler.post(() -> sendLocalIceCandidateRemovalsTask(candidates));
    }

    @Override
    public void disconnectSocket(String reason) {
        // Posting is skipped when there is no handler or its thread has died, for example after
        // disconnectSocketTask quit the looper, so the call then does nothing.
        if (handler != null && handler.getLooper().getThread().isAlive()) {
            handler.post(
                    () -> disconnectSocketTask(reason));
        }
    }


    private void socketDisconnect(String reason) {
        // Does nothing if connectToServer never created a client.
        if (wsClient != null) {
            wsClient.disconnect(false, reason);

        }
    }


    /**
     * Parses the "user" object with Gson and stores it as the session peer. If the key is missing
     * or malformed, the exception is printed and the previously stored peer is returned unchanged.
     */
    private CallSession.CallerInformation getPeer(JSONObject json) {
        try {
            CallSession.CallerInformation callerInformation = new Gson().fromJson(json.getJSONObject("user").toString(), CallSession.CallerInformation.class);
            connectionParameters.setPeer(callerInformation);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return connectionParameters.getPeer();
    }

    /**
     * Same as getPeer but reads "group"; the group is stored in the peer slot, replacing any
     * earlier peer.
     */
    private CallSession.CallerInformation getGroup(JSONObject json) {
        try {
            CallSession.CallerInformation callerInformation = new Gson().fromJson(json.getJSONObject("group").toString(), CallSession.CallerInformation.class);
            connectionParameters.setPeer(callerInformation);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return connectionParameters.getPeer();
    }

    /**
     * Reads "consultantUser" for STATUS_CALL_CONSULTANT and STATUS_CONSULTANT_ACKNOWLEDGED. Each
     * of these overwrites the peer whose user id later sends put in "to" or "from".
     */
    private CallSession.CallerInformation getConsultant(JSONObject json) {
        try {
            CallSession.CallerInformation callerInformation = new Gson().fromJson(json.getJSONObject("consultantUser").toString(), CallSession.CallerInformation.class);
            connectionParameters.setPeer(callerInformation);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return connectionParameters.getPeer();
    }

    /**
     * Returned as a string, so in CMD_CALL_CONSULTANT the user_agent field holds escaped JSON text
     * rather than a nested object. Country and city are added only once a geolocation response
     * exists.
     */
    private String getDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            // Add device information to the JSON object
            deviceInfo.put("Serial Number", android.os.Build.SERIAL);
            deviceInfo.put("Model", android.os.Build.MODEL);
            deviceInfo.put("Manufacturer", Build.MANUFACTURER);
            deviceInfo.put("Brand", Build.BRAND);
            deviceInfo.put("Incremental", Build.VERSION.INCREMENTAL);
            deviceInfo.put("SDK", Build.VERSION.SDK_INT);
            // BASE_OS exists only from API 23 (M), so older devices omit the OS key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceInfo.put("OS", Build.VERSION.BASE_OS);
            }
            IPGeolocationResponse response = GeoIPLocation.getInstance().getResponse();
            if (response != null) {
                deviceInfo.put("Country", response.getCountryName());
                deviceInfo.put("City", response.getCity());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Convert the JSON object to a string
        return deviceInfo.toString();
    }

    /**
     * Example: writeOnAnalytics("STATUS_WAITING", "Waited_For") sends event status_waiting with
     * Name, UserType, sku and Waited_For set to the peer's display name. An empty caller leaves
     * out the peer entry.
     */
    private void writeOnAnalytics(String status, String caller) {
        Bundle MissBundle = new Bundle();
        MissBundle.putString("Name", connectionParameters.getSelf().getDisplayName());
        MissBundle.putString("UserType", connectionParameters.getUserType().toString());
        if (!caller.equals("")) {
            MissBundle.putString(caller, connectionParameters.getPeer().getDisplayName());
        }
        MissBundle.putString("sku", skuId);
        Analytics.sendEvent(status.toLowerCase(), MissBundle);

    }

    @Override
    public void onWebSocketMessage(String message) {
        // The check comes before parsing, so in that state even malformed messages produce no
        // error.
        if (wsClient.getState() != WebSocketHandler.WebSocketConnectionState.REGISTERED) {
            // Only take websocket client commands after registration is done.
            return;
        }

        try {
            JSONObject json = new JSONObject(message);
            // A missing id throws JSONException, which the catch turns into a channel error; an
            // unknown id matches no case and has no effect.
            String msgId = json.getString("id");

            switch (msgId) {
                case "STATUS_REGISTER_USER_SUCCESS":
                    events.onWebSocketRegistered();
                    break;
                case "STATUS_REGISTER_CONSULTANT_FAILED":
                    events.onRegistrationFailed();
                    break;
                case "STATUS_INCOMING_CALL":
                    // An initiator ignores incoming call offers.
                    if (!initiator) {
                        onIncomingCall(json);
                    }
                    break;
                case "STATUS_CONNECTED":
                    // An end user gets the remote answer SDP; every other user type receives the
                    // payload string unparsed.
                    if (connectionParameters.getUserType() == CallSession.UserType.END_USER) {
                        final String answerString = json.getString("answer");
                        SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), answerString);
                        events.onStatusConnectedForCaller(sdp);
                    } else {
                        String encodedDoctorList = json.getString("payload");
                        events.onStatusConnectedForReceiver(encodedDoctorList);
                    }
                    break;
                case "STATUS_CALL_ENDED":
                    events.onSucessfullyCallEnded();
                    break;
                case "STATUS_CALL_CONSULTANT":
                    // From here on sendOfferSdpTask sends a call rather than an answer and
                    // incoming calls are ignored; the consultant becomes the peer.
                    initiator = true;
                    events.setPeer(getConsultant(json));
                    break;
                case "STATUS_WAITING":
                    events.onWaitingState();
                    writeOnAnalytics("STATUS_WAITING", "Waited_For");
                    break;
                case "STATUS_RINGING":
                    events.onRingingState();
                    break;
                case "STATUS_MISSED_CALL":
                    events.onMissedCall();
                    // Missed, canceled, no-answer, busy and prescription statuses each log an
                    // analytics event with the session's self and peer, so connectionParameters
                    // must already be set.
                    CallAnalytics.callSession2dim(CallAnalytics.AnalyticsName.j_call_missed.toString(),
                                                  connectionParameters.getSelf(),
                                                  connectionParameters.getPeer());
                    break;
                case "STATUS_CANCELED":
                    events.onCancelCall();
                    CallAnalytics.callSession2dim(CallAnalytics.AnalyticsName.j_call_rejected.toString(),
                                                  connectionParameters.getSelf(),
                                                  connectionParameters.getPeer());
                    break;
                case "STATUS_IGNORE":
                    events.onIgnore();
                    break;
                case "STATUS_NO_ANSWER":
                    events.onNoAnswer();
                    CallAnalytics.callSession2dim(CallAnalytics.AnalyticsName.j_call_missed.toString(),
                                                  connectionParameters.getSelf(),
                                                  connectionParameters.getPeer());
                    break;
                case "STATUS_BUSY":
                    events.onConsultantBusy();
                    CallAnalytics.callSession2dim(CallAnalytics.AnalyticsName.j_call_busy.toString(),
                                                  connectionParameters.getSelf(),
                                                  connectionParameters.getPeer());
                    break;
                case "STATUS_UNAUTHORIZED":
                    events.onUnAuthorizedCall();
                    break;
                case "STATUS_RECALL":
                    events.onRecall();
                    break;
                // Incoming candidates use sdpMid, sdpMLineIndex and candidate keys, matching what
                // sendLocalIceCandidateTask sends; a missing key becomes a channel error.
                case "iceCandidate":
                    JSONObject candidate = json.getJSONObject("candidate");
                    events.onRemoteIceCandidate(new IceCandidate(candidate.getString("sdpMid"), candidate.getInt("sdpMLineIndex"), candidate.getString("candidate")));
                    break;
                case "STATUS_FAILED":
                    events.onCallFailed(connectionParameters.getUserType(), "from server");
                    writeOnAnalytics("STATUS_FAILED", "Failed_With");
                    break;
                case "STATUS_CONSULTANT_ACKNOWLEDGED":
                    // support defaults to false when the server omits it.
                    boolean isSupport = false;
                    if (json.has("support")) {
                        isSupport = json.getBoolean("support");
                    }
                    events.setAcknowledgedConsultant(getConsultant(json), isSupport);
                    break;
                case "STATUS_CONSULTANT_UNACKNOWLEDGED":
                    // The group, not a consultant, is handed over and stored as the peer.
                    events.setUnacknowledgedConsultant(getGroup(json));
                    break;
                case "STATUS_PRESCRIPTION":
                    // Prescription and media-action messages are passed on as the whole message
                    // JSON, id included, for the listener to parse.
                    String encodedPrescription = json.toString();
                    events.onReceivePrescription(encodedPrescription);
                    CallAnalytics.callSession2dim(CallAnalytics.AnalyticsName.j_prescription_received.toString(),
                                                  connectionParameters.getSelf(),
                                                  connectionParameters.getPeer());
                    break;
                case "STATUS_MEDIA_ACTION":
                    String encodedAction = json.toString();
                    events.onMediaAction(encodedAction);
                    break;
                case "STATUS_REGISTER_CONSULTANT_SUCCESS":
                    break;
                case "STATUS_SERVER_ERROR":
                    events.onServerError();
                    break;
                case "STATUS_WAIT_TIMEOUT":
                    events.onTimeOut();
                    break;
                case "STATUS_POOR_CONNECTION":
                    events.onPeerPoorConnection();
                    break;
            }
        } catch (JSONException e) {
            reportError("WebSocket message JSON parsing error on : " + e.toString());
        }
    }


    @Override
    public void onWebSocketClose() {
        // The handler is torn down before notifying, so tasks still queued are discarded; a later
        // connectToServer builds a new Handler on the main looper.
        cleanHandler();
        events.onWebSocketConnectionClosed();
    }

    @Override
    public void onWebSocketError(String description) {
        // Posted through the handler, which delivers onChannelError to the listener.
        reportError("WebSocket error: " + description);
    }


    // Connect to the WebSocket server.
    @Override
    public void connectToServer(final CallSession connectionParameters,
                                final long number,
                                final String skuCode) {
        // Stored before connecting because the message handlers and send tasks read them once the
        // socket is up.
        this.connectionParameters = connectionParameters;
        this.ticketNumber = number;
        this.skuId = skuCode;
        connectToWebSocketServer();
    }



    private void connectToWebSocketServer() {
        // Without a live worker thread, connection work and the client's handler fall back to the
        // main looper from then on.
        if (handler == null || !handler.getLooper().getThread().isAlive()) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (handler.getLooper().getThread().isAlive()) {
            handler.post(() -> connectToWebSocketServerTask());
        }
    }

    private void connectToWebSocketServerTask() {
        // Only a missing client, or one in NEW or CLOSED state, is connected; a client in any
        // other state is left alone, so repeated calls open no second socket.
        if (wsClient == null ||
            wsClient.getState() == WebSocketHandler.WebSocketConnectionState.NEW ||
            wsClient.getState() == WebSocketHandler.WebSocketConnectionState.CLOSED) {
            if (wsClient == null) {
                wsClient =
                        new WebSocketHandler(
                                handler,
                                this,
                                connectionParameters,
                                WSS_SERVER_URL);

            } else {
                // An existing client is reused but given the current handler, which may have been
                // replaced since the client was built.
                wsClient.reinitializingHandler(handler);
            }
            wsClient.connect(WSS_SERVER_URL);
        }
    }

    private void sendOfferSdpTask(final SessionDescription sdp, String payload) {
        try {
            JSONObject json = new JSONObject();

            // An initiator sends CMD_CALL_CONSULTANT from self to peer with sku, ticket, payload
            // and device info. Otherwise the SDP goes out as the same CMD_ANSWER_CALL that
            // sendAnswerSdpTask builds, and payload is unused. The peer must be set, because both
            // branches read its user id.
            if (initiator) {
                json.put("id", "CMD_CALL_CONSULTANT");
                json.put("sku", skuId);
                json.put("from", connectionParameters.getSelf().getUser_id());
                json.put("to", connectionParameters.getPeer().getUser_id());
                json.put("sdpOffer", sdp.description);
                json.put("ticketId", ticketNumber);
                json.put("payload", payload);
                json.put("user_agent", getDeviceInfo());
            } else {
                json.put("id", "CMD_ANSWER_CALL");
                json.put("from", connectionParameters.getPeer().getUser_id());
                json.put("callResponse", "accept");
                json.put("sdpOffer", sdp.description);
            }
            wsClient.send(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    private void sendLocalIceCandidateTask(final IceCandidate candidate) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", "CMD_NEW_ICE_CANDIDATE");
            JSONObject jsonCandidate = new JSONObject();
            jsonCandidate.put("sdpMid", candidate.sdpMid);
            jsonCandidate.put("sdpMLineIndex", candidate.sdpMLineIndex);
            jsonCandidate.put("candidate", candidate.sdp);
            json.put("candidate", jsonCandidate);
            wsClient.send(json.toString());
        } catch (Exception e) {
            // Any failure, including a missing client, is reported as a channel error rather than
            // only printed, unlike the SDP tasks.
            reportErrorTask("WebSocket error sending local ICE candidate: " + e.toString());
        }
    }

    private void sendLocalIceCandidateRemovalsTask(final IceCandidate[] candidates) {
        JSONObject json = new JSONObject();
        // Candidates here take the id/label shape of toJsonCandidate, not the sdpMid shape of the
        // iceCandidate messages.
        jsonPut(json, "type", "remove-candidates");
        JSONArray jsonArray = new JSONArray();
        for (final IceCandidate candidate : candidates) {
            jsonArray.put(toJsonCandidate(candidate));
        }
        jsonPut(json, "candidates", jsonArray);
        // The removal message is built but not sent.
        if (initiator) {
            if (connectionState != ConnectionState.NEW) {
            }
        }
    }

    /**
     * Wraps the checked JSONException in a RuntimeException so builders can put values without a
     * try block; a failure then propagates to whatever runs the task.
     */
    private static void jsonPut(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reverses toJsonCandidate: id is read as sdpMid and label as sdpMLineIndex.
     */
    public IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
        return new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate"));
    }

    /**
     * A missing peer or client is caught here and only printed, with no channel error.
     */
    private void sendAnswerSdpTask(final SessionDescription sdp) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", "CMD_ANSWER_CALL");
            json.put("from", connectionParameters.getPeer().getUser_id());
            json.put("callResponse", "accept");
            json.put("sdpOffer", sdp.description);
            wsClient.send(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Example: a candidate with sdpMid "audio" and index 0 becomes
     * {"label":0,"id":"audio","candidate":<sdp>}.
     */
    private JSONObject toJsonCandidate(final IceCandidate candidate) {
        JSONObject json = new JSONObject();
        jsonPut(json, "label", candidate.sdpMLineIndex);
        jsonPut(json, "id", candidate.sdpMid);
        jsonPut(json, "candidate", candidate.sdp);
        return json;
    }

    /**
     * Disconnects first and then quits the looper this task runs on; the task itself finishes, but
     * later posts are not run. If handler is the main-looper fallback, quit throws and the catch
     * ignores it.
     */
    private void disconnectSocketTask(String reason) {
        socketDisconnect(reason);
        try {
            handler.getLooper().quit();
        } catch (Exception ignored) {
        }
    }

    /**
     * Moves onto the handler thread so that the state check in reportErrorTask and the listener
     * call happen there.
     */
    private void reportError(final String errorMessage) {
        handler.post(() -> reportErrorTask(errorMessage));
    }

    private void outGoingMessageTask(String message) {
        // Messages sent before connectToServer creates a client are dropped.
        if (wsClient != null) {
            wsClient.send(message);
        }
    }


    private void reportErrorTask(final String errorMessage) {
        // The first error wins: nothing in this class moves connectionState away from ERROR, so
        // later errors are not delivered.
        if (connectionState != ConnectionState.ERROR) {
            connectionState = ConnectionState.ERROR;
            events.onChannelError(errorMessage);
        }
    }

    /**
     * Records the caller as peer and then passes its sdpOffer on as an OFFER; a missing sdpOffer
     * becomes a channel error after the peer has already been set.
     */
    private void onIncomingCall(JSONObject json) {
        try {
            events.setPeer(getPeer(json));
            events.setOfferAndCreateAnswer(new SessionDescription(SessionDescription.Type.OFFER, json.getString("sdpOffer")));
        } catch (JSONException e) {
            reportError("WebSocket message JSON parsing error on incoming call: " + e.toString());
        }
    }




    public enum ConnectionState {NEW, CONNECTED, CLOSED, ERROR}
}
