/*
 * Holds a contact card shared in a message: the message id it belongs to, a name and two lists of
 * strings, activeStatus and phoneNumber. It only stores values; the getters return and the setters
 * keep the very list objects given, with no copy.
 */
package com.talvotra.model;

import java.util.List;

/**
 * Contact card shared in a message, stored by message id.
 */
public class ContactMessage {

    private String mid;
    private String name;
    /**
     * Null until setActiveStatus is called; no constructor sets either list.
     */
    private List<String> activeStatus;
    private List<String> phoneNumber;

    public ContactMessage() {
    }

    public ContactMessage(String mid) {
        this.mid = mid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(List<String> activeStatus) {
        this.activeStatus = activeStatus;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
