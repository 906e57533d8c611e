/*
 * Holds a user's or group's profile as plain text fields: identity, contact details, group type,
 * category and coordinates, four privacy flags and a creation time. Every field is a String and
 * starts out null. Callers fill the fields through setters and read them back through getters.
 * This class offers setters only for jid, name, nickname, image, email, status and mobile number.
 * The group, privacy and creation fields have getters only. Implementing Serializable lets an
 * instance be written and read as a whole, which works because every field is a String.
 */
package com.talvotra.chat.models;

/**
 * The user's or a group's own profile, as sent to the server in a vCard update.
 */
public class Profile implements java.io.Serializable {

    /**
     * The identifier this profile belongs to. Its setter sits further down, below the getters, but
     * it can be changed like the other settable fields.
     */
    private String jid;
    private String name;
    private String nickName;
    private String image;
    private String email;
    private String status;
    private String mobileNumber;
    private String groupType;
    private String groupCategory;
    /**
     * Group coordinates are kept as text, not numbers, so turning them into a latitude or
     * longitude is left to whoever reads them.
     */
    private String groupLatitude;
    private String groupLongitude;
    /**
     * Each privacy flag is an opaque string with no checked set of values; this class only stores
     * and returns it.
     */
    private String imagePrivacyFlag;
    private String statusPrivacyFlag;
    private String lastSeenPrivacyFlag;
    private String mobileNUmberPrivacyFlag;

    public String getJid() {
        return jid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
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

    public String getImagePrivacyFlag() {
        return imagePrivacyFlag;
    }

    public String getStatusPrivacyFlag() {
        return statusPrivacyFlag;
    }

    public String getLastSeenPrivacyFlag() {
        return lastSeenPrivacyFlag;
    }

    public String getMobileNUmberPrivacyFlag() {
        return mobileNUmberPrivacyFlag;
    }

    /**
     * Creation time as text, with no format enforced here; only a getter exists for it.
     */
    private String created_at;

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getCreated_at() {
        return created_at;
    }
}
