/*
 * Holds one match's state as read from JSON by Gson, and derives the current ball and status flags
 * from it. Each exposed field maps to the JSON key named in its annotation. lastUpdated has no
 * @Expose, so Gson skips it when set to use only exposed fields.
 */
package com.norvofen.cricket.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. Keys missing from
 * the JSON keep these defaults, while an explicit JSON null still sets the nullable fields to
 * null.
 */
data class MatchUpdate(

    @Expose
    @SerializedName("key")
    var key: String? = "",

    @Expose
    @SerializedName("matchId")
    var matchId: String? = "",

    @Expose
    @SerializedName("currentWicket")
    var currentWicket: Int? = 0,

    @Expose
    @SerializedName("currentRun")
    var currentRun: Long = 0,

    @Expose
    @SerializedName("over")
    var over: Int? = 0,

    @Expose
    @SerializedName("runRate")
    var runRate: Double = 0.0,

    @Expose
    @SerializedName("manOfTheMatch")
    var manOfTheMatch: String? = "",

    @Expose
    @SerializedName("matchStatusOverview")
    var matchStatusOverview: String? = "",

    @Expose
    @SerializedName("matchDescription")
    var matchDescription: String? = "",

    @Expose
    @SerializedName("matchStatus")
    var matchStatus: String? = "",

    @Expose
    @SerializedName("tossInfo")
    var tossInfo: Toss? = null,

    @Expose
    @SerializedName("totalOvers")
    var totalOvers: Int? = 0,

    @Expose
    @SerializedName("winningTeamId")
    var winningTeamId: String? = "",

    @Expose
    @SerializedName("matchScore")
    var matchScore: MatchScore? = null,

    @Expose
    @SerializedName("recentOvers")
    var recentOvers: List<Over> = emptyList(),

    @Expose
    @SerializedName("firstBatting")
    var firstBatting: String? = "",

    @Expose
    @SerializedName("isDraw")
    var isDraw: Boolean = false,

    @Expose
    @SerializedName("currentBatsman")
    var currentBatsman: String? = "",

    @Expose
    @SerializedName("currentBowler")
    var currentBowler: String? = "",

    @Expose
    @SerializedName("currentBattingTeam")
    var currentBattingTeam: String? = "",

    @Expose
    @SerializedName("currentBowlingTeam")
    var currentBowlingTeam: String? = "",

    @Expose
    @SerializedName("requiredStat")
    var requiredStat: Required? = null,

    @Expose
    @SerializedName("resultMessage")
    var resultMessage: String? = "",

    var lastUpdated: Long? = 0L
) {

    // Legal deliveries bowled so far in the most recent over (0 once the over is complete)
    val recentBall: Int
        get() {
            var recentBall = 0

            // The first list entry is taken as the current over. An empty list or null balls
            // leaves the count at 0.
            recentOvers.firstOrNull()?.balls?.forEach {
                // Only balls with a null or empty extra are counted, so an over of four dots, a
                // four and a wide gives 5.
                if (it.extra.isNullOrEmpty()) {
                    recentBall++
                }
            }

            // Six or more legal balls means the over is finished and wraps to 0. Six legal balls
            // plus a wide count 6, so this returns 0.
            if (recentBall >= 6) recentBall = 0
            return recentBall
        }


    // The status checks are exact, case-sensitive matches, so a null or unknown matchStatus makes
    // all four flags false.
    val isMatchNotStarted: Boolean get() {
        return matchStatus == "NS"
    }

    val isMatchLive: Boolean get() {
        // "P" counts as live too, so a paused match makes both isMatchLive and isMatchPaused true.
        return matchStatus == "L" || matchStatus == "P"
    }

    val isMatchPaused: Boolean get() {
        return matchStatus == "P"
    }

    val isMatchOver: Boolean get() {
        return matchStatus == "O"
    }
}
