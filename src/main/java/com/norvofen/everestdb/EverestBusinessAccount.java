/*
 * Copies a backend business account record, together with the role the asking user has in it, into
 * a plain object through the static create method. Every field is read once at creation.
 * Afterwards only the name and the verified flag can be changed, and those changes stay in this
 * object. The metadata is a map of this object's own that callers reach directly through
 * getMetadata.
 */
package com.norvofen.everestdb;

import com.norvofen.account.io.BusinessAccount;

import java.util.HashMap;
import java.util.Map;

/**
 * A business account's public profile (a page that posts and comments as the business).
 */
public class EverestBusinessAccount {
    private String id;
    private String name;
    private String about;
    private String logo;
    private String coverPhoto;
    private String email;
    private String phone;
    private double latitude;
    private double longitude;
    private String address;
    private String website;
    private String category;
    private String ownerId;
    private boolean verified;
    /**
     * Starts empty, so an instance made with the default constructor has a usable map while its
     * string fields stay null.
     */
    private Map<String, String> metadata = new HashMap<>();
    private String role;

    /**
     * The account as the backend holds it, with the role the asking user has in it (empty when
     * none).
     */
    public static EverestBusinessAccount create(BusinessAccount account, String role) {
        EverestBusinessAccount business = new EverestBusinessAccount();
        business.id = account.getId();
        business.name = account.getName();
        business.about = account.getAbout();
        business.logo = account.getLogo();
        business.coverPhoto = account.getCoverPhoto();
        business.email = account.getEmail();
        business.phone = account.getPhone();
        // The account's location is flattened into two plain doubles, and getLocation is read once
        // for each coordinate.
        business.latitude = account.getLocation().getLatitude();
        business.longitude = account.getLocation().getLongitude();
        business.address = account.getAddress();
        business.website = account.getWebsite();
        business.category = account.getCategory();
        business.ownerId = account.getOwnerId();
        business.verified = account.getVerified();
        // A new HashMap is used, so edits made through getMetadata change only this copy and never
        // the account's map.
        business.metadata = new HashMap<>(account.getMetadataMap());
        // Stored exactly as passed, so a null role stays null rather than becoming empty.
        business.role = role;
        return business;
    }

    public String getRole() {
        return role;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbout() {
        return about;
    }

    public String getLogo() {
        return logo;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getWebsite() {
        return website;
    }

    public String getCategory() {
        return category;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Returns the object's own map, not a copy, so callers that change it change this account's
     * metadata.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }
}
