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
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/**
 * Stand-in for the chat server's registration, on StandInHttpServer (chat.api.url): GET
 * /chat/requestotp?mobileNumber=N texts N a fresh six-digit code (kept, and printed as the text
 * message; textedCode reads it as the phone would); POST /chat/register {mobileNumber, otp,
 * countryCode} with the code last texted to the number registers it: the account of the data
 * file's "chat" "users" with that username, or a new one (a new password and token) added there
 * and to the chat server's accounts (accountAdded, which StandIns joins to StandInXmppServer),
 * answered {data, error, message, status} with the account's sign-in data encoded as the chat
 * profile's (StandInChat.signInData). A wrong or unsent code is refused (400).
 */
class StandInChatRegistration {
    private final JsonObject chat;
    private final Map<String, String> textedCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Takes each new account: user, password. */
    volatile BiConsumer<String, String> accountAdded = (user, password) -> { };

    StandInChatRegistration(JsonObject chat, HttpServer server) {
        this.chat = chat;
        server.createContext("/chat/requestotp", this::requestOtp);
        server.createContext("/chat/register", this::register);
    }

    /** The code last texted to the number, null for none. */
    String textedCode(String mobileNumber) {
        return textedCodes.get(mobileNumber);
    }

    private void requestOtp(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String number = query == null || !query.startsWith("mobileNumber=") ? ""
                : URLDecoder.decode(query.substring("mobileNumber=".length()), StandardCharsets.UTF_8);
        if (number.isEmpty()) {
            send(exchange, 400, answer(400, "No mobile number", ""));
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        textedCodes.put(number, code);
        System.out.println("chat registration: text to " + number + ": your code is " + code);
        send(exchange, 200, answer(200, "The code is sent", ""));
    }

    private void register(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String number = body.has("mobileNumber") ? body.get("mobileNumber").getAsString() : "";
        String code = body.has("otp") ? body.get("otp").getAsString() : "";
        if (number.isEmpty() || !code.equals(textedCodes.get(number))) {
            send(exchange, 400, answer(400, "The code is not the one sent to this number", ""));
            return;
        }
        textedCodes.remove(number);
        JsonObject account = null;
        synchronized (chat) {
            JsonArray users = chat.getAsJsonArray("users");
            for (JsonElement user : users) {
                if (user.getAsJsonObject().get("username").getAsString().equals(number)) {
                    account = user.getAsJsonObject();
                }
            }
            if (account == null) {
                account = new JsonObject();
                account.addProperty("username", number);
                account.addProperty("password", UUID.randomUUID().toString());
                users.add(account);
                accountAdded.accept(number, account.get("password").getAsString());
            }
            if (!account.has("token")) {
                account.addProperty("token", UUID.randomUUID().toString());
            }
        }
        send(exchange, 200, answer(200, "", StandInChat.signInData(account)));
    }

    private static String answer(int status, String message, String data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("data", data);
        answer.addProperty("error", status != 200);
        answer.addProperty("message", message);
        answer.addProperty("status", status);
        return answer.toString();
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
