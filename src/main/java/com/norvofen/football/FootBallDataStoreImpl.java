/*
 * Holds an in-memory model of a football tournament: 64 teams, 8 groups of four, and a fixed match
 * schedule built from a hard-coded table, with the matches also grouped into calendar days. The
 * single instance from getInstance must have init called before any getter, because init creates
 * the team list and then initTeam and initMatch fill in names, flags, groups and matches in that
 * order. Later, reloadFromDB and loadMatchUpdateFromDB read JSON from key-value storage through
 * Gson and write standings, scores and status into the same Team, TeamStanding and Match objects
 * the getters hand out. Language and time-zone callbacks rename or regroup those objects in place,
 * so the UI sees the new values without having to fetch the lists again.
 */
package com.norvofen.football;

import android.content.Context;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.football.entity.GroupStanding;
import com.norvofen.football.entity.GroupStandingResponse;
import com.norvofen.football.entity.MatchSummary;
import com.norvofen.football.entity.MatchSummaryResponse;
import com.norvofen.football.entity.MatchUpdate;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.textdrawable.ColorGenerator;
import com.norvofen.library.util.LanguageUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every lookup by id subtracts one from the id to get a list index, so team, group and match ids
 * run from 1 upward in list order and must stay that way.
 */
public class FootBallDataStoreImpl implements FootBallDataStore, LanguageUtility.OnLanguagesChangedListener {

