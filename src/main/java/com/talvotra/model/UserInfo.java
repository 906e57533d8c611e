/*
 * Plain mutable holder for a jid with its status, email and mobile number. Vcard.getUserInfo loads
 * it by the vcard's jid, and Vcard.setUserInfo copies this jid back into the vcard.
 */
package com.talvotra.model;

public class UserInfo {
    private String jid;
    private String status;
    private String email;
    private String mobileNo;

    public UserInfo() {
    }

    /**
     * Sets only the jid and leaves the other three fields null.
     */
    public UserInfo(String jid) {
        this.jid = jid;
    }

    public UserInfo(String jid, String status, String email, String mobileNo) {
        this.jid = jid;
        this.status = status;
        this.email = email;
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
