/*
 * Links a match id to its innings; both fields are nullable.
 */
package com.norvofen.cricket.entities

data class MatchScore(
    var matchId: String? = "",
    var innings: List<Inning>? = emptyList()
)
