package com.norvofen.cricket.entities

/**
 * The last batsman out in an inning: who, with how many runs off how many balls, and how.
 */
data class LastWicket(
    var batsman: Player? = null,
    var scoredRuns: Int? = 0,
    var playedBalls: Int? = 0,
    var takersInfo: WicketTaker? = null
)
