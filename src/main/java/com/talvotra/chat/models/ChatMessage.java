/*
 * A plain mutable holder passed through MessageListener callbacks. Every field starts null, and
 * each setter just stores its value with no parsing or checks, so the types and time stay as the
 * strings they were set with. The broadcast message id and the group chat sender are extra fields
 * beside the core ones and are null unless set.
 */
package com.talvotra.chat.models;

/**
 * A chat message as it goes over the XMPP connection: the chat user (peer or group jid), the
 * chat and message types, the message id and time, and the body.
 */
public class ChatMessage {

    private String mid;
    private String chatUser;
    private String chatType;
    private String msgType;
    private String msgBody;
    /**
     * Kept as a String; nothing in this class parses or checks it as a time.
     */
    private String msgTime;
    private String broadcastMid;
    private String groupChatSender;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getChatUser() {
        return chatUser;
    }

    public void setChatUser(String chatUser) {
        this.chatUser = chatUser;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getBroadcastMid() {
        return broadcastMid;
    }

    public void setBroadcastMid(String broadcastMid) {
        this.broadcastMid = broadcastMid;
    }

    public String getGroupChatSender() {
        return groupChatSender;
    }

    public void setGroupChatSender(String groupChatSender) {
        this.groupChatSender = groupChatSender;
    }
}
