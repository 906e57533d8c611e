/*
 * Models one cricket match as a Gson-mapped data class. Its nullable fields default to empty
 * strings, false or -1. It derives live, paused, over and not-started flags from status, and a
 * short description from desc.
 */
package com.norvofen.cricket.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norvofen.everestdb.annotation.Exclude

data class MatchInfo(
    @Expose
    @SerializedName("desc")
    var desc: String? = "",
    @Expose
    @SerializedName("name")
    var name: String? = "",
    @Expose
    @SerializedName("matchId")
    var matchId: String? = "",
    @Expose
    @SerializedName("matchStarted")
    var matchStarted: Boolean? = false,
    @Expose
    @SerializedName("startingTime")
    var startingTime: Long? = -1L,
    @Expose
    @SerializedName("team2Id")
    var team2Id: String? = "",
    @Expose
    @SerializedName("status")
    var status: String? = "",
    @Expose
    @SerializedName("key")
    var key: String? = "",
    @Expose
    @SerializedName("shortName")
    var shortName: String? = "",
    @Expose
    @SerializedName("team1Id")
    var team1Id: String? = "",
    @Expose
    @SerializedName("stadium")
    var stadium: String? = "",
    @Expose
    @SerializedName("dayOfMonth")
    var dayOfMonth: Int? = -1,
    @Expose
    @SerializedName("remarks")
    var remarks: String? = "",
) {

    /**
     * A paused match ("P") also counts as live, so isMatchLive and isMatchPaused can both be true.
     * A null status makes every flag false.
     */
    val isMatchLive get() = status == "L" || status == "P"

    val isMatchPaused get() = status == "P"

    val isMatchOver get() = status == "O"

    val isMatchNotStarted: Boolean get() {
        return status == "NS"
    }

    // Second dash-separated part of desc, falling back to the name
    @get:Exclude
    val shortDesc: String get() {
        // For desc "Final - India v Australia" the split gives two parts, so the result is "India
        // v Australia" after trim. Only the second part is kept, even when more dashes follow.
        return (desc ?: "").split("-").let {
            if (1 < it.size) {
                it[1]
            } else {
                name ?: ""
            }
        }.trim()
    }
}
