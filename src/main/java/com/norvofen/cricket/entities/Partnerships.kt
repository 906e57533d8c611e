/*
 * Holds one partnership's figures: the two players' entries, fours, sixes, runs, balls, start and
 * end over, innings and run rate.
 */
package com.norvofen.cricket.entities

data class Partnerships(
    var playerPartnership1: PlayerPartnershipInfo? = null,
    var playerPartnership2: PlayerPartnershipInfo? = null,
    var totalFour: Int? = 0,
    var totalSix: Int? = 0,
    var runs: Int? = 0,
    var balls: Int? = 0,
    var startOver: String? = "",
    var endOver: String? = "",
    var innings: String? = "",
    var runRate: String? = ""
)
