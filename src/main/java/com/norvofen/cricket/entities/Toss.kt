/*
 * Describes a match toss as three nullable strings defaulting to empty.
 */
package com.norvofen.cricket.entities

data class Toss(
    val decision: String? = "",
    val winnerId: String? = "",
    val desc: String? = ""
)
