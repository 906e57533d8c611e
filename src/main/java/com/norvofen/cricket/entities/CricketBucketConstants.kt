/*
 * Builds EverestDB collection references for one season, with every path nested under a root that
 * embeds the season key. Team stats hang off the teams path, and match updates and per-match overs
 * hang off the matches path. Callers construct it with a season key, then read a property or call
 * getMatchOverBucket with a match id.
 */
package com.norvofen.cricket.entities

import com.norvofen.everestdb.CollectionReference
import com.norvofen.everestdb.EverestDB

class CricketBucketConstants(seasonKey: String) {
    /**
     * Every other path is prefixed by this root, so seasonKey "s1" gives
     * "app/norvofen/cricket/s1/teams" for teams.
     */
    private val CRICKET_BUCKET_PATH = "app/norvofen/cricket/$seasonKey"
    private val TEAM_BUCKET_PATH = "$CRICKET_BUCKET_PATH/teams"
    /**
     * This path nests under teams, so it resolves to ".../teams/stats" rather than being a sibling
     * of teams.
     */
    private val TEAM_STATS_BUCKET_PATH = "$TEAM_BUCKET_PATH/stats"
    private val MATCH_BUCKET_PATH = "$CRICKET_BUCKET_PATH/matches"
    private val MATCH_UPDATE_BUCKET_PATH = "$MATCH_BUCKET_PATH/update"
    private val PLAYERS_TO_WATCH_BUCKET_PATH = "$CRICKET_BUCKET_PATH/players-to-watch"
    private val TOP_PLAYERS_BUCKET_PATH = "$CRICKET_BUCKET_PATH/top-players"
    private val QUIZ_BUCKET_PATH = "$CRICKET_BUCKET_PATH/quiz"
    /**
     * "{match_id}" stays literal text here and is filled in only by getMatchOverBucket.
     */
    private val MATCH_OVER_PATH = "$MATCH_BUCKET_PATH/{match_id}/over"
    /**
     * Each getter calls EverestDB.getInstance() on every access, so references are not cached here
     * and follow whatever instance is current.
     */
    val CRICKET_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(CRICKET_BUCKET_PATH)
    val MATCH_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(MATCH_BUCKET_PATH)
    val MATCH_UPDATE_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(MATCH_UPDATE_BUCKET_PATH)

    /**
     * matchId is inserted as-is in place of the placeholder, so "m7" yields ".../matches/m7/over".
     */
    fun getMatchOverBucket(matchId: String) =
        EverestDB.getInstance().collection(MATCH_OVER_PATH.replace("{match_id}", matchId))

    val PLAYERS_TO_WATCH_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(PLAYERS_TO_WATCH_BUCKET_PATH)
    val QUIZ_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(QUIZ_BUCKET_PATH)
    val TEAM_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(TEAM_BUCKET_PATH)
    val TEAM_STATS_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(TEAM_STATS_BUCKET_PATH)
    val TOP_PLAYERS_BUCKET: CollectionReference
        get() = EverestDB.getInstance().collection(TOP_PLAYERS_BUCKET_PATH)
}
