package com.norvofen.everestdb;

/**
 * A business account the signed-in user belongs to, and the user's role in it, as the user's
 * profile lists it.
 */
public class BusinessAccountInfo {
    public enum Role {
        OWNER,
        ADMIN,
        MEMBER
    }

    private String id;
    private String name;
    private String logo;
    private boolean verified;
    private Role role;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }
}