    /**
     * Name resources for the eight groups; the entry at index i is the name of the group whose id
     * is i + 1.
     */
    int[] group_ids= {R.string.Group_A,R.string.Group_B,R.string.Group_C,R.string.Group_D,R.string.Group_E,R.string.Group_F,R.string.Group_G,R.string.Group_H};
    /**
     * Name resources indexed by team id minus one: 32 real teams, then 16 group-position
     * placeholders, then 16 winner or loser placeholders used by knockout rows, 64 entries in all
     * to match the teams created in init.
     */
    int[] team_name= {R.string.QATAR,R.string.ECUADOR,R.string.SENEGAL,R.string.NETHERLANDS,
            R.string.ENGLAND,R.string.IR_IRAN,R.string.USA,R.string.WALES,
            R.string.ARGENTINA,R.string.SAUDI_ARABIA,R.string.MEXICO,R.string.POLAND,
            R.string.FRANCE,R.string.AUSTRALIA,R.string.DENMARK,R.string.TUNISIA,
            R.string.SPAIN,R.string.COSTA_RICA,R.string.GERMANY,R.string.JAPAN,
            R.string.BELGIUM,R.string.CANADA,R.string.MOROCCO,R.string.CROATIA,
            R.string.BRAZIL,R.string.SERBIA,R.string.SWITZERLAND,R.string.CAMEROON,
            R.string.PORTUGAL,R.string.GHANA,R.string.URUGUAY,R.string.SOUTH_KOREA,
            R.string.TEAM_1A,R.string.TEAM_2A,
            R.string.TEAM_1B,R.string.TEAM_2B,
            R.string.TEAM_1C,R.string.TEAM_2C,
            R.string.TEAM_1D,R.string.TEAM_2D,
            R.string.TEAM_1E,R.string.TEAM_2E,
            R.string.TEAM_1F,R.string.TEAM_2F,
            R.string.TEAM_1G,R.string.TEAM_2G,
            R.string.TEAM_1H,R.string.TEAM_2H,
            R.string.W49,R.string.W50,
            R.string.W51,R.string.W52,
            R.string.W53,R.string.W54,
            R.string.W55,R.string.W56,
            R.string.W57,R.string.W58,
            R.string.W59,R.string.W60,
            R.string.W61,R.string.W62,
            R.string.L61,R.string.L62};
    /**
     * Each row describes one match as {team 1 id, team 2 id, stadium, city, kick-off as
     * MM/dd/yyyy_HH:mm:ss, match-type string resource}, and the row index plus one becomes the
     * match id. Rows must stay in kick-off order, because the day grouping and
     * getRecentlyCompletedMatch depend on that order, and knockout rows point to placeholder team
     * ids above 32 until updateMatchSummary swaps in the real teams.
     */
    Object[][] md = new Object[][]{
            //Group Round
            {1, 2, "Al Bayt Stadium", "Al Khor", "11/20/2022_21:45:00", R.string.match_group_round},
            {5, 6, "Khalifa International Stadium", "Ar-Rayyan", "11/21/2022_18:45:00", R.string.match_group_round},
            {3, 4, "Al Thumama Stadium","Doha", "11/21/2022_21:45:00", R.string.match_group_round},
            {7, 8, "Ahmad Bin Ali Stadium ","Ar-Rayyan", "11/22/2022_00:45:00", R.string.match_group_round},
            {9, 10, "Lusail Stadium","Al Daayen", "11/22/2022_15:45:00", R.string.match_group_round},
            {15, 16, "Education City Stadium","Doha", "11/22/2022_18:45:00", R.string.match_group_round},
            {11, 12, "Stadium_974","Doha", "11/22/2022_21:45:00", R.string.match_group_round},
            {13, 14, "Al Janoub Stadium","Al Wakrah", "11/23/2022_00:45:00", R.string.match_group_round},
            {23, 24, "Al Bayt Stadium","Al Khor", "11/23/2022_15:45:00", R.string.match_group_round},
            {19, 20, "Khalifa International Stadium","Ar-Rayyan", "11/23/2022_18:45:00", R.string.match_group_round},
            {17, 18, "Al Thumama Stadium", "Doha", "11/23/2022_21:45:00", R.string.match_group_round},
            {21, 22, "Ahmad Bin Ali Stadium ", "Ar-Rayyan", "11/24/2022_00:45:00", R.string.match_group_round},
            {27, 28, "Al Janoub Stadium","Al Wakrah", "11/24/2022_15:45:00", R.string.match_group_round},
            {31, 32, "Education City Stadium", "Doha", "11/24/2022_18:45:00", R.string.match_group_round},
            {29, 30, "Stadium_974", "Doha", "11/24/2022_21:45:00", R.string.match_group_round},
            {25, 26, "Lusail Stadium", "Al Daayen", "11/25/2022_00:45:00", R.string.match_group_round},
            {8, 6, "Ahmad Bin Ali Stadium ", "Ar-Rayyan", "11/25/2022_15:45:00", R.string.match_group_round},
            {1, 3, "Al Thumama Stadium","Doha", "11/25/2022_18:45:00", R.string.match_group_round},
            {4, 2, "Khalifa International Stadium", "Ar-Rayyan", "11/25/2022_21:45:00", R.string.match_group_round},
            {5, 7, "Al Bayt Stadium", "Al Khor", "11/26/2022_00:45:00", R.string.match_group_round},
            {16, 14, "Al Janoub Stadium","Al Wakrah", "11/26/2022_15:45:00", R.string.match_group_round},
            {12, 10, "Education City Stadium", "Doha", "11/26/2022_18:45:00", R.string.match_group_round},
            {13, 15, "Stadium_974", "Doha", "11/26/2022_21:45:00", R.string.match_group_round},
            {9, 11,  "Lusail Stadium","Al Daayen", "11/27/2022_00:45:00", R.string.match_group_round},
            {20, 18, "Ahmad Bin Ali Stadium ", "Ar-Rayyan", "11/27/2022_15:45:00", R.string.match_group_round},
            {21, 23, "Al Thumama Stadium", "Doha", "11/27/2022_18:45:00", R.string.match_group_round},
            {24, 22, "Khalifa International Stadium", "Ar-Rayyan", "11/27/2022_21:45:00", R.string.match_group_round},
            {17, 19,  "Al Bayt Stadium", "Al Khor", "11/28/2022_00:45:00", R.string.match_group_round},
            {28, 26, "Al Janoub Stadium", "Al Wakrah", "11/28/2022_15:45:00", R.string.match_group_round},
            {32, 30, "Education City Stadium", "Doha", "11/28/2022_18:45:00", R.string.match_group_round},
            {25, 27, "Stadium_974", "Doha", "11/28/2022_21:45:00", R.string.match_group_round},
            {29, 31,  "Lusail Stadium", "Al Daayen", "11/29/2022_00:45:00", R.string.match_group_round},
            {4, 1, "Al Bayt Stadium", "Al Khor", "11/29/2022_20:45:00", R.string.match_group_round},
            {2, 3, "Khalifa International Stadium", "Ar-Rayyan", "11/29/2022_20:45:00", R.string.match_group_round},
            {8, 5,  "Ahmad Bin Ali Stadium ", "Ar-Rayyan", "11/30/2022_00:45:00", R.string.match_group_round},
            {6, 7, "Al Thumama Stadium", "Doha", "11/30/2022_00:45:00", R.string.match_group_round},
            {14, 15, "Al Janoub Stadium", "Al Wakrah", "11/30/2022_20:45:00", R.string.match_group_round},
            {16, 13,  "Education City Stadium","Doha", "11/30/2022_20:45:00", R.string.match_group_round},
            {12, 9, "Stadium_974","Doha", "12/01/2022_00:45:00", R.string.match_group_round},
            {10, 11,  "Lusail Stadium", "Al Daayen", "12/1/2022_00:45:00", R.string.match_group_round},
            {24, 21, "Ahmad Bin Ali Stadium ", "Ar-Rayyan", "12/01/2022_20:45:00", R.string.match_group_round},
            {22, 23, "Al Thumama Stadium", "Doha", "12/01/2022_20:45:00", R.string.match_group_round},
            {20, 17,  "Khalifa International Stadium",  "Ar-Rayyan", "12/02/2022_00:45:00", R.string.match_group_round},
            {18,19, "Al Bayt Stadium",  "Al Khor", "12/02/2022_00:45:00", R.string.match_group_round},
            {30, 31, "Al Janoub Stadium",  "Al Wakrah", "12/02/2022_20:45:00", R.string.match_group_round},
            { 32, 29, "Education City Stadium",  "Doha", "12/02/2022_20:45:00", R.string.match_group_round},
            {26,27,  "Stadium_974",  "Doha", "12/03/2022_00:45:00", R.string.match_group_round},
            {28, 25, "Lusail Stadium",  "Al Daayen", "12/03/2022_00:45:00", R.string.match_group_round},

            //Round Of 16
            {33, 36,  "Khalifa International Stadium", "Ar-Rayyan", "12/03/2022_20:45:00", R.string.match_group_16},
            {37, 40, "Ahmad Bin Ali Stadium ", "Ar-Rayyan", "12/04/2022_00:45:00", R.string.match_group_16},
            {39, 38,  "Al Thumama Stadium", "Doha","12/04/2022_20:45:00", R.string.match_group_16},
            {35, 34, "Al Bayt Stadium",  "Al Khor", "12/05/2022_00:45:00",R.string.match_group_16},
            {41, 44, "Al Janoub Stadium", "Al Wakrah", "12/05/2022_20:45:00", R.string.match_group_16},
            { 45, 48, "Stadium_974", "Doha", "12/06/2022_00:45:00", R.string.match_group_16},
            {43, 42,  "Education City Stadium", "Doha", "12/06/2022_20:45:00", R.string.match_group_16},
            {47,46, "Lusail Stadium", "Al Daayen", "12/07/2022_00:45:00",R.string.match_group_16},

            //Quater Final
            {53, 54, "Education City Stadium", "Doha", "12/09/2022_20:45:00",R.string.match_quaterfinal},
            { 49, 50, "Lusail Stadium", "Al Daayen", "12/10/2022_00:45:00",R.string.match_quaterfinal},
            {55, 56,  "Al Thumama Stadium", "Doha", "12/10/2022_20:45:00",R.string.match_quaterfinal},
            {51, 52, "Al Bayt Stadium",  "Al Khor", "12/11/2022_00:45:00",R.string.match_quaterfinal},

            //Semi Final
            {57, 58, "Lusail Stadium",  "Al Daayen", "12/14/2022_00:45:00",R.string.match_semifinal},
            {59, 60,  "Al Bayt Stadium",  "Al Khor", "12/15/2022_00:45:00",R.string.match_semifinal},

            // third place
            {63, 64, "Khalifa International Stadium",  "Ar-Rayyan", "12/17/2022_20:45:00",R.string.match_thirdplace},

            //Final
            {61, 62, "Lusail Stadium",  "Al Daayen", "12/18/2022_20:45:00",R.string.match_final},
    };

