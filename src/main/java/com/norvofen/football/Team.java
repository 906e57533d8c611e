/*
 * Team record with plain accessors: id, localised and English names, flag image URL, group id and
 * a favourite flag.
 */
package com.norvofen.football;

public class Team {
    private int id;
    private String name;
    private String engName;
    private String flag_url;
    private int group_id;
    private boolean isFavourite;

    /**
     * Passed to FootBallUtil.showTeam when the team's row in a group table is tapped.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    /**
     * Picasso loads this URL into the flag icon of the team's group-table row.
     */
    public String getFlag_url() {
        return flag_url;
    }

    public void setFlag_url(String flag_url) {
        this.flag_url = flag_url;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}
