/*
 * Mutable run, ball and rate values, each nullable and defaulting to zero or empty.
 */
package com.norvofen.cricket.entities

data class Required(
    var runAsString: String? = "",
    var balls: Int? = 0,
    var runRate: Double? = 0.0,
    var runs: Int? = 0,
    var targetRuns: Int? = 0,
    var targetBalls: Int? = 0
)