    /**
     * Created by init with 64 entries; position i holds the team whose id is i + 1.
     */
    private List<Team> teams;
    /**
     * Eight groups in id order, rebuilt each time initMatch runs.
     */
    private List<Group> groups;
    /**
     * Matches in the same order as the rows of md, so matches.get(i) belongs to row i.
     */
    private List<Match> matches;
    /**
     * Consecutive matches that share a localized day label; onTimeZoneChanged replaces this list
     * as a whole.
     */
    private List<MatchGroupedByDay> matchByDay;

    /**
     * Reverse lookup from a team to its group, used to attach a group to group-round matches; only
     * the 32 teams placed in groups have an entry.
     */
    private Map<Team,Group> groupTeamMapping;

    /**
     * Created lazily by getInstance, which is the only place the private constructor is called.
     */
    private static FootBallDataStoreImpl s_instance;

    /**
     * Team ids by group slot: slot (group id - 1) * 4 + position gives the team id, so group 2
     * position 0 reads index 4, which holds team id 5.
     */
    private int[] group_and_team= new int[] {  1,2,3,4,
                                                5,6,7,8,
                                                9,10,11,12,
                                                13,14,15,16,
                                                17,18,19,20,
                                                21,22,23,24,
                                                25,26,27,28,
                                                29,30,31,32};

    /**
     * Goes from a group id (1 to 8) and a position (0 to 3) through group_and_team to the Team;
     * for example group 3, index 2 reads group_and_team[10] = 11 and returns teams.get(10).
     */
    private Team getTeamForGroup(int group_id,int index) {
        int teamId = group_and_team[(group_id-1)*4+index];
        return  teams.get(teamId-1);
    }
    /**
     * Sorts standings by rank ascending, then points descending, then goal difference descending;
     * two entries compare as equal only when rank, points and difference all match.
     */
    private static Comparator<TeamStanding> group_team_comparator= new Comparator<TeamStanding>() {
        @Override
        public int compare(TeamStanding teamStanding, TeamStanding otherStanding) {
            // Rank decides first, so points and goals only matter between teams that the stored
            // data gives the same rank.
            if (otherStanding.getRank() != teamStanding.getRank()) {
                return teamStanding.getRank() - otherStanding.getRank();
            } else {
                // Equal points fall back to goal difference: GF 5, GA 2 (difference 3) beats GF 4,
                // GA 3 (difference 1) because the result is 1 - 3 = -2, which puts the first team
                // ahead.
                if (otherStanding.getPts() == teamStanding.getPts()) {
                    return (otherStanding.getGF() - otherStanding.getGA()) - (teamStanding.getGF() - teamStanding.getGA());
                } else {
                    return otherStanding.getPts() - teamStanding.getPts();
                }
            }
        }
    };

