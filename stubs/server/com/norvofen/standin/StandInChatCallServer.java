package com.norvofen.standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the messenger call's signalling server (a socket.io 1.x server, netty-socketio, on a
 * local port; setting "chat.signalling.url"): each socket gets its id in an "id" event, and a
 * "message" event {to, type, payload} is relayed to the socket "to" names as {from, type, payload}.
 * The data file's chat accounts ("chat" users) stand for the other side's device where no app is
 * signed in with them: a call the XMPP stand-in hands over (its urn:xmpp:call CALLING message) rings
 * such a device, which answers after "chatCalls" answerMillis when "devices" names it "answer",
 * answers busy when "busy", and else does not answer; an answered call hangs up after talkSeconds
 * (0: never); in an audio call a device "videoRequests" names answers the app's video request after
 * answerMillis, "accept" or "refuse", unless the app withdraws it first. "incoming" calls ({from, to,
 * type, afterMillis, ringMillis}) ring the user "to" once an app is signed in with it, the caller
 * hanging up after ringMillis unanswered (absent: it rings until answered). The device of an answered
 * audio call that "asksForVideo" names (account: seconds) asks after those seconds to switch to video
 * (CALL_CONVERSION). Every message relayed is kept in the log.
 */
public class StandInChatCallServer {
    /** One stand-in device in a call: its socket id and the app socket it talks to. */
    private final class Device {
        final String id = "device-" + UUID.randomUUID();
        /** The account the device is signed in as. */
        final String user;
        final String rule;
        final String callType;
        volatile String peer;
        /** How long the caller lets the app ring unanswered before it hangs up (-1: until answered). */
        long ringMillis = -1;
        volatile boolean answered;
        /** The pending answer to the app's video request. */
        ScheduledFuture<?> videoAnswer;

        Device(String user, String rule, String callType, String peer) {
            this.user = user;
            this.rule = rule;
            this.callType = callType;
            this.peer = peer;
        }

        void send(String type, Map<String, Object> extra) {
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("callType", callType);
            payload.put("callerDevice", "android");
            if (extra != null) {
                payload.putAll(extra);
            }
            deliver(id, peer, type, payload);
        }

        /** The device's peer connection: its description and one candidate. */
        void describe(String type) {
            Map<String, Object> sdp = new LinkedHashMap<>();
            sdp.put("type", type.toLowerCase());
            sdp.put("sdp", "v=0\r\no=- " + id + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
            send(type, sdp);
            Map<String, Object> candidate = new LinkedHashMap<>();
            candidate.put("id", "0");
            candidate.put("label", 0);
            candidate.put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
            send("CANDIDATE", candidate);
        }

        void hangUpLater() {
            if (talkSeconds > 0) {
                timer.schedule(() -> send("ENDED", null), talkSeconds, TimeUnit.SECONDS);
            }
        }

        void askForVideoLater() {
            if ("audio".equals(callType) && asksForVideo.has(user)) {
                timer.schedule(() -> send("CALL_CONVERSION", Map.of("videoEnabled", true)), asksForVideo.get(user).getAsLong(), TimeUnit.SECONDS);
            }
        }

        /** A message the app sent to this device. */
        void receive(String type, Object payload) {
            switch (type) {
                case "READY": // the app rings (incoming call): the caller's device is there
                    send("AVAILABLE", null);
                    if (ringMillis >= 0) {
                        timer.schedule(() -> {
                            if (!answered) {
                                send("ENDED", null);
                            }
                        }, ringMillis, TimeUnit.MILLISECONDS);
                    }
                    break;
                case "AVAILABLE": // the app's call reached this device: it rings
                    if ("busy".equals(rule)) {
                        send("BUSY", null);
                    } else {
                        send("RECEIVED", null);
                        if ("answer".equals(rule)) {
                            timer.schedule(() -> {
                                describe("OFFER");
                                send("ATTEND", null);
                                hangUpLater();
                                askForVideoLater();
                            }, answerMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                    break;
                case "OFFER": // the app answered this device's call
                    answered = true;
                    describe("ANSWER");
                    hangUpLater();
                    askForVideoLater();
                    break;
                case "CALL_CONVERSION": // the app asks for video (videoEnabled false: it withdraws the request)
                    if (videoAnswer != null) {
                        videoAnswer.cancel(false);
                    }
                    String answer = videoRequests.has(user) ? videoRequests.get(user).getAsString() : null;
                    if (answer != null && Boolean.TRUE.equals(((Map<?, ?>) payload).get("videoEnabled"))) {
                        videoAnswer = timer.schedule(() -> send("CALL_CONVERSION_RESPONSE", Map.of("accepted", "accept".equals(answer))),
                                answerMillis, TimeUnit.MILLISECONDS);
                    }
                    break;
                case "ENDED":
                case "BUSY":
                    devices.remove(id);
                    break;
                default:
                    break;
            }
        }
    }

    private final SocketIOServer server;
    private final int port;
    private final JsonObject calls;
    private final long answerMillis;
    private final long talkSeconds;
    private final JsonObject asksForVideo;
    private final JsonObject videoRequests;
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private StandInChatCallServer(JsonObject calls, int port) {
        this.calls = calls;
        this.port = port;
        answerMillis = calls.has("answerMillis") ? calls.get("answerMillis").getAsLong() : 2000;
        talkSeconds = calls.has("talkSeconds") ? calls.get("talkSeconds").getAsLong() : 0;
        asksForVideo = calls.has("asksForVideo") ? calls.getAsJsonObject("asksForVideo") : new JsonObject();
        videoRequests = calls.has("videoRequests") ? calls.getAsJsonObject("videoRequests") : new JsonObject();
        Configuration config = new Configuration();
        config.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> client.sendEvent("id", client.getSessionId().toString()));
        server.addEventListener("message", Map.class, (client, data, ack) -> {
            Object payload = data.get("payload");
            deliver(client.getSessionId().toString(), String.valueOf(data.get("to")), String.valueOf(data.get("type")), payload);
        });
    }

    /** Starts the server on the port (0: a free one), with the data file's "chatCalls" and its XMPP stand-in's accounts. */
    public static StandInChatCallServer start(File dataFile, int port, StandInXmppServer xmpp) throws IOException {
        JsonObject calls = new JsonObject();
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(reader);
            if (root.isJsonObject() && root.getAsJsonObject().has("chatCalls")) {
                calls = root.getAsJsonObject().getAsJsonObject("chatCalls");
            }
        }
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            }
        }
        StandInChatCallServer callServer = new StandInChatCallServer(calls, port);
        callServer.server.start();
        xmpp.offlineCalls = (from, to, call) -> callServer.ring(to, call);
        for (JsonElement e : calls.has("incoming") ? calls.getAsJsonArray("incoming") : new JsonArray()) {
            callServer.callWhenOnline(xmpp, e.getAsJsonObject());
        }
        return callServer;
    }

