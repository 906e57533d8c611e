/*
 * Records one delivery's outcome; every property has a default, so Ball() needs no arguments.
 */
package com.norvofen.cricket.entities

data class Ball(
    var ballId: String? = "",
    var overNumber: Int? = 0,
    var run: Int? = 0,
    var runType: String? = "",
    var wicket: Boolean = false,
    var extra: String? = null,
    var boundary: Boolean = false,
    var comment: String? = ""
)
