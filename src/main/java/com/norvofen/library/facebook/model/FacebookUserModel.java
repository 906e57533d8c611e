package com.norvofen.library.facebook.model;

/**
 * A Facebook user as UserManager keeps it (stored as JSON through Gson): the user's id and
 * birthday.
 */
public class FacebookUserModel {
    private String fid;
    private String birthday;

    public String getFid() {
        return fid;
    }

    public String getBirthday() {
        return birthday;
    }
}