    /** The app's CALLING message reached the account "to": its device rings as the data file says. */
    private void ring(String to, Map<String, String> call) {
        if (!"CALLING".equals(call.get("call_status")) || call.get("socket_id") == null) {
            return;
        }
        String user = to.contains("@") ? to.substring(0, to.indexOf('@')) : to;
        JsonObject rules = calls.has("devices") ? calls.getAsJsonObject("devices") : new JsonObject();
        String rule = rules.has(user) ? rules.get(user).getAsString() : "noanswer";
        Device device = new Device(user, rule, call.get("call_type"), call.get("socket_id"));
        devices.put(device.id, device);
        device.send("READY", null);
    }

    /** Once an app is signed in as "to", the account "from" calls it after afterMillis. */
    private void callWhenOnline(StandInXmppServer xmpp, JsonObject incoming) {
        String from = incoming.get("from").getAsString();
        String to = incoming.get("to").getAsString();
        String type = incoming.has("type") ? incoming.get("type").getAsString() : "audio";
        long after = incoming.has("afterMillis") ? incoming.get("afterMillis").getAsLong() : 1000;
        long ring = incoming.has("ringMillis") ? incoming.get("ringMillis").getAsLong() : -1;
        String domain = xmpp.getDomain();
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                if (!xmpp.isOnline(to + "@" + domain)) {
                    timer.schedule(this, 500, TimeUnit.MILLISECONDS);
                    return;
                }
                timer.schedule(() -> call(xmpp, from + "@" + domain, to + "@" + domain, type, ring), after, TimeUnit.MILLISECONDS);
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    /** The account "from"'s device calls "to": its CALLING goes through the chat, as the app's does. */
    public void call(StandInXmppServer xmpp, String from, String to, String type) {
        call(xmpp, from, to, type, -1);
    }

    /** The same call, which the caller hangs up after ringMillis unanswered (-1: it rings until answered). */
    private void call(StandInXmppServer xmpp, String from, String to, String type, long ringMillis) {
        Device device = new Device(from.substring(0, from.indexOf('@')), "answer", type, null);
        device.ringMillis = ringMillis;
        devices.put(device.id, device);
        Map<String, String> call = new LinkedHashMap<>();
        call.put("socket_id", device.id);
        call.put("call_status", "CALLING");
        call.put("call_type", type);
        call.put("call_id", from.substring(0, from.indexOf('@')) + "-" + System.currentTimeMillis());
        call.put("caller_device", "android");
        xmpp.sendCall(from + "/standin", to, call);
    }

    /** Relays a message to an app's socket, or hands it to the stand-in device it names. */
    private void deliver(String from, String to, String type, Object payload) {
        log.add(from + " -> " + to + " " + type);
        Device device = devices.get(to);
        if (device != null) {
            if (device.peer == null) {
                device.peer = from;
            }
            timer.execute(() -> device.receive(type, payload));
            return;
        }
        try {
            SocketIOClient client = server.getClient(UUID.fromString(to));
            if (client != null) {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("from", from);
                message.put("type", type);
                message.put("payload", payload);
                client.sendEvent("message", message);
            }
        } catch (IllegalArgumentException e) {
            // no socket of that id
        }
    }

    public String getUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port;
    }

    /** The messages relayed, "from -> to TYPE". */
    public List<String> log() {
        return log;
    }

    public void stop() {
        timer.shutdownNow();
        server.stop();
    }
}