    /**
     * Returns null for any team that initMatch did not place in a group, such as the placeholder
     * teams.
     */
    private Group getGroup(Team team) {
        return groupTeamMapping.get(team);
    }

    /**
     * Parses every kick-off string in md. initMatch and onTimeZoneChanged both go through
     * parseDate and share this one formatter.
     */
    private SimpleDateFormat mDecodeFormat;

    /**
     * Private so that getInstance is the only way to get an instance; it sets up only the date
     * parser, and the data stays empty until init.
     */
    private FootBallDataStoreImpl() {
        mDecodeFormat = new SimpleDateFormat("MM/dd/yyyy_HH:mm:ss", Locale.US);
        // The schedule strings are read as wall-clock times at a fixed GMT+05:45 offset, so the
        // resulting Date instants do not depend on the device zone.
        mDecodeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0545"));
    }


    /**
     * Synchronized lazy creation, so threads calling it at the same time share one instance; init
     * itself is not part of this lock.
     */
    public static synchronized FootBallDataStoreImpl getInstance() {
        if (s_instance != null) {
            return s_instance;
        }
        s_instance = new FootBallDataStoreImpl();
        return s_instance;
    }
    /**
     * Same index rule as getTeamById; ids start at 1, so id 1 reads teams.get(0).
     */
    private Team getTeam(int id) {
        return  teams.get(id-1);
    }
    /**
     * Must run after init has filled teams with 64 entries; it sets the localized name, the
     * English name and the flag URL for each team by index.
     */
    private void initTeam(Context context) {
        // URL entries line up with team indexes: the first 32 are per-team flag images, the next
        // 16 hold one shared image per group for each pair of group placeholders, and the rest
        // reuse a single icon for the knockout placeholders.
        String[] url= new String[] {
                "https://img.example/G19CaVIZ_KpRiGVSs_2Cd8na26vnrLbymL0c5izW1Ws/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvUUFUP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/Z3xzVqsmgEwNDOnIjsGZ6sfWasjchYG48oJg_opkM78/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvRUNVP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/XIy2po1ueeYEUoIKqzHMx3vPF4GIVN2IiDA9o_aiRtM/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvU0VOP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/2Mp4U0OSs1RiUuUAIFpvyLVbZBjycKra7nl_iKWN_Us/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvTkVEP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/rml_VywwhXvd3GzOd0NgnmruHorKKxXnF510yXD55hQ/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvRU5HP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/HDOZS9XFlBYr-AUWBygeR6EiZB0mlDMDAFIdSbdn9-U/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvSVJOP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/DjAPocceWo4VonpvHWK0MK0K5dAW3-YZMLD2q5wDQts/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvVVNBP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/hXdyTT4VdKJKv76QV_Ao9fUB2h_0EmqVyDn7C8Cz0gs/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvV0FMP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/kfegjY7WlyJelqWIbEblN1jv7JO3FC4lGkc7-B7h12k/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQVJHP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/mh5s2JuHu-oPIYIpY0v3zD9stiBrM6pjh_rltW-LHR0/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvS1NBP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/ZH4HG7pD_jqVDWoFN1rolNdA0mjfAyHwXK5_6MtHTzg/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvTUVYP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/IyRvVKC_7LuLtO-OQcNnfYIORWkZ--2T1WL2UlEaxp4/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvUE9MP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/MIYzbK-_MOx_325d8BMvwUCEWp9ES7xC-RFwSDDPj-A/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvRlJBP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/2VPXlogsVv_QfyCYkcvAL_BVrrtnBoWDzjnj1WXQoOY/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQVVTP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/vbtwLwmQaV6Zuh8cTEXKe9zWyrgQwlZ3OdS4ZpowRDU/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvREVOP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/OZ26jNNNm6yh0uhufluUEmAQuVEd8MqF9HBrR1fWXLE/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvVFVOP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/5u-TqzXBTpmXXHTanJjOjcSfbCHsQqE9RQYh_Q9yW_Q/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvRVNQP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/jxIP5GvNu7kJl2Ky5c5hA2HpPN9KkDDqZbA3bv137l4/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQ1JDP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/K2FEFI6p7xCwe5Whvi3cp9_Q_FKHZGJ7aPG1d4UJGJc/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvR0VSP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/kvUkJbuEh9Si_r3pFblHzCQG1GYR1nTViquKQ7UZp9g/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvSlBOP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/zFQj9CHMxFPDp9aHfjdwMIHVTjKrBqRpMofReiQccwE/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQkVMP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/D5K9XcKVmyO4otc7fDF0gEm1_tx078bTMZLH2uiQedM/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQ0FOP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/-RUL7wCKLkjQlnQa8aBWDACQYyUPluA3cH5OIithRB0/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvTUFSP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/VLTmI_bziX8G09w94d-tyzPVIomA7OI6HKawuCzxu_s/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQ1JPP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/R_qlnksCq-nEOwAoJkKVQXARQ_ZXPVUd0OsQyrsKZhg/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQlJBP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/ajkQTigQCJu6iqhFwsu98lT25IwAaMEDx9tAEUeTR2Y/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvU1JCP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/lq_11-uNaE4pqo5bOp12WED4iOB3n5oYgEVuY2vHr7w/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvU1VJP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/7k7vQegswqjO1HQCmflb2Ww8QSXFcX2E8DyNWsR4Z_8/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvQ01SP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/oVxeKfm3a_Hu48-imXKX56Scloyv6hJYynZ9rhKpQdc/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvUE9SP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/TpMAfIdM20dt72g8rtZCpPB0Er7-A56Ikto7a5MSVJs/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvR0hBP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/tw5aH1nZgcrnvvpYib1Ar_3Bm8fgRXBkH24NwvwGcGo/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvVVJVP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png",
                "https://img.example/ihUFBTlHqg8j46nyUipJC0G8cfEy6LV_riKnzxjWBwk/rs:fit:0:0/g:no/aHR0cHM6Ly9jbG91ZGluYXJ5LmZpZmEuY29tL2FwaS92My9waWN0dXJlL2ZsYWdzLXNxLTIvS09SP3R4PWNfZmlsbCxnX2F1dG8scV9hdXRv.png"

                ,/*Group A*/ "https://files.example/fifaCountriesFlags/group_flag_a.png"
                ,/*Group A*/   "https://files.example/fifaCountriesFlags/group_flag_a.png"
                ,/*Group B*/   "https://files.example/fifaCountriesFlags/group_flag_b.png"
                ,/*Group B*/   "https://files.example/fifaCountriesFlags/group_flag_b.png"
                ,/*Group C*/   "https://files.example/fifaCountriesFlags/group_flag_c.png"
                ,/*Group C*/   "https://files.example/fifaCountriesFlags/group_flag_c.png"
                ,/*Group D*/   "https://files.example/fifaCountriesFlags/group_flag_d.png"
                ,/*Group D*/   "https://files.example/fifaCountriesFlags/group_flag_d.png"
                ,/*Group E*/   "https://files.example/fifaCountriesFlags/group_flag_e.png"
                ,/*Group E*/   "https://files.example/fifaCountriesFlags/group_flag_e.png"
                ,/*Group F*/   "https://files.example/fifaCountriesFlags/group_flag_f.png"
                ,/*Group F*/   "https://files.example/fifaCountriesFlags/group_flag_f.png"
                ,/*Group G*/   "https://files.example/fifaCountriesFlags/group_flag_g.png"
                ,/*Group G*/   "https://files.example/fifaCountriesFlags/group_flag_g.png"
                ,/*Group H*/   "https://files.example/fifaCountriesFlags/group_flag_h.png"
                ,/*Group H*/   "https://files.example/fifaCountriesFlags/group_flag_h.png"
                ,"https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",

                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",


                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png",
                "https://files.example/fifaCountriesFlags/icon_football.png"
        };

        // The loop goes by teams.size(), and team_name and url must each have at least that many
        // entries at the same indexes.
        for(int i=0;i< teams.size();i++){
            Team team =teams.get(i);

            // Display name in the current language; changeLanguage refreshes it later.
            team.setName(LanguageUtility.getLocalizedString(context,team_name[i]));
            // English name, fixed by asking for "en" explicitly; changeLanguage does not touch it.
            team.setEngName(LanguageUtility.getLocalizedString(context,team_name[i],"en"));

            // url holds 65 entries, so each of the 64 teams gets the URL at its own index.
            if(i < 65) {
                team.setFlag_url(url[i]);
            }
        }
    }

