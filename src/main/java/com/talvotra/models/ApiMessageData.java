/*
 * Holds one chat message as Gson reads or writes it from JSON. Each @SerializedName ties a field
 * to a JSON key, and the getters and setters read and write the fields with no checks or
 * conversion. Every value is kept as a String except the two boolean flags, so the message time is
 * never parsed here.
 */
package com.talvotra.models;

import com.google.gson.annotations.SerializedName;

/**
 * This is the ApiMessageData class.
 * This class contains all the getters and setters for the API message data.
 * This class returns all the values set.
 *
 */
public class ApiMessageData {

    @SerializedName("messageFrom")
    private String messageFrom;
    @SerializedName("messageTo")
    private String messageTo;
    @SerializedName("messageId")
    private String messageId;
    private boolean carbon;
    private boolean offline;
    @SerializedName("messageTime")
    private String messageTime;
    @SerializedName("sentFrom")
    private String sentFrom;
    @SerializedName("chatType")
    private String chatType;
    @SerializedName("messageContent")
    private String messageContent;
    /**
     * The JSON key is broadcastmsgId with a lower-case m, so only that spelling fills
     * broadcastMsgId; a key written broadcastMsgId is not matched.
     */
    @SerializedName("broadcastmsgId")
    private String broadcastMsgId;
    @SerializedName("broadcastId")
    private String broadcastId;
    @SerializedName("username")
    private String username;

    public String getBroadcastId() {
        return broadcastId;
    }

    public String getBroadcastMsgId() {
        return broadcastMsgId;
    }

    /**
     * Reads the same carbon field as isCarbon, so the two getters always return the same value.
     */
    public boolean getCarbon() {
        return carbon;
    }

    public String getChatType() {
        return chatType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageFrom() {
        return messageFrom;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getMessageTo() {
        return messageTo;
    }

    public String getSentFrom() {
        return sentFrom;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Boolean-style accessor for carbon, kept next to getCarbon.
     */
    public boolean isCarbon() {
        return carbon;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setBroadcastMsgId(String broadcastMsgId) {
        this.broadcastMsgId = broadcastMsgId;
    }

    public void setCarbon(boolean carbon) {
        this.carbon = carbon;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageFrom(String messageFrom) {
        this.messageFrom = messageFrom;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageTo(String messageTo) {
        this.messageTo = messageTo;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setSentFrom(String sentFrom) {
        this.sentFrom = sentFrom;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
