/*
 * Holds one vCard's fields, all as strings except colourCode. With no field annotations, Gson maps
 * each field to the JSON key of the same name, for example created_at and isActiveType. Fields
 * that have only getters, such as name, email and the privacy flags, are filled only by
 * deserialization. Fields with setters, such as jid, nickName, image and colourCode, can also be
 * changed after parsing.
 */
package com.talvotra.chat.models;

/**
 * A user or group profile (vCard) as the chat server sends it; Gson fills it from the vCard JSON.
 */
public class Contact {

    private String jid;
    private String name;
    private String nickName;
    private String image;
    private String email;
    private String status;
    private String mobileNumber;
    private String isActiveType;
    private String subscription;
    private String groupType;
    private String groupCategory;
    /**
     * The coordinates are kept as strings; nothing here parses them as numbers.
     */
    private String groupLatitude;
    private String groupLongitude;
    private String sponsorGroup;
    /**
     * The privacy flags are kept as strings, as sent; this class does not interpret them.
     */
    private String imagePrivacyFlag;
    private String statusPrivacyFlag;
    private String lastSeenPrivacyFlag;
    private String mobileNumberPrivacyFlag;
    private String created_at;
    /**
     * An int, so it is 0 when the JSON lacks it, while the missing string fields stay null.
     */
    private int colourCode;

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getIsActiveType() {
        return isActiveType;
    }

    public void setIsActiveType(String isActiveType) {
        this.isActiveType = isActiveType;
    }

    public String getSubscription() {
        return subscription;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupCategory() {
        return groupCategory;
    }

    public String getGroupLatitude() {
        return groupLatitude;
    }

    public String getGroupLongitude() {
        return groupLongitude;
    }

    public String getSponsorGroup() {
        return sponsorGroup;
    }

    public String getImagePrivacyFlag() {
        return imagePrivacyFlag;
    }

    public String getStatusPrivacyFlag() {
        return statusPrivacyFlag;
    }

    public String getLastSeenPrivacyFlag() {
        return lastSeenPrivacyFlag;
    }

    public String getMobileNumberPrivacyFlag() {
        return mobileNumberPrivacyFlag;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getColourCode() {
        return colourCode;
    }

    public void setColourCode(int colourCode) {
        this.colourCode = colourCode;
    }
}
