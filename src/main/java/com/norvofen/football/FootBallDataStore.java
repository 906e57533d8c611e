/*
 * Contract for the tournament data the football screens read: teams, groups and matches (also
 * grouped by day), lookups by id, team colours, and upcoming or recent matches with or without a
 * count.
 */
package com.norvofen.football;

import android.content.Context;

import java.util.List;

public interface FootBallDataStore {
    void init(Context context);

    /**
     * FootBallActivityBase treats a null getAllTeams() from the implementation as "not yet loaded"
     * and only then runs init and the database load.
     */
    Team getTeamById(int id);

    List<Group> getAllGroups();

    List<Team> getAllTeams();

    List<Match> getAllMatchs();

    List<MatchGroupedByDay> getAllMatchsByDay();

    Group getGroupById(int id);

    Match getMatchById(int id);

    int getTeamColor(String key);

    List<Match> getUpcomingMatches(int count);

    List<Match> getUpcomingMatches();

    List<Match> getRecentlyCompletedMatch(int count);

    List<Match> getRecentlyCompletedMatch();

    List<Match> getMatchForGroup(int group_number);

    List<Match> getMatchForTeam(int team_number);

    void loadMatchUpdateFromDB(Context context, String key);

    /**
     * FootBallFragmentBase calls this with the key whose update just arrived, before it reads that
     * key's stored value again.
     */
    void reloadFromDB(Context context, String key);

    void onTimeZoneChanged(Context context);

    void changeLanguage(Context context);
}
