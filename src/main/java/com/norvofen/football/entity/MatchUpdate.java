/*
 * MatchSummary extends this with team ids, a description and penalty scores; the status stays a
 * string code and the minute a plain int.
 */
package com.norvofen.football.entity;

/**
 * A live score update of one match.
 */
public class MatchUpdate {
    private int match_id;
    private String match_status;
    private int team1_score;
    private int team2_score;
    private int time_elapsed;

    public int getMatch_id() {
        return match_id;
    }

    public String getMatch_status() {
        return match_status;
    }

    public int getTeam1_score() {
        return team1_score;
    }

    public int getTeam2_score() {
        return team2_score;
    }

    public int getTime_elapsed() {
        return time_elapsed;
    }
}
