/*
 * Speaks WebSocket by hand over a loopback server socket, with one daemon thread per connection,
 * and covers less of RFC 6455 than a full server: its handshake, framing and close handling take
 * only the simple cases.
 */
package com.norvofen.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the consultation call's signalling server: a web socket server on a local port
 * (setting "call.signalling.url") speaking the call's JSON messages ("id" CMD_... in, STATUS_...
 * out). It registers users, relays a call between two registered users (offer, answer, ICE
 * candidates, media actions, leaving) and keeps each call's state in its log. The consultants of
 * the data file's consult backend ("parewa", consultant/list/SKU) stand for the consultants' own
 * devices: an ONLINE one is found for a waiting user and answers a call, rings for
 * calls.answerMillis and hangs up after calls.talkSeconds; a BUSY one answers busy; any other
 * callee that is not registered does not answer.
 */
public class StandInCallServer {
    /** One call as the server keeps it. */
    public static class Call {
        public final String caller;
        public final String callee;
        public volatile String state = "RINGING";

        Call(String caller, String callee) {
            this.caller = caller;
            this.callee = callee;
        }
    }

    private final JsonObject parewa;
    private final long answerMillis;
    private final long talkSeconds;
    private final ServerSocket serverSocket;
    private final Map<String, Peer> users = new ConcurrentHashMap<>();
    private final List<Call> calls = new ArrayList<>();
    private final ScheduledExecutorService consultants = Executors.newSingleThreadScheduledExecutor();

