package com.norvofen.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the LiveKit room service and the live stream server, on StandInHttpServer. Rooms
 * (/livekit/): POST join {token} puts the participant the data file's "liveKit" "tokens" names
 * (room, identity, name, metadata) into its room and answers it with the others there; GET
 * participants?token= lists the others; POST leave {token} takes it out. "liveKit" "rooms" holds
 * the participants in a room from the start. A token the file doesn't hold is refused (401).
 * Streams (/hamrolive/live/streams/PRODUCT): the "liveStreams" entry of the product, as
 * {items, cursor, totalItemsCount}. Clients reach them through "livekit.url" and "hamrolivekit.url".
 */
class StandInLiveKit {
    private final JsonObject data;
    private final Map<String, Map<String, JsonObject>> rooms = new LinkedHashMap<>();

    StandInLiveKit(JsonObject data, HttpServer server) {
        this.data = data;
        JsonObject liveKit = section("liveKit");
        JsonObject initial = liveKit.has("rooms") ? liveKit.getAsJsonObject("rooms") : new JsonObject();
        for (Map.Entry<String, JsonElement> room : initial.entrySet()) {
            for (JsonElement p : room.getValue().getAsJsonArray()) {
                room(room.getKey()).put(p.getAsJsonObject().get("identity").getAsString(), p.getAsJsonObject());
            }
        }
        server.createContext("/livekit/", this::rooms);
        server.createContext("/hamrolive/live/streams/", this::streams);
    }

    private JsonObject section(String name) {
        return data.has(name) ? data.getAsJsonObject(name) : new JsonObject();
    }

    private Map<String, JsonObject> room(String name) {
        return rooms.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private synchronized void rooms(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/livekit/".length());
        String token;
        if ("GET".equals(exchange.getRequestMethod())) {
            String query = exchange.getRequestURI().getRawQuery();
            token = query == null ? "" : URLDecoder.decode(query.replaceFirst("^token=", ""), "UTF-8");
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement tokenElement = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject().get("token");
            token = tokenElement == null ? "" : tokenElement.getAsString();
        }
        JsonObject tokens = section("liveKit").has("tokens") ? section("liveKit").getAsJsonObject("tokens") : new JsonObject();
        // A token is accepted only when it is a key under the data file's "liveKit" "tokens", and
        // the grant comes from that entry rather than from the token itself; real LiveKit access
        // tokens are signed JWTs that carry their own room and identity grant and are checked
        // against the API secret.
        if (!tokens.has(token)) {
            send(exchange, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        JsonObject grant = tokens.getAsJsonObject(token);
        String identity = grant.get("identity").getAsString();
        Map<String, JsonObject> room = room(grant.get("room").getAsString());
        if (path.equals("join")) {
            JsonObject self = grant.deepCopy();
            self.remove("room");
            room.put(identity, self);
        } else if (path.equals("leave")) {
            room.remove(identity);
            send(exchange, 200, "{}");
            return;
        } else if (!path.equals("participants") || !room.containsKey(identity)) {
            send(exchange, 404, "{\"error\":\"not in the room\"}");
            return;
        }
        JsonObject answer = room.get(identity).deepCopy();
        JsonArray others = new JsonArray();
        room.forEach((id, p) -> {
            if (!id.equals(identity)) others.add(p);
        });
        answer.add("participants", others);
        send(exchange, 200, answer.toString());
    }

    private void streams(HttpExchange exchange) throws IOException {
        String product = exchange.getRequestURI().getPath().substring("/hamrolive/live/streams/".length());
        JsonObject streams = section("liveStreams");
        JsonArray items = streams.has(product) ? streams.getAsJsonArray(product) : new JsonArray();
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.addProperty("cursor", "");
        answer.addProperty("totalItemsCount", items.size());
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
