/*
 * Holds one team's standings record for Gson, with each property exposed and bound to the JSON key
 * in its @SerializedName.
 */
package com.norvofen.cricket.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so a fresh instance starts at zero or empty,
 * yet a read value can still be null and callers must allow for it.
 */
data class TeamStat(
        @Expose @SerializedName("totalWins") var totalWins: Int? = 0,
        @Expose @SerializedName("totalMatches") var totalMatches: Int? = 0,
        @Expose @SerializedName("totalLoss") var totalLoss: Int? = 0,
        @Expose @SerializedName("key") var key: String? = "",
        @Expose @SerializedName("totalTie") var totalTie: Int? = 0,
        @Expose @SerializedName("totalPoints") var totalPoints: Int? = 0,
        @Expose @SerializedName("teamName") var teamName: String? = "",
        @Expose @SerializedName("nr") var nr: Int? = 0,
        @Expose @SerializedName("teamid") var teamid: String? = "",
        @Expose @SerializedName("netRunRate") var netRunRate: Double? = 0.0,
        @Expose @SerializedName("group") var group: String? = ""
)
