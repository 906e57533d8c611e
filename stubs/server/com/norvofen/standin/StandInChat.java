package com.norvofen.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the chat backend's side of its per-user payloads, built from the plain values of
 * the data file's "chat" section ({"users": [{"username", "password", "token"}], "profiles":
 * {uid: {"userName", "mobileNumber", "email", "status", "userImage", "countryCode"}}, "server":
 * {"adminUser", "signalServerDomain", "stuns", "turns"}, "limits": {"videoLimit", "audioLimit",
 * "recallTime", "privateTime"}}): the user's chat profile document (users/UID/chat, "profile")
 * whose "data" holds the account's token and password, the users/config answer for the account
 * whose auth token a request carries, and the waiting messages' bodies. Each is encoded by the
 * inverse of the app's steps: AES/CBC with a key of the first 32 hex digits of SHA-256 (the IV its
 * first 16 bytes), the key made from the user name (or the message id), URL-encoding and Base64.
 */
public class StandInChat {

    static String keyFor(String text) {
        StringBuilder hex = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return hex.substring(0, 32);
    }

    /** The text encrypted as the app decrypts it with the given key or message id (Base64). */
    static String encrypt(String text, String keyOrId) {
        try {
            byte[] key = keyFor(keyOrId).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user's payload, encrypted with the key made from the user name. */
    static String forUser(String text, String userName) {
        return encrypt(text, keyFor(userName));
    }

    static String urlEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** A text message's body as a chat client sends it: its detail, URL-encoded, encrypted with its id. */
    static String messageBody(String id, String text) {
        JsonObject detail = new JsonObject();
        detail.addProperty("mid", id);
        detail.addProperty("message", text);
        detail.addProperty("message_type", "text");
        return encrypt(urlEncode(detail.toString()), id);
    }

    private static JsonObject account(JsonObject chat, String username) {
        for (JsonElement user : chat.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("username").getAsString().equals(username)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds each chat profile of the section, with its account's token and password in "data", to the objects. */
    static void addProfiles(JsonObject chat, Map<String, Map<String, JsonObject>> objects) {
        if (chat == null || !chat.has("profiles")) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : chat.getAsJsonObject("profiles").entrySet()) {
            JsonObject profile = entry.getValue().getAsJsonObject().deepCopy();
            String mobileNumber = profile.get("mobileNumber").getAsString();
            profile.addProperty("data", signInData(account(chat, mobileNumber)));
            objects.computeIfAbsent("users/" + entry.getKey() + "/chat", key -> new java.util.LinkedHashMap<>())
                    .put("profile", profile);
        }
    }

    /** An account's token and password as a chat profile's "data" holds them, for its user name. */
    static String signInData(JsonObject account) {
        JsonObject credentials = new JsonObject();
        credentials.add("token", account.get("token"));
        credentials.add("password", account.get("password"));
        String encoded = Base64.getEncoder().encodeToString(urlEncode(credentials.toString()).getBytes(StandardCharsets.UTF_8));
        return forUser(encoded, account.get("username").getAsString());
    }

    /**
     * The users/config answer ({data, error, message, status}) for the account whose auth token (its
     * token encrypted with its user name's key) the request carries; null for none. The data holds
     * the limits, the server's values and the XMPP stand-in's host, port and domain.
     */
    static String config(JsonObject chat, String authorization) {
        JsonObject account = signedIn(chat, authorization);
        if (account == null) {
            return null;
        }
        String username = account.get("username").getAsString();
        JsonObject config = new JsonObject();
        for (String section : new String[]{"limits", "server"}) {
            for (Map.Entry<String, JsonElement> value : chat.getAsJsonObject(section).entrySet()) {
                config.add(value.getKey(), value.getValue());
            }
        }
        config.addProperty("xmppHost", System.getProperty("chat.xmpp.host"));
        config.addProperty("xmppPort", System.getProperty("chat.xmpp.port"));
        config.addProperty("xmppDomain", System.getProperty("chat.xmpp.domain"));
        JsonObject answer = new JsonObject();
        answer.addProperty("data", forUser(urlEncode(config.toString()), username));
        answer.addProperty("error", false);
        answer.addProperty("message", "");
        answer.addProperty("status", 200);
        return answer.toString();
    }

    /** The account whose auth token (its token encrypted with its user name's key) the request carries; null for none. */
    static JsonObject signedIn(JsonObject chat, String authorization) {
        for (JsonElement user : chat.getAsJsonArray("users")) {
            JsonObject account = user.getAsJsonObject();
            if (account.has("token") && forUser(account.get("token").getAsString(),
                    account.get("username").getAsString()).equals(authorization)) {
                return account;
            }
        }
        return null;
    }
}