    /**
     * Builds the groups and their standings first, because group-round matches look up their group
     * through groupTeamMapping, which this first part fills. Then it creates one Match per md row
     * and groups the matches into days.
     */
    private void initMatch(Context context, String language) {
        groups = new ArrayList<>();
        groupTeamMapping = new HashMap<>();
        // Creates fresh Group objects and a fresh mapping each time, so Group references held from
        // an earlier call are no longer in the model.
        for (int i = 0; i < group_ids.length; i++) {
            Group group = new Group();
            group.setName(LanguageUtility.getLocalizedString(context, group_ids[i], language));
            group.setId(i + 1);

            // Four slots per group; a standing starts with only its team set, and
            // updateGroupStandings fills in the numbers later.
            for (int k = 0; k < 4; k++) {
                TeamStanding standing = new TeamStanding();
                Team team = getTeamForGroup(group.getId(), k);
                standing.setTeam(team);
                // The team also records its group id, so a team knows its group without going
                // through the map.
                team.setGroup_id(group.getId());

                group.addTeamStandings(standing);
                // Team is used as a hash key, so lookups depend on Team's equals and hashCode,
                // which are not shown here.
                groupTeamMapping.put(team, group);

            }
            groups.add(group);
        }

        // Both lists are replaced rather than cleared, so lists returned earlier by getAllMatchs
        // or getAllMatchsByDay keep their old contents.
        matchByDay = new ArrayList<>();
        matches = new ArrayList<>();
        // The day label of the previous match; a new day bucket starts only when the label
        // changes, which assumes md is sorted by time.
        String prevDate = null;
        MatchGroupedByDay day = null;
        // Row i produces match id i + 1, the same id getMatchById and the stored updates use.
        for (int i = 0; i < md.length; i++) {
            Object[] data = md[i];
            int team_1 = (int) data[0];
            int team_2 = (int) data[1];
            String place = (String) data[2];
            String city = (String) data[3];
            String txtDate = (String) data[4];
            int match_type = (int) data[5];
            Match match = new Match();
            // Ids line up with list positions, which getMatchById and onTimeZoneChanged rely on.
            match.setId(i + 1);

            // Stadium and city are plain strings rather than resources, so they are localized
            // through the string-keyed overload with the chosen language.
            match.setCity(LanguageUtility.getLocalizedString(city, language));
            match.setStadium(LanguageUtility.getLocalizedString(place, language));
            match.setMatch_type(LanguageUtility.getLocalizedString(context, match_type, language));
            // Team ids in md start at 1 and map to list indexes by subtracting one; knockout rows
            // resolve to placeholder teams here.
            match.setTeam1(teams.get(team_1 - 1));
            match.setTeam2(teams.get(team_2 - 1));
            // Only group-round matches get a group, taken from team 1; knockout matches keep a
            // null group, which getMatchForGroup checks for.
            if (match_type == R.string.match_group_round) {
                match.setGroup(getGroup(match.getTeam1()));
            }
            // If parsing fails, parseDate returns null, and that null becomes the match date.
            Date date = parseDate(txtDate);
            match.setDate(date);

            // The grouping key is the localized weekday, day and month text, not the raw Date, so
            // two kick-offs that render as the same calendar day share one bucket.
            String matchDateString = LanguageUtility.getLocalizedDate(context, match.getDate(), "EEEE dd MMMM");
            // For example, three rows in a row that render as the same label go into one bucket,
            // and the fourth row with a new label opens a second bucket.
            if (!matchDateString.equals(prevDate)) {
                day = new MatchGroupedByDay();
                day.setDate(date);
                matchByDay.add(day);
                prevDate = matchDateString;
            }
            // day is never null here, because the first row always differs from the initial null
            // prevDate and so creates a bucket.
            day.getMatches().add(match);
            matches.add(match);

        }

    }


