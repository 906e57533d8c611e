/*
 * Describes one message being forwarded to one recipient: the source message and file ids, the new
 * message id, the target user and the chat type. A later step can copy an existing instance and
 * add the uploaded file URL through the copy constructor. Fields stay mutable through setters.
 */
package com.talvotra.models;

/**
 * This is the ForwardMessage class.
 * This class contains all the getters and setters for the forwarded messages.
 * This class returns all the values set.
 *
 */

public class ForwardMessage {

    private String fileId;
    private String messageId;
    private String updatedMessageId;
    private String toUser;
    private String chatType;
    private String updatedFileUrl;

    /**
     * Arguments come in the order updatedMessageId, messageId, fileId, toUser, chatType, with the
     * new id first, so swapping the first two compiles silently; updatedFileUrl stays null.
     */
    public ForwardMessage(String updatedMessageId, String messageId, String fileId,
                          String toUser, String chatType) {
        this.updatedMessageId = updatedMessageId;
        this.messageId = messageId;
        this.fileId = fileId;
        this.toUser = toUser;
        this.chatType = chatType;
    }

    /**
     * Copies the five identity fields straight from forwardInput and adds updatedFileUrl; a null
     * forwardInput throws NullPointerException on the first read.
     */
    public ForwardMessage(ForwardMessage forwardInput, String updatedFileUrl) {
        this.fileId = forwardInput.fileId;
        this.messageId = forwardInput.messageId;
        this.updatedMessageId = forwardInput.updatedMessageId;
        this.toUser = forwardInput.toUser;
        this.chatType = forwardInput.chatType;
        this.updatedFileUrl = updatedFileUrl;
    }

    /**
     * Only messageId is set; every other field is null.
     */
    public ForwardMessage(String messageId) {
        this.fileId = null;
        this.messageId = messageId;
        this.updatedMessageId = null;
        this.updatedFileUrl = null;
        this.toUser = null;
        this.chatType = null;
    }

    public String getChatType() {
        return chatType;
    }

    public String getFileId() {
        return fileId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getToUser() {
        return toUser;
    }

    public String getUpdatedFileUrl() {
        return updatedFileUrl;
    }

    public String getUpdatedMessageId() {
        return updatedMessageId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public void setUpdatedFileUrl(String updatedFileUrl) {
        this.updatedFileUrl = updatedFileUrl;
    }

    public void setUpdatedMessageId(String updatedMessageId) {
        this.updatedMessageId = updatedMessageId;
    }

}
