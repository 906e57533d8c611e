/*
 * Holds one football fixture as a mutable bean: the two teams, venue, group, kickoff date, scores,
 * status code and social-media identifiers, all read and written through getters and setters. The
 * status string drives three derived checks: "NS" means not started, "OV" means over, and "IP" or
 * "HT" count as in progress. Any other code, or null, answers false to all three. The boolean
 * isMatchOver is kept apart from the status and is not derived from it, so the two can disagree
 * unless callers set both. Equality and hashing cover every field.
 */
package com.norvofen.football;

import java.util.Date;
import java.util.Objects;

public class Match {
    /**
     * Numeric match key. Equals compares it alongside every other field, so two objects with the
     * same id but different scores are not equal.
     */
    private int id;

    private Team team1;
    private Team team2;

    private String stadium;
    private String city;
    private Group group;
    private Date date;
    /**
     * Separate from matchStatus: setMatchOver does not touch the status, and setMatchStatus does
     * not touch this flag.
     */
    private boolean isMatchOver;
    /**
     * Regular-time goals, defaulting to 0, so a match whose scores were never set reads 0 - 0.
     */
    private int team1_score;
    private int team2_score;
    /**
     * Starts as "NS", so a freshly built Match reports isYetToStart true until another status is
     * set.
     */
    private String matchStatus = "NS";
    private String matchDescription;
    private String match_type;
    /**
     * -1 marks that no elapsed minute has been set; any real minute is 0 or more.
     */
    private int elapsedTime = -1;
    private String tweeterHashTag;
    private String tweeterWidgetId;
    /**
     * -1 on both sides means no shoot-out result has been set, so callers should check for a
     * non-negative value before showing penalties.
     */
    private int team1PenaltyScore = -1, team2PenaltyScore = -1;

    /**
     * True only for the exact, case-sensitive code "OV". Calling equals on the constant means a
     * null status yields false instead of throwing.
     */
    public boolean isGameOver() {
        if ("OV".equals(matchStatus)) {
            return true;
        }
        return false;
    }

    public boolean isYetToStart() {
        if ("NS".equals(matchStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Half-time counts as in progress. A status such as "FT" returns false here and also from
     * isGameOver and isYetToStart.
     */
    public boolean isInProgress() {
        return "IP".equals(matchStatus) || "HT".equals(matchStatus);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String requestCity) {
        this.city = requestCity;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date requestDate) {
        this.date = requestDate;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Stores the value as given, with no range check; passing -1 restores the "not set" state.
     */
    public void setElapsedTime(int requestMinPlayed) {
        elapsedTime = requestMinPlayed;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group requestGroup) {
        this.group = requestGroup;
    }

    public int getId() {
        return id;
    }

    public void setId(int requestId) {
        this.id = requestId;
    }

    public boolean isMatchOver() {
        return isMatchOver;
    }

    public void setMatchOver(boolean matchOver) {
        isMatchOver = matchOver;
    }

    public String getMatchDescription() {
        return matchDescription;
    }

    public void setMatchDescription(String matchDescription) {
        this.matchDescription = matchDescription;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    /**
     * Accepts any string, including null, with no validation against the three known codes.
     */
    public void setMatchStatus(String requestMatchStatus) {
        this.matchStatus = requestMatchStatus;
    }

    public String getMatch_type() {
        return match_type;
    }

    public void setMatch_type(String requestMatchType) {
        this.match_type = requestMatchType;
    }

    public String getStadium() {
        return stadium;
    }

    public void setStadium(String requestStadium) {
        this.stadium = requestStadium;
    }

    public Team getTeam1() {
        return team1;
    }

    public void setTeam1(Team team1) {
        this.team1 = team1;
    }

    public int getTeam1PenaltyScore() {
        return team1PenaltyScore;
    }

    public void setTeam1PenaltyScore(int team1PenaltyScore) {
        this.team1PenaltyScore = team1PenaltyScore;
    }

    public int getTeam1_score() {
        return team1_score;
    }

    public void setTeam1_score(int requestTeam1Score) {
        this.team1_score = requestTeam1Score;
    }

    public Team getTeam2() {
        return team2;
    }

    public void setTeam2(Team team2) {
        this.team2 = team2;
    }

    public int getTeam2PenaltyScore() {
        return team2PenaltyScore;
    }

    public void setTeam2PenaltyScore(int team2PenaltyScore) {
        this.team2PenaltyScore = team2PenaltyScore;
    }

    public int getTeam2_score() {
        return team2_score;
    }

    public void setTeam2_score(int requestTeam2Score) {
        this.team2_score = requestTeam2Score;
    }

    public String getTweeterHashTag() {
        return tweeterHashTag;
    }

    public void setTweeterHashTag(String requestTweeterHashTag) {
        this.tweeterHashTag = requestTweeterHashTag;
    }

    public String getTweeterWidgetId() {
        return tweeterWidgetId;
    }

    public void setTweeterWidgetId(String requestTweeterWidgetId) {
        this.tweeterWidgetId = requestTweeterWidgetId;
    }

    /**
     * Penalty scores are not in this text, although equals and hashCode use them, so two matches
     * that differ only in penalties print the same.
     */
    @Override
    public String toString() {
        return "Match{" +
                "id=" + id +
                ", team1=" + team1 +
                ", team2=" + team2 +
                ", stadium='" + stadium + '\'' +
                ", city='" + city + '\'' +
                ", group=" + group +
                ", date=" + date +
                ", isMatchOver=" + isMatchOver +
                ", team1_score=" + team1_score +
                ", team2_score=" + team2_score +
                ", matchStatus='" + matchStatus + '\'' +
                ", matchDescription='" + matchDescription + '\'' +
                ", match_type='" + match_type + '\'' +
                ", elapsedTime=" + elapsedTime +
                ", tweeterHashTag='" + tweeterHashTag + '\'' +
                ", tweeterWidgetId='" + tweeterWidgetId + '\'' +
                '}';
    }

    /**
     * Uses an exact class match rather than instanceof, so a subclass instance never equals a
     * plain Match. Objects.equals tolerates null teams, group, date and strings, and delegates to
     * Team, Group and Date equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Match match = (Match) o;
        return id == match.id &&
                isMatchOver == match.isMatchOver &&
                team1_score == match.team1_score &&
                team2_score == match.team2_score &&
                elapsedTime == match.elapsedTime &&
                team1PenaltyScore == match.team1PenaltyScore &&
                team2PenaltyScore == match.team2PenaltyScore &&
                Objects.equals(team1, match.team1) &&
                Objects.equals(team2, match.team2) &&
                Objects.equals(stadium, match.stadium) &&
                Objects.equals(city, match.city) &&
                Objects.equals(group, match.group) &&
                Objects.equals(date, match.date) &&
                Objects.equals(matchStatus, match.matchStatus) &&
                Objects.equals(matchDescription, match.matchDescription) &&
                Objects.equals(match_type, match.match_type) &&
                Objects.equals(tweeterHashTag, match.tweeterHashTag) &&
                Objects.equals(tweeterWidgetId, match.tweeterWidgetId);
    }

    /**
     * Hashes the same eighteen fields that equals compares, keeping the two consistent. Because
     * every field is mutable, changing a Match after putting it in a hash-based collection changes
     * its hash, and the collection can no longer find it.
     */
    @Override
    public int hashCode() {

        return Objects.hash(id, team1, team2, stadium, city, group, date, isMatchOver, team1_score, team2_score, matchStatus, matchDescription, match_type, elapsedTime, tweeterHashTag, tweeterWidgetId, team1PenaltyScore, team2PenaltyScore);
    }
}