    /**
     * Entry point that builds the whole model; call it before any getter, because the lists stay
     * null until it runs.
     */
    @Override
    public void init(Context context) {
        teams = new ArrayList<>();
        // Exactly 64 teams with ids 1 to 64; team_name and the md team ids assume this count.
        for (int i = 0; i < 64; i++) {
            teams.add(new Team());
            teams.get(i).setId(i + 1);
        }

        // The language is read once here and passed into initMatch, while initTeam localizes names
        // through overloads that take no language.
        String language = LanguageUtility.getCurrentLanguage();
        // Teams must be named before initMatch, which reads teams and assigns their groups.
        initTeam(context);
        initMatch(context, language);
    }

    /**
     * Ids start at 1; an id outside 1 to 64 makes the list access throw rather than return null.
     */
    @Override
    public Team getTeamById(int id) {
        return teams.get(id - 1);
    }


    /**
     * Returns the live list, so callers see later standing updates and renames without calling
     * again.
     */
    @Override
    public List<Group> getAllGroups() {
       return  groups;
    }

    @Override
    public List<Team> getAllTeams() {
        return teams;
    }

    /**
     * The live list in schedule order; scores and status change in place as stored updates are
     * applied.
     */
    @Override
    public List<Match> getAllMatchs() {
        return matches;
    }

    /**
     * After a time-zone change this returns a new list object, so callers holding the old one
     * should fetch again.
     */
    @Override
    public List<MatchGroupedByDay> getAllMatchsByDay() {
        return matchByDay;
    }

    /**
     * Groups are stored in id order, so id 1 maps to index 0.
     */
    @Override
    public Group getGroupById(int id) {
        return groups.get(id - 1);
    }

    @Override
    public Match getMatchById(int id) {
        return matches.get(id - 1);
    }

    /**
     * Delegates to the library's MATERIAL generator, so the same key string always yields the same
     * color.
     */
    @Override
    public int getTeamColor(String key) {
        return ColorGenerator.MATERIAL.getColor(key);
    }


    /**
     * Walks matches in schedule order and collects the first ones whose kick-off is still in the
     * future, stopping once the list holds count items.
     */
    @Override
    public List<Match> getUpcomingMatches(int count) {
        List<Match> list = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        for (Match m : matches) {
            // A match whose kick-off time equals the current instant counts as neither upcoming
            // here nor past in getRecentlyCompletedMatch.
            if (m.getDate().getTime() > currentTime) {
                list.add(m);
                // The size check runs only right after an add, so the loop returns as soon as
                // enough matches are found.
                if (list.size() >= count) {
                    break;
                }
            }

        }
        return list;
    }

    @Override
    public List<Match> getUpcomingMatches() {
        return getUpcomingMatches(3);
    }

