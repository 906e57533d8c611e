package com.norvofen.miniapp.models;

/**
 * One name and value line of a service message.
 */
public class ServiceMessageField {
    private String name;
    private String value;

    public ServiceMessageField() {
    }

    public ServiceMessageField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
}
