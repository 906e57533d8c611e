package com.talvotra.models;

import com.google.gson.annotations.SerializedName;

/**
 * This is the InviteList class.
 * This class contains all the getters and setters for the invite list.
 * This class returns all the values set.
 */

public class InviteList {

    private String username;

    /**
     * Gson maps these fields from the snake_case keys in the annotations, while username has no
     * annotation and is matched by its field name.
     */
    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("thumb_image")
    private String thumbImage;

    @SerializedName("user_email")
    private String userEmail;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUsername() {
        return username;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
