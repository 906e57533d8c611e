package com.norvofen.football.entity;

/**
 * A player of a line-up or a team's squad: shirt number, name and picture.
 */
public class Player {
    private int jersey;
    private String name;
    private String imageUrl;

    public int getJersey() {
        return jersey;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
