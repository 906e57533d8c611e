/*
 * Holds one over's balls and ball info strings; only balls cannot be reassigned.
 */
package com.norvofen.cricket.entities

data class Over(
    var overId: String? = "",
    val balls: List<Ball>? = emptyList(),
    var ballInfos: List<String>? = emptyList()
)
