/*
 * Holds a batsman's tally; strikeRate is a stored field, never derived here from run and ball.
 */
package com.norvofen.cricket.entities

data class BatsmanScore(
    var batsman: Player? = null,
    var run: Long? = 0L,
    var ball: Long? = 0L,
    var sixs: Int? = 0,
    var fours: Int? = 0,
    var strikeRate: Double? = 0.0,
    var isOut: Boolean? = false,
    var dots: Int? = 0,
    var wicketTaker: WicketTaker? = null,
    var order: Int? = 0
)
