package com.talvotra.models;

/**
 * This is the LocalContact class.
 * This class contains all the getters and setters for the local contact.
 * This class returns all the values set.
 *
 */
public class LocalContact {

    private String name;
    private String mobileNumber;
    public String jid;

    public LocalContact(String jid,String name, String mobileNumber) {
        this.jid=jid;
        this.name = name;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Both values are trimmed, so a null name or number throws here; the three-argument
     * constructor stores its values untrimmed.
     */
    public LocalContact(String name, String mobileNumber) {
        this.name = name.trim();
        this.mobileNumber = mobileNumber.trim();
    }

    public String getJid() {
        return jid;
    }

    public String getMobileNumber() {
        // Trims again on every read, since the three-argument constructor may have stored padded
        // text; this throws if the number is null.
        return mobileNumber.trim();
    }

    public String getname() {
        return name;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setmobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber.trim();
    }

    public void setname(String name) {
        this.name = name.trim();
    }

}
