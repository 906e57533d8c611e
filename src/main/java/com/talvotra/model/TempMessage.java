/*
 * Plain mutable holder for one message record: sender and recipient, a message id, body, a time
 * kept as a string, message and chat types, and three Integer status values.
 */
package com.talvotra.model;

public class TempMessage {
    /**
     * A nullable Long kept separate from mid. The single-argument constructor sets only this
     * field.
     */
    private Long id;
    private String from;
    private String to;
    private String mid;
    private String msgBody;
    private String msgTime;
    private String msgType;
    private String chatType;
    /**
     * These three are Integer objects, so they are null until set and need a null check before
     * unboxing to int.
     */
    private Integer mediaStatus;
    private Integer isSeenSent;
    private Integer isSender;

    public TempMessage() {
    }

    public TempMessage(Long id) {
        this.id = id;
    }

    /**
     * The argument order differs from the field order: msgBody comes before mid and msgTime is
     * last. Positional calls must follow this signature, not the field list.
     */
    public TempMessage(Long id, String from, String to, String msgBody, String mid, String msgType, String chatType,
                       Integer mediaStatus, Integer isSeenSent, Integer isSender, String msgTime) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.msgBody = msgBody;
        this.mid = mid;
        this.msgType = msgType;
        this.chatType = chatType;
        this.mediaStatus = mediaStatus;
        this.isSeenSent = isSeenSent;
        this.isSender = isSender;
        this.msgTime = msgTime;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsSeenSent() {
        return isSeenSent;
    }

    public void setIsSeenSent(Integer isSeenSent) {
        this.isSeenSent = isSeenSent;
    }

    public Integer getIsSender() {
        return isSender;
    }

    public void setIsSender(Integer isSender) {
        this.isSender = isSender;
    }

    public Integer getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(Integer mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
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

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
