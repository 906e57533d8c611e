/*
 * Records one dismissal: its type, comments and two nullable Player references.
 */
package com.norvofen.cricket.entities

data class WicketTaker(
    val wicketType: String? = "",
    val bowler: Player? = null,
    val comments: String? = "",
    val taker: Player? = null
)
