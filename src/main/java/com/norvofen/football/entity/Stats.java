package com.norvofen.football.entity;

/**
 * A line of the home's statistics (a top scorer): the player, his figure, what it counts (in
 * English and Nepali) and his picture, or the flag of his country (a team id) when he has none.
 */
public class Stats {
    private String type;
    private String typeNepali;
    private String imageUrl;
    private int country;
    private String player;
    private String score;

    public String getType() {
        return type;
    }

    public String getTypeNepali() {
        return typeNepali;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCountry() {
        return country;
    }

    public String getPlayer() {
        return player;
    }

    public String getScore() {
        return score;
    }
}
