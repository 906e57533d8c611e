/*
 * Holds one team's innings tally: runs, balls, overs, wickets, extras by kind, boundaries, run
 * rate, partnerships and last wicket.
 */
package com.norvofen.cricket.entities

/**
 * Every property is nullable and defaults to zero, empty string or null.
 */
data class Inning(
    val teamId: String? = "",
    val teamName: String? = "",
    val partnerships: Partnerships? = null,
    var penalty: Int? = 0,
    var bye: Int? = 0,
    var wide: Int? = 0,
    var four: Int? = 0,
    var wickets: Int? = 0,
    var noball: Int? = 0,
    var dotball: Int? = 0,
    var over: Double? = 0.0,
    var sixes: Int? = 0,
    var totalRun: Int? = 0,
    var totalBalls: Int? = 0,
    var extras: Int? = 0,
    var legbye: Int? = 0,
    var runRate: Double? = 0.0,
    var lastWicket: LastWicket? = null
)
