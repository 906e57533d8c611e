/*
 * A mutable holder of a group's id, name, image and creation time. All four are strings, stored as
 * given and null until set. GroupListener.onGroupsReceived hands a list of these.
 */
package com.talvotra.chat.models;

/**
 * A group as the server describes it.
 */
public class GroupModel {

    private String groupId;
    private String groupName;
    private String groupImage;
    /**
     * Kept as a String; nothing here parses it as a time.
     */
    private String groupCreatedTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public String getGroupCreatedTime() {
        return groupCreatedTime;
    }

    public void setGroupCreatedTime(String groupCreatedTime) {
        this.groupCreatedTime = groupCreatedTime;
    }
}