    private StandInCallServer(JsonObject data, int port) throws IOException {
        parewa = data.has("parewa") ? data.getAsJsonObject("parewa") : new JsonObject();
        JsonObject settings = data.has("calls") ? data.getAsJsonObject("calls") : new JsonObject();
        answerMillis = settings.has("answerMillis") ? settings.get("answerMillis").getAsLong() : 500;
        talkSeconds = settings.has("talkSeconds") ? settings.get("talkSeconds").getAsLong() : 3;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static StandInCallServer start(File dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        StandInCallServer server = new StandInCallServer(data, port);
        Thread accept = new Thread(server::accept, "StandInCallServer");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public String getUrl() {
        return "ws://localhost:" + serverSocket.getLocalPort() + "/";
    }

    /** The calls so far, oldest first. */
    public synchronized List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    public void stop() throws IOException {
        consultants.shutdownNow();
        serverSocket.close();
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> new Peer(socket).run(), "StandInCallServer peer");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private JsonObject consultant(String sku, String key) {
        JsonObject list = parewa.has("consultant/list/" + sku) ? parewa.getAsJsonObject("consultant/list/" + sku) : null;
        if (list == null) {
            for (Map.Entry<String, JsonElement> entry : parewa.entrySet()) {
                if (key != null && entry.getKey().startsWith("consultant/list/") && consultantIn(entry.getValue().getAsJsonObject(), key) != null) {
                    return consultantIn(entry.getValue().getAsJsonObject(), key);
                }
            }
            return null;
        }
        return key == null ? firstOnline(list) : consultantIn(list, key);
    }

    private static JsonObject consultantIn(JsonObject list, String key) {
        for (JsonElement item : list.getAsJsonArray("items")) {
            if (key.equals(item.getAsJsonObject().getAsJsonObject("consultant").get("key").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject firstOnline(JsonObject list) {
        for (JsonElement item : list.getAsJsonArray("items")) {
            String presence = item.getAsJsonObject().has("presence") ? item.getAsJsonObject().get("presence").getAsString() : "";
            String key = item.getAsJsonObject().getAsJsonObject("consultant").get("key").getAsString();
            if ("ONLINE".equals(presence) && !inCall(key)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized boolean inCall(String user) {
        for (Call call : calls) {
            if (!call.state.startsWith("ENDED") && (user.equals(call.caller) || user.equals(call.callee))) {
                return true;
            }
        }
        return false;
    }

    private synchronized Call callOf(String user) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call call = calls.get(i);
            if (!call.state.startsWith("ENDED") && (user.equals(call.caller) || user.equals(call.callee))) {
                return call;
            }
        }
        return null;
    }

    private static JsonObject userOf(JsonObject consultantItem) {
        JsonObject consultant = consultantItem.getAsJsonObject("consultant");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", consultant.get("key").getAsString());
        user.addProperty("displayName", consultant.has("name") ? consultant.get("name").getAsString() : "");
        if (consultant.has("image")) {
            user.addProperty("photo_url", consultant.get("image").getAsString());
        }
        return user;
    }

    private static JsonObject status(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        return json;
    }

    /** One connected user. */
    private class Peer {
        private final Socket socket;
        private OutputStream out;
        private String userId;
        private JsonObject user;

        Peer(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                handshake(in);
                String message;
                while ((message = readFrame(in)) != null) {
                    onMessage(JsonParser.parseString(message).getAsJsonObject());
                }
            } catch (Exception ignored) {
            } finally {
                leave("");
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        /**
         * Any request gets the 101 answer here, even without Upgrade, Sec-WebSocket-Version or a
         * key, whereas RFC 6455 has a server refuse such a request with an HTTP error.
         */
        private void handshake(DataInputStream in) throws Exception {
            String key = null;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }

        private String readLine(DataInputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1 && b != '\n') {
                if (b != '\r') {
                    line.write(b);
                }
            }
            return b == -1 && line.size() == 0 ? null : line.toString("ISO-8859-1");
        }

        /** The next text message, or null once the client closes. */
        private String readFrame(DataInputStream in) throws IOException {
            while (true) {
                // The FIN bit is dropped here, so continuation (opcode 0) and binary (opcode 2)
                // frames are read and discarded, and a fragmented text message reaches onMessage
                // as its first part only, whereas RFC 6455 joins fragments into one message.
                int opcode = in.readUnsignedByte() & 0x0f;
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                // An unmasked client frame is XORed with four zero bytes here, so its payload
                // stays as sent, whereas RFC 6455 has a server close the connection on such a
                // frame.
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 8) {
                    // The close reply always carries status 1000 (normal closure), whatever code
                    // the client sent, whereas RFC 6455 has an endpoint typically echo the code it
                    // received.
                    send(0x88, new byte[]{0x03, (byte) 0xe8});
                    return null;
                } else if (opcode == 9) {
                    send(0x8a, payload);
                } else if (opcode == 1) {
                    return new String(payload, StandardCharsets.UTF_8);
                }
            }
        }

        private synchronized void send(int first, byte[] payload) throws IOException {
            out.write(first);
            // Only the 7-bit and 16-bit length forms are written, so a payload must stay under
            // 65536 bytes here, whereas RFC 6455 adds a 64-bit form beyond that.
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            }
            out.write(payload);
            out.flush();
        }

        void send(JsonObject json) {
            try {
                send(0x81, json.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }

        private void onMessage(JsonObject json) {
            String id = json.has("id") ? json.get("id").getAsString() : "";
            switch (id) {
                case "CMD_REGISTER_USER":
                    user = json.getAsJsonObject("user");
                    userId = user.get("user_id").getAsString();
                    users.put(userId, this);
                    send(status("STATUS_REGISTER_USER_SUCCESS"));
                    break;
                case "CMD_WAIT_CONSULTANT":
                    // A free online consultant takes the waiting user; else the user keeps waiting.
                    JsonObject found = consultant(json.get("sku").getAsString(), null);
                    if (found != null) {
                        JsonObject message = status("STATUS_CALL_CONSULTANT");
                        message.add("consultantUser", userOf(found));
                        send(message);
                    }
                    break;
                case "CMD_CALL_CONSULTANT":
                    call(json);
                    break;
                case "CMD_ANSWER_CALL":
                    Call answered = callOf(userId);
                    if (answered != null && users.containsKey(answered.caller)) {
                        answered.state = "CONNECTED";
                        JsonObject connected = status("STATUS_CONNECTED");
                        connected.addProperty("answer", json.get("sdpOffer").getAsString());
                        users.get(answered.caller).send(connected);
                    }
                    break;
                case "CMD_NEW_ICE_CANDIDATE":
                    JsonObject candidate = status("iceCandidate");
                    candidate.add("candidate", json.get("candidate"));
                    relay(candidate);
                    break;
                case "CMD_MEDIA_ACTION":
                    json.addProperty("id", "STATUS_MEDIA_ACTION");
                    relay(json);
                    break;
                case "CMD_POOR_CONNECTION":
                    relay(status("STATUS_POOR_CONNECTION"));
                    break;
                case "CMD_ICE_FAILED":
                    break;
                default:
                    if (id.startsWith("CMD_")) {
                        leave(id);
                    }
            }
        }

        private void call(JsonObject json) {
            String callee = json.get("to").getAsString();
            Peer other = users.get(callee);
            JsonObject consultant = other == null ? consultant(json.has("sku") ? json.get("sku").getAsString() : "", callee) : null;
            String presence = consultant != null && consultant.has("presence") ? consultant.get("presence").getAsString() : "";
            if (inCall(callee) || "BUSY".equals(presence)) {
                send(status("STATUS_BUSY"));
                return;
            }
            if (other == null && !"ONLINE".equals(presence)) {
                send(status("STATUS_NO_ANSWER"));
                return;
            }
            Call call = new Call(userId, callee);
            synchronized (StandInCallServer.this) {
                calls.add(call);
            }
            send(status("STATUS_RINGING"));
            if (other != null) {
                JsonObject incoming = status("STATUS_INCOMING_CALL");
                incoming.add("user", user);
                incoming.add("sdpOffer", json.get("sdpOffer"));
                other.send(incoming);
                return;
            }
            consultants.schedule(() -> {
                if (!"RINGING".equals(call.state)) {
                    return;
                }
                call.state = "CONNECTED";
                JsonObject connected = status("STATUS_CONNECTED");
                // This answer holds only the session lines of an SDP, with no m= media sections or
                // ICE credentials, so unlike a real device's WebRTC answer it describes no media
                // to exchange.
                connected.addProperty("answer", "v=0\r\no=- " + callee + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
                send(connected);
                JsonObject ice = status("iceCandidate");
                JsonObject candidate = new JsonObject();
                candidate.addProperty("sdpMid", "0");
                candidate.addProperty("sdpMLineIndex", 0);
                candidate.addProperty("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
                ice.add("candidate", candidate);
                send(ice);
                consultants.schedule(() -> {
                    if ("CONNECTED".equals(call.state)) {
                        call.state = "ENDED";
                        send(status("STATUS_CALL_ENDED"));
                    }
                }, talkSeconds, TimeUnit.SECONDS);
            }, answerMillis, TimeUnit.MILLISECONDS);
        }

        private void relay(JsonObject message) {
            Call call = userId == null ? null : callOf(userId);
            if (call != null) {
                Peer other = users.get(userId.equals(call.caller) ? call.callee : call.caller);
                if (other != null) {
                    other.send(message);
                }
            }
        }

        /** This user leaves its call: a ringing callee misses it, a ringing caller is declined. */
        private void leave(String reason) {
            Call call = userId == null ? null : callOf(userId);
            if (call != null) {
                boolean caller = userId.equals(call.caller);
                Peer other = users.get(caller ? call.callee : call.caller);
                if ("RINGING".equals(call.state)) {
                    call.state = caller ? "ENDED_MISSED" : "ENDED_DECLINED";
                    if (other != null) {
                        other.send(status(caller ? "STATUS_MISSED_CALL" : "STATUS_CANCELED"));
                    }
                } else {
                    call.state = "ENDED";
                    if (other != null) {
                        other.send(status("STATUS_CALL_ENDED"));
                    }
                }
            }
            if (userId != null && reason.isEmpty()) {
                users.remove(userId, this);
            }
        }
    }
}
