package com.norvofen.football.entity;

import com.norvofen.football.Match;

import java.util.ArrayList;
import java.util.List;

/**
 * The football home's data (the world cup server's "fifa_2022_homeData"): the matches its cards
 * start with and the statistics. Every list is empty until the server gives one.
 */
public class FootballHomeData {
    private List<Match> liveMatch = new ArrayList<>();
    private List<Match> matchResults = new ArrayList<>();
    private List<Match> upcomingMatches = new ArrayList<>();
    private List<Stats> stats = new ArrayList<>();

    public List<Match> getLiveMatch() {
        return liveMatch;
    }

    public List<Match> getMatchResults() {
        return matchResults;
    }

    public List<Match> getUpcomingMatches() {
        return upcomingMatches;
    }

    public List<Stats> getStats() {
        return stats;
    }
}
