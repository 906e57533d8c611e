/*
 * Carries the four values of one forward call: file token, message id, target user and type.
 */
package com.talvotra.models;

public class ForwardRequest {
    private String fileToken;
    private String messageId;
    private String toUser;
    private String type;

    /**
     * Parameter order is fileToken, messageId, toUser, type; all four are Strings, so a wrong
     * order is not caught by the compiler.
     */
    public ForwardRequest(String fileToken,String messageId,String toUser,String type){
        this.fileToken=fileToken;
        this.messageId=messageId;
        this.toUser=toUser;
        this.type=type;
    }

    public String getFileToken() {
        return fileToken;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getToUser() {
        return toUser;
    }

    public String getType() {
        return type;
    }

    public void setFileToken(final String fileTokenValue) {
        this.fileToken = fileTokenValue;
    }

    public void setMessageId(final String messageIdValue) {
        this.messageId = messageIdValue;
    }

    public void setToUser(final String toUserValue) {
        this.toUser = toUserValue;
    }

    public void setType(final String typeName) {
        this.type = typeName;
    }
}
