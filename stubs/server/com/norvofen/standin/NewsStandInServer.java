package com.norvofen.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app server's news endpoints (news, news/source:..., news/category:...,
 * news/search), served over HTTP on a local port. It answers from the JSON data file given:
 * {"<path without the leading slash>": [page, page, ...]}, each page a CollectionResponseNewsItem
 * ({"items": [...], "nextPageToken": ...}). A request without nextPageToken gets the first page,
 * one with a token the page after the page that named it; unknown paths or tokens get 404.
 * Clients reach it through the system property "appconfig.server", which start sets.
 */
public class NewsStandInServer {
    private final JsonObject pages;
    private final HttpServer server;

    private NewsStandInServer(JsonObject pages, int port) throws IOException {
        this.pages = pages;
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on the port (0 picks a free one) and points the app's server base at it.
     */
    public static NewsStandInServer start(File dataFile, int port) throws IOException {
        JsonObject pages;
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            pages = new Gson().fromJson(reader, JsonObject.class);
        }
        NewsStandInServer standIn = new NewsStandInServer(pages, port);
        standIn.server.start();
        System.setProperty("appconfig.server", "http://localhost:" + standIn.getPort() + "/");
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").substring(1);
        String token = null;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String param : rawQuery.split("&")) {
                if (param.startsWith("nextPageToken=")) {
                    token = URLDecoder.decode(param.substring("nextPageToken=".length()), "UTF-8");
                }
            }
        }
        JsonElement page = findPage(path, token);
        byte[] body = (page == null ? "{\"error\":\"not found\"}" : page.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement findPage(String path, String token) {
        if (!pages.has(path)) {
            return null;
        }
        JsonArray list = pages.getAsJsonArray(path);
        if (token == null) {
            return list.size() > 0 ? list.get(0) : null;
        }
        for (int i = 0; i + 1 < list.size(); i++) {
            JsonElement named = list.get(i).getAsJsonObject().get("nextPageToken");
            if (named != null && !named.isJsonNull() && token.equals(named.getAsString())) {
                return list.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Runs the server on its own: arguments are the data file and the port.
     */
    public static void main(String[] args) throws Exception {
        NewsStandInServer standIn = start(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Stand-in news server on port " + standIn.getPort());
    }
}
