package com.talvotra.utils;

import com.google.gson.Gson;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.chat.models.ChatMessage;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Locale;

/**
 * Small helpers for chat values.
 */
public class Utils {

    private static final Utils INSTANCE = new Utils();
    private final Gson gson = new Gson();

    /** The chat's JSON helper the services and broadcasts carry messages with. */
    public static Utils getInstance() {
        return INSTANCE;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** Logs a media server answer that is not a success. */
    public void handleResponse(JSONObject response) {
        if (!"200".equals(response.optString("status"))) {
            LogMessage.logErrorDetails(new IllegalStateException("media server: " + response));
        }
    }

    /** The full jid of a chat user: a bare user name gets the chat's domain. */
    public static String getJid(String user) {
        return user.contains("@") ? user : user + "@" + Constants.getDomain(ContusflyInitilizer.getAppcontext());
    }

    /** Text the chat server sent URL-encoded (UTF-8), decoded. */
    public static String urlDecode(String text) {
        try {
            return java.net.URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Text the chat server sent in Base64 (UTF-8), decoded. */
    public static String base64Decode(String text) {
        return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A message's time as the chat keeps it: microseconds since the epoch, as a string. */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() * 1000L);
    }

    /** A media file's path on the device, given as a path or as a file URI. */
    public static String resolvePath(String path) {
        return path != null && path.startsWith("file://") ? android.net.Uri.parse(path).getPath() : path;
    }

    public static String returnEmptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * A group event's notice (a member added, removed or made admin) as a message of the group's
     * chat: of type "notification", under the event's id and time, received.
     */
    public static Message createGroupNotificationMessageWithId(String mid, String groupId, String text, String time) {
        Message message = new Message();
        message.setMid(mid);
        message.setChatUser(groupId);
        message.setChatType("groupchat");
        message.setMsgType("notification");
        message.setMsgTime(time);
        message.setIsSender(false);
        message.setIsDeleted(false);
        message.setMsgBody(new MessageDetail(mid, text, "notification", null));
        return message;
    }

    /** A contact's name to show: the nickname, else the name on the server, else the jid's user part. */
    public static String getDisplayName(String nickName, String serverUserName, String jid) {
        if (nickName != null && !nickName.isEmpty()) {
            return nickName;
        }
        return serverUserName != null && !serverUserName.isEmpty() ? serverUserName : ChatUtils.getUserPart(jid);
    }

    /**
     * Message types arrive in any case; the type names compared against are lower case.
     */
    public static String normalize(String value) {
        return returnEmptyIfNull(value).trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Keeps the digits and a leading plus sign of a mobile number.
     */
    public static String formatMobileNumber(String mobileNumber) {
        String digits = mobileNumber.replaceAll("[^0-9]", "");
        return mobileNumber.trim().startsWith("+") ? "+" + digits : digits;
    }

    /**
     * The user part of a jid, as the server compares it (case-insensitively).
     */
    public static String normalizeUserPart(String userPart) {
        return userPart.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The message (as JSON) in the form it goes over the connection, its body the JSON of the
     * message's detail.
     */
    public static ChatMessage toChatMessage(String messageJson) {
        Gson gson = new Gson();
        Message message = gson.fromJson(messageJson, Message.class);
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMid(message.getMid());
        chatMessage.setChatUser(message.getChatUser());
        chatMessage.setChatType(message.getChatType());
        chatMessage.setMsgType(message.getMsgType());
        chatMessage.setMsgTime(message.getMsgTime());
        chatMessage.setGroupChatSender(message.getGroupChatSender());
        chatMessage.setBroadcastMid(message.getBroadcastMid());
        chatMessage.setMsgBody(gson.toJson(message.getMsgBody()));
        return chatMessage;
    }
}
