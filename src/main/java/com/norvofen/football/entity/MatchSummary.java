package com.norvofen.football.entity;

/**
 * The state of one match as the server sends it: its teams (0 while a knockout slot is open),
 * status code, scores, minute and shoot-out scores.
 */
public class MatchSummary extends MatchUpdate {
    private int team1_id;
    private int team2_id;
    private String match_desc;
    private int team1PenaltyScore = -1;
    private int team2PenaltyScore = -1;
    private String tweeterHashTag;
    private String tweeterWidgetId;

    public int getTeam1_id() {
        return team1_id;
    }

    public int getTeam2_id() {
        return team2_id;
    }

    public String getMatch_desc() {
        return match_desc;
    }

    public int getTeam1PenaltyScore() {
        return team1PenaltyScore;
    }

    public int getTeam2PenaltyScore() {
        return team2PenaltyScore;
    }

    public String getTweeterHashTag() {
        return tweeterHashTag;
    }

    public String getTweeterWidgetId() {
        return tweeterWidgetId;
    }
}
