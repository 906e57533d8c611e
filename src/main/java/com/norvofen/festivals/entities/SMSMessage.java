package com.norvofen.festivals.entities;

/**
 * One greeting message of the "festivals_sms" key-value: its text and the category it is listed
 * under.
 */
public class SMSMessage {
    private String category;
    private String text;

    public String getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }
}
