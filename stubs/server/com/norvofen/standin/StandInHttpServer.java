package com.norvofen.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the HTTP/JSON endpoints the weather and market screens fetch: OpenWeatherMap's
 * /data/2.5/{weather,forecast,forecast/daily,find} and the key-value sync endpoint
 * (/kv/key::lastUpdated::...), and the Parewa (jyotish consultation) backend the consult stores
 * fetch (/parewa/PATH, e.g. consultant/list/j_c_np), and the app server's news endpoints (news,
 * news/source:..., news/category:..., news/search, news/story and news/story/KEY for the news stories), and the quiz endpoints (/quiz-api/PATH, e.g.
 * quiz/history, quiz/active). It answers from the data file given: an object
 * with "weather" (an object of endpoint name to response body), "keyvalue" (key to value, strings
 * or JSON), "parewa" and "quiz" (path to response body) and "news" (path without the leading slash to a list
 * of pages, each a CollectionResponseNewsItem: a request without nextPageToken gets the first page,
 * one with a token the page after the page that named it).
 * A path or token the file holds nothing for answers 404. Clients reach it through the system
 * properties "openweathermap.url" and "appconfig.server" (and the key-value sync URL the test
 * passes), which start sets.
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
        server.createContext("/news", this::news);
        server.createContext("/quiz-api/", this::quiz);
    }

    public static StandInHttpServer start(File dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        StandInHttpServer standIn = new StandInHttpServer(data, port);
        standIn.server.start();
        System.setProperty("openweathermap.url", standIn.getUrl());
        System.setProperty("appconfig.server", standIn.getUrl() + "/");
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

    /** The quiz base URL (ending in "/"), the value the quiz screens' base URL takes. */
    public String getQuizUrl() {
        return getUrl() + "/quiz-api/";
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

    private void quiz(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/quiz-api/".length());
        JsonObject quiz = data.getAsJsonObject("quiz");
        if (quiz == null || !quiz.has(path)) {
            send(exchange, 404, "{\"success\":false,\"msg\":\"not found\"}");
            return;
        }
        send(exchange, 200, quiz.get(path).toString());
    }

    private void news(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String token = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String param : query.split("&")) {
                if (param.startsWith("nextPageToken=")) {
                    token = URLDecoder.decode(param.substring("nextPageToken=".length()), "UTF-8");
                }
            }
        }
        JsonElement page = newsPage(path, token);
        if (page == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        send(exchange, 200, page.toString());
    }

    private JsonElement newsPage(String path, String token) {
        JsonObject news = data.getAsJsonObject("news");
        if (news == null || !news.has(path)) {
            return null;
        }
        JsonArray pages = news.getAsJsonArray(path);
        if (token == null) {
            return pages.size() > 0 ? pages.get(0) : null;
        }
        for (int i = 0; i + 1 < pages.size(); i++) {
            JsonElement named = pages.get(i).getAsJsonObject().get("nextPageToken");
            if (named != null && !named.isJsonNull() && token.equals(named.getAsString())) {
                return pages.get(i + 1);
            }
        }
        return null;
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
