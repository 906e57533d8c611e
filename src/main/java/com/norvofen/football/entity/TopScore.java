package com.norvofen.football.entity;

/**
 * A scorer of the tournament: name, team and goals.
 */
public class TopScore {
    private String name;
    private int team_id;
    private int score;

    public String getName() {
        return name;
    }

    public int getTeam_id() {
        return team_id;
    }

    public int getScore() {
        return score;
    }
}
