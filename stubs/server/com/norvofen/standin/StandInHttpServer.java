package com.norvofen.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the HTTP/JSON endpoints the weather and market screens fetch: OpenWeatherMap's
 * /data/2.5/{weather,forecast,forecast/daily,find} and the key-value sync endpoint
 * (/kv/key::lastUpdated::...), and the Parewa (jyotish consultation) backend the consult stores
 * fetch (/parewa/PATH, e.g. consultant/list/j_c_np). It answers from the data file given: an object
 * with "weather" (an object of endpoint name to response body), "keyvalue" (key to value, strings
 * or JSON) and "parewa" (path to response body).
 * A path the file holds nothing for answers 404. Clients reach it through the system property
 * "openweathermap.url" (and the key-value sync URL the test passes), which start sets.
 */
public class StandInHttpServer {
    private final JsonObject data;
    private final HttpServer server;

    private StandInHttpServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/data/2.5/", this::weather);
        server.createContext("/kv/", this::keyValue);
        server.createContext("/parewa/", this::parewa);
    }

    public static StandInHttpServer start(File dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        StandInHttpServer standIn = new StandInHttpServer(data, port);
        standIn.server.start();
        System.setProperty("openweathermap.url", standIn.getUrl());
        return standIn;
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The base URL of the key-value sync endpoint. */
    public String getKeyValueUrl() {
        return getUrl() + "/kv";
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL (ending in "/") of the Parewa endpoints. */
    public String getParewaUrl() {
        return getUrl() + "/parewa/";
    }

    private void weather(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/data/2.5/".length());
        JsonObject weather = data.getAsJsonObject("weather");
        if (weather == null || !weather.has(name)) {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"not found\"}");
            return;
        }
        send(exchange, 200, weather.get(name).toString());
    }

    /** Answers every key the file holds as MODIFIED; the others are left out. */
    private void keyValue(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/kv/".length()).split("::");
        JsonObject values = data.getAsJsonObject("keyvalue");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < parts.length; i += 2) {
            if (values == null || !values.has(parts[i])) {
                continue;
            }
            JsonElement value = values.get(parts[i]);
            JsonObject entry = new JsonObject();
            entry.addProperty("key", parts[i]);
            entry.addProperty("value", value.isJsonPrimitive() ? value.getAsString() : value.toString());
            entry.addProperty("status", "MODIFIED");
            entry.addProperty("lastUpdated", System.currentTimeMillis());
            list.append(list.length() > 0 ? "," : "").append(entry);
        }
        send(exchange, 200, "{\"list\":[" + list + "]}");
    }

    private void parewa(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/parewa/".length());
        JsonObject parewa = data.getAsJsonObject("parewa");
        if (parewa == null || !parewa.has(path)) {
            send(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        send(exchange, 200, parewa.get(path).toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on its own: arguments are the data file and the port. */
    public static void main(String[] args) throws Exception {
        StandInHttpServer standIn = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Stand-in HTTP endpoints on " + standIn.getUrl());
    }
}
