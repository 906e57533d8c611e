/*
 * Mutable per-bowler match figures; every field is nullable, and all but bowler default to zero.
 */
package com.norvofen.cricket.entities

data class BowlerScore(
    var bowler: Player? = null,
    var over: Double? = 0.0,
    var maiden: Int? = 0,
    var run: Long? = 0,
    var wicket: Int? = 0,
    var economy: Double? = 0.0,
    var zeroRuns: Int? = 0,
    var fours: Int? = 0,
    var sixes: Int? = 0,
    var order: Int? = 0
)