    /**
     * Collects past matches whose status is "OV" with the newest first, then keeps at most count
     * of them.
     */
    @Override
    public List<Match> getRecentlyCompletedMatch(int count) {
        List<Match> list = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        for (Match m : matches) {
            // Only matches before the first future kick-off are examined, since the list is in
            // time order.
            if (m.getDate().getTime() < currentTime) {
                // Past matches with any other status, or with no status yet, are skipped; the
                // comparison ignores case.
                if ("OV".equalsIgnoreCase(m.getMatchStatus())) {
                    // Inserting at the front reverses the order, so if matches 1, 2, 3 and 4 are
                    // finished the list becomes [4, 3, 2, 1].
                    list.add(0,m);
                }
            } else {
                // The first future match ends the scan, because every later match in the list is
                // later in time.
                break;
            }
        }
        // With count 3 the list [4, 3, 2, 1] is cut to a new list [4, 3, 2] that does not share
        // storage with the working list.
        if(list.size() > count){
            return new ArrayList<>(list.subList(0,count));
        }
        return list;
    }


    @Override
    public List<Match> getRecentlyCompletedMatch() {
        return getRecentlyCompletedMatch(3);
    }

    /**
     * Returns the group-round matches whose group id equals the argument, in schedule order; an
     * unknown id gives an empty list.
     */
    @Override
    public List<Match> getMatchForGroup(int group_number) {
        List<Match> list = new ArrayList<>();

        for (Match m : matches) {
            // knockout matches have no group
            if(m.getGroup() != null && m.getGroup().getId() == group_number){
                list.add(m);
            }
        }
        return list;
    }

    /**
     * Compares against the teams currently set on each match, so knockout matches join the result
     * only after updateMatchSummary has put the real teams in.
     */
    @Override
    public List<Match> getMatchForTeam(int team_number) {
        List<Match> list = new ArrayList<>();

        for (Match m : matches) {
            if(m.getTeam1().getId() == team_number || m.getTeam2().getId() == team_number){
                list.add(m);
            }
        }
        return list;
    }

