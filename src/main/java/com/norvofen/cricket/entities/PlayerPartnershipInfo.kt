/*
 * Pairs an id and optional Player with count fields that default to zero.
 */
package com.norvofen.cricket.entities

data class PlayerPartnershipInfo(
    var playerId: String? = "",
    var player: Player? = null,
    var four: Int? = 0,
    var six: Int? = 0,
    var balls: Int? = 0,
    var run: Int? = 0
)
