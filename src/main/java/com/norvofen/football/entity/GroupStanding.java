/*
 * Read-only holder of one standing; with no setters, each figure stays zero unless written into
 * the field, and rank is kept as sent, not worked out from points.
 */
package com.norvofen.football.entity;

/**
 * One team's standing as the server sends it; id is the team id.
 */
public class GroupStanding {
    private int id;
    private int match_played;
    private int win;
    private int draw;
    private int lost;
    private int goalFor;
    private int goalAgainst;
    private int points;
    private int rank;

    public int getId() {
        return id;
    }

    public int getMatch_played() {
        return match_played;
    }

    public int getWin() {
        return win;
    }

    public int getDraw() {
        return draw;
    }

    public int getLost() {
        return lost;
    }

    public int getGoalFor() {
        return goalFor;
    }

    public int getGoalAgainst() {
        return goalAgainst;
    }

    public int getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }
}
