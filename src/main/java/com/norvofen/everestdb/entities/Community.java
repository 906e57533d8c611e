package com.norvofen.everestdb.entities;

import com.norvofen.sociallayer.io.Group;

/**
 * A community (group) of the social backend, as the suggestion cards show it.
 */
public class Community {
    private String id;
    private String name;
    private String image = "";
    private String url = "";
    private String description = "";
    private long memberCount;

    public static Community create(Group group) {
        Community community = new Community();
        community.id = group.getGroupId();
        community.name = group.getName();
        community.image = group.getCoverImage();
        return community;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * The community's page; empty when the backend gave none.
     */
    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public long getMemberCount() {
        return memberCount;
    }
}
