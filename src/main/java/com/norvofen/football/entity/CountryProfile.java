/*
 * Read-only holder: it has only getters, so each value is whatever was written into its fields,
 * with strings and players null and counts zero when nothing was.
 */
package com.norvofen.football.entity;

import java.util.List;

/**
 * A team's country profile: its story and coach (each also in Nepali), squad, world cup record
 * and FIFA ranking.
 */
public class CountryProfile {
    private String bio;
    private String bioNepali;
    private String coachName;
    private String coachNameNepali;
    private String coachBio;
    private String coachBioNepali;
    private String coachImageUrl;
    /**
     * Unlike FootballHomeData's lists, this has no initial value, so callers must allow for null.
     */
    private List<Player> players;
    /**
     * World cup record counts for titles, finals, semifinals and first stage; each stays zero if
     * never set.
     */
    private int titles;
    private int finals;
    private int semifinals;
    private int firstStage;
    private int fifaRanking;

    public String getBio() {
        return bio;
    }

    public String getBioNepali() {
        return bioNepali;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getCoachNameNepali() {
        return coachNameNepali;
    }

    public String getCoachBio() {
        return coachBio;
    }

    public String getCoachBioNepali() {
        return coachBioNepali;
    }

    public String getCoachImageUrl() {
        return coachImageUrl;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public int getTitles() {
        return titles;
    }

    public int getFinals() {
        return finals;
    }

    public int getSemifinals() {
        return semifinals;
    }

    public int getFirstStage() {
        return firstStage;
    }

    public int getFifaRanking() {
        return fifaRanking;
    }
}
