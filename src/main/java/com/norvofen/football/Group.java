/*
 * Group table record: an id, a name and the team standings, kept in the order they were added.
 */
package com.norvofen.football;

import java.util.ArrayList;
import java.util.List;

public class Group {
    private int id;
    private String name;
    private List<TeamStanding> teamStandings = new ArrayList<>();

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

    public List<TeamStanding> getTeamStandings() {
        return teamStandings;
    }

    /**
     * Appends without checking for duplicates; the order of calls is the row order
     * FootBallGroupListFragment.bindGroup shows, first call in row one.
     */
    public void addTeamStandings(TeamStanding standing) {
        teamStandings.add(standing);
    }
}
