/*
 * AccountInfo gives both kinds of account one shape by copying the id, name, image url and
 * verified flag. businessAccount is true only through the BusinessAccountInfo constructor. The
 * no-argument constructor leaves every field null or false for the caller to fill.
 */
package com.norvofen.sociallayer;

import com.norvofen.everestdb.BusinessAccountInfo;
import com.norvofen.everestdb.EverestUser;

/**
 * An account as the social screens show it: a user's personal account or a business account.
 */
public class AccountInfo {
    public String id;
    public String name;
    public String imageUrl;
    public boolean verified;
    public boolean businessAccount;

    public AccountInfo() {
    }

    public AccountInfo(EverestUser user) {
        this.id = user.getUid();
        this.name = user.getDisplayName();
        // For a user the image comes from the photo URL; for a business account, from its logo.
        this.imageUrl = user.getPhotoUrl();
        this.verified = user.isVerified();
    }

    public AccountInfo(BusinessAccountInfo businessAccountInfo) {
        this.id = businessAccountInfo.getId();
        this.name = businessAccountInfo.getName();
        this.imageUrl = businessAccountInfo.getLogo();
        this.verified = businessAccountInfo.isVerified();
        this.businessAccount = true;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isBusinessAccount() {
        return businessAccount;
    }
}
