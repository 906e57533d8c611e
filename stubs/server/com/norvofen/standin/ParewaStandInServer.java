package com.norvofen.standin;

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
 * Stand-in for the Parewa (jyotish consultation) backend the consult stores fetch: it answers a
 * GET of a path (e.g. "consultant/list/j_c_np") with the body the data file holds for it under
 * "parewa", and 404 for any other path. Clients get its base URL (ending in "/") from getUrl.
 */
public class ParewaStandInServer {
    private final JsonObject data;
    private final HttpServer server;

    private ParewaStandInServer(JsonObject data, int port) throws IOException {
        this.data = data.getAsJsonObject("parewa");
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::answer);
    }

    public static ParewaStandInServer start(File dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        ParewaStandInServer standIn = new ParewaStandInServer(data, port);
        standIn.server.start();
        return standIn;
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        boolean known = data != null && data.has(path);
        byte[] bytes = (known ? data.get(path).toString() : "{\"message\":\"not found\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
