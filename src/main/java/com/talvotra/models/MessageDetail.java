/*
 * Gson fills this wrapper for one message. message_type names the kind, message holds the text,
 * and the media, location and contact fields hold nested objects. Any nested object that is absent
 * in the JSON stays null, so callers check the type or the nested field before use.
 */
package com.talvotra.models;

import com.google.gson.annotations.SerializedName;

/**
 * This is the MessageDetail class.
 * This class contains all the getters and setters for the message detail.
 * This class returns all the values set.
 *
 */
public class MessageDetail {

    /**
     * Only this key is renamed; message, media, location, contact and replyTo are matched by their
     * field names.
     */
    @SerializedName("message_type")
    private String messageType;

    private String message;

    private MediaDetail media;

    private LocationMessage location;

    private ContactMessage contact;

    /**
     * Stored as a String; nothing here links it to another message object.
     */
    private String replyTo;

    public ContactMessage getContact() {
        return contact;
    }

    public LocationMessage getLocation() {
        return location;
    }

    public MediaDetail getMedia() {
        return media;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getReplyTo() {
        return replyTo;
    }

    public void setContact(ContactMessage contact) {
        this.contact = contact;
    }

    public void setLocation(LocationMessage location) {
        this.location = location;
    }

    public void setMedia(MediaDetail media) {
        this.media = media;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

}