    /**
     * Returns null and prints the stack trace when the text does not fit the format, instead of
     * throwing.
     */
    private Date parseDate(String txtDate) {
        Date date = null;
        try {
            date = mDecodeFormat.parse(txtDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Applies one live update for a single match from the stored JSON under key; it changes only
     * status, the two scores and elapsed time.
     */
    @Override
    public void loadMatchUpdateFromDB(Context context, String key) {
        String str = new KeyValueAdaptor(context).getValue(key);
        if (null != str) {
            Gson gson = new Gson();
            // Only keys with this prefix are read as a MatchUpdate; other keys are ignored even
            // when a value is stored.
            if (key.startsWith("fifa_2022_match_update")) {
                MatchUpdate matchUpdate = gson.fromJson(str, MatchUpdate.class);
                // A missing or non-positive match id is skipped; any other id goes straight to
                // getMatchById.
                if (null != matchUpdate && matchUpdate.getMatch_id() > 0) {
                    Match match = getMatchById(matchUpdate.getMatch_id());
                    if (null != match) {
                        match.setMatchStatus(matchUpdate.getMatch_status());
                        match.setTeam1_score(matchUpdate.getTeam1_score());
                        match.setTeam2_score(matchUpdate.getTeam2_score());
                        match.setElapsedTime(matchUpdate.getTime_elapsed());
                    }
                }
            }
        }
    }

    /**
     * Reloads standings first and then match summaries, each from its own fixed key.
     */
    public void loadDataFromDB(Context context) {
        reloadFromDB(context, "fifa_2022_group_standing");
        reloadFromDB(context, "fifa_2022_match_summary");
    }


    /**
     * Parses the stored JSON for one of two known keys and sends it to the matching updater;
     * unknown keys and missing values do nothing.
     */
    @Override
    public void reloadFromDB(Context context, String key) {
        String str = new KeyValueAdaptor(context).getValue(key);
        if (null != str) {
            Gson gson = new Gson();
            // Exact key match, unlike the prefix test in loadMatchUpdateFromDB.
            if (key.equals("fifa_2022_group_standing")) {
                GroupStandingResponse response = gson.fromJson(str, GroupStandingResponse.class);
                updateGroupStandings(response);
            } else if (key.equals("fifa_2022_match_summary")) {
                MatchSummaryResponse response = gson.fromJson(str, MatchSummaryResponse.class);
                updateMatchSummary(response);
            }
        }
    }

    /**
     * Copies each stored standing onto the TeamStanding of the team with the same id, then
     * re-sorts each group's table in place.
     */
    private void updateGroupStandings(GroupStandingResponse response) {
        List<GroupStanding> st = response.getGroups();
        // The SparseArray is keyed by the standing's id, which is then looked up by team id, so
        // the two ids must be the same; a duplicate id keeps the last entry.
        SparseArray<GroupStanding> map = new SparseArray<>();
        for (GroupStanding gs : st) {
            map.put(gs.getId(),gs);
        }
        List<Group> ll = getAllGroups();
        for (Group g :ll){
            List<TeamStanding> standings = g.getTeamStandings();
            for (TeamStanding ts : standings) {
                // Teams with no stored entry keep the numbers they had before.
                GroupStanding gs = map.get(ts.getTeam().getId());
                // Every field is overwritten together, so a standing is never left half updated
                // from two different responses.
                if(gs != null) {
                    ts.setD(gs.getDraw());
                    ts.setGA(gs.getGoalAgainst());
                    ts.setGF(gs.getGoalFor());
                    ts.setL(gs.getLost());
                    ts.setMP(gs.getMatch_played());
                    ts.setW(gs.getWin());
                    ts.setPts(gs.getPoints());
                    ts.setRank(gs.getRank());

                }
            }
            // Sorts the group's own list, so anyone holding that list sees the new order.
            Collections.sort(g.getTeamStandings(),group_team_comparator);

        }

    }

    /**
     * Merges stored summaries into the matches, including real teams for knockout slots, status,
     * scores, penalties and social fields.
     */
    private void updateMatchSummary(MatchSummaryResponse response) {
        List<MatchSummary> st = response.getSummaries();
        for (MatchSummary m : st) {
            // Entries without a positive match id are skipped.
            if (m.getMatch_id() > 0) {
                Match match = getMatchById(m.getMatch_id());
                if (null != match) {
                    // A team id of zero or less leaves the current team, often a placeholder, in
                    // place; a positive id replaces it with the team at that id.
                    if(m.getTeam1_id() > 0) {
                        match.setTeam1(getTeam(m.getTeam1_id()));
                    }
                    if(m.getTeam2_id() > 0) {
                        match.setTeam2(getTeam(m.getTeam2_id()));
                    }
                    // Unlike the team fields, these are always overwritten, even when the summary
                    // carries empty values.
                    match.setMatchStatus(m.getMatch_status());
                    match.setMatchDescription(m.getMatch_desc());
                    match.setTeam1_score(m.getTeam1_score());
                    match.setTeam2_score(m.getTeam2_score());
                    match.setElapsedTime(m.getTime_elapsed());
                    match.setTeam1PenaltyScore(m.getTeam1PenaltyScore());
                    match.setTeam2PenaltyScore(m.getTeam2PenaltyScore());
                    match.setTweeterHashTag(m.getTweeterHashTag());
                    match.setTweeterWidgetId(m.getTweeterWidgetId());
                }
            }
        }
    }


    /**
     * Re-parses each kick-off and rebuilds the day buckets into a new list, reusing the existing
     * Match objects.
     */
    @Override
    public void onTimeZoneChanged(Context context) {
        String prevDate = null;
        // Counts match ids from 1 alongside the md rows, matching the i + 1 ids given in
        // initMatch.
        int k = 1;
        List<MatchGroupedByDay> matchGroupedByDays = new ArrayList<>();
        MatchGroupedByDay day = null;
        for (int i = 0; i < md.length; i++) {
            Object[] data = md[i];
            String txtDate = (String) data[4];
            // Depends on matches holding one entry per md row in the same order.
            Match match = getMatchById(k++);
            Date date = parseDate(txtDate);
            match.setDate(date);
            String matchDateString = LanguageUtility.getLocalizedDate(context, match.getDate(), "EEEE dd MMMM");
            // Same grouping rule as initMatch, so after a time-zone change the buckets follow the
            // day labels as they now render.
            if (!matchDateString.equals(prevDate)) {
                day = new MatchGroupedByDay();
                day.setDate(date);
                matchGroupedByDays.add(day);
                prevDate = matchDateString;
            }
            day.getMatches().add(match);
        }
        // The new list is assigned only once it is complete, so getAllMatchsByDay never returns a
        // list that is half rebuilt.
        this.matchByDay = matchGroupedByDays;
    }


    /**
     * The language code is not read; changeLanguage gets the application context and relocalizes
     * from the current settings.
     */
    @Override
    public void onLanguageChanged(String languageCode) {
        // Uses the application context, because this listener callback does not receive a context.
        Context context = MyApplication.getAppContext();
        changeLanguage(context);
    }

    /**
     * Renames teams, groups and match labels in place through the overloads that take no explicit
     * language, leaving ids, dates and scores as they are.
     */
    @Override
    public void changeLanguage(Context context) {
        for (int i = 0; i < teams.size(); i++) {
            Team team =teams.get(i);
            // Only the display name is refreshed; the English name set in initTeam stays as it is.
            team.setName(LanguageUtility.getLocalizedString(context,team_name[i]));
        }
        for (int i = 0; i < group_ids.length; i++) {
            // Group-round matches point to these same Group objects, so they show the new group
            // name without being reassigned.
            groups.get(i).setName(LanguageUtility.getLocalizedString(context, group_ids[i]));
        }
        for (int i = 0; i < md.length; i++) {
            Object[] data = md[i];
            String place = (String) data[2];
            String city = (String) data[3];
            int match_type = (int) data[5];
            Match match = matches.get(i);
            // Uses the same md row index as matches, so row i relabels the match with id i + 1.
            match.setCity(LanguageUtility.getLocalizedString(city));
            match.setStadium(LanguageUtility.getLocalizedString(place));
            match.setMatch_type(LanguageUtility.getLocalizedString(context, match_type));
        }
    }

}
