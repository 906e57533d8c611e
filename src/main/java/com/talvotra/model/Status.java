/*
 * Plain mutable holder for one status entry: a nullable Long id, a type, the status text, a
 * related user or group jid, a time kept as a string and a selection flag.
 */
package com.talvotra.model;

public class Status {
    /**
     * A boxed Long, so an entry built with the no-argument constructor has a null id.
     */
    private Long id;
    private String type;
    private String status;
    private String userGroupJid;
    private String statusTime;
    /**
     * Boolean object rather than boolean, so it can be null. Unboxing it into a boolean without a
     * check throws NullPointerException.
     */
    private Boolean isSelected;

    public Status() {
    }

    public Status(Long id) {
        this.id = id;
    }

    public Status(Long id, String type, String status, String userGroupJid, String statusTime, Boolean isSelected) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.userGroupJid = userGroupJid;
        this.statusTime = statusTime;
        this.isSelected = isSelected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserGroupJid() {
        return userGroupJid;
    }

    public void setUserGroupJid(String userGroupJid) {
        this.userGroupJid = userGroupJid;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }
}
