/*
 * A mutable profile holder filled through its setters, one field each. The uid is written by
 * setId. Membership in a business account is decided by scanning the stored list of business
 * account infos for a matching id. isAppAdmin ignores every field and gives the same answer for
 * every user.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A user of the Everest backend, as its user profile service describes them.
 */
public class EverestUser {
    private String uid;
    private String userName;
    private String displayName;
    private String email;
    private String photoUrl;
    private String coverPhotoUrl;
    private String about;
    private boolean verified;
    private boolean suspended;
    /**
     * Starts empty, but the setter can replace it with null, which isBusinessMember allows for.
     */
    private List<BusinessAccountInfo> businessAccountInfoList = new ArrayList<>();

    public String getUid() {
        return uid;
    }

    /**
     * The only writer of uid, despite the different name.
     */
    public void setId(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public void setCoverPhotoUrl(String coverPhotoUrl) {
        this.coverPhotoUrl = coverPhotoUrl;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * Whether the user moderates all content of the app; the user profile service names no such
     * administrators, so nobody is one.
     */
    public boolean isAppAdmin() {
        // A constant, independent of every field.
        return false;
    }

    public List<BusinessAccountInfo> getBusinessAccountInfoList() {
        return businessAccountInfoList;
    }

    public void setBusinessAccountInfoList(List<BusinessAccountInfo> businessAccountInfoList) {
        // The list reference is kept as given, so later changes the caller makes to it show up
        // here.
        this.businessAccountInfoList = businessAccountInfoList;
    }

    /**
     * Whether the user belongs to the business account with the id.
     */
    public boolean isBusinessMember(String businessId) {
        // Guards both inputs: for example, an empty id, or a list set to null, gives false without
        // a scan.
        if (TextUtils.isEmpty(businessId) || businessAccountInfoList == null) {
            return false;
        }
        for (BusinessAccountInfo info : businessAccountInfoList) {
            // businessId is known to be non-null here, so an entry with a null id simply fails to
            // match. For example, with the entry ids b1 and b2, asking for b2 matches on the
            // second entry.
            if (businessId.equals(info.getId())) {
                return true;
            }
        }
        return false;
    }
}
