/*
 * Holds a player's profile: identity, image, age, role, batting and bowling styles, and captain
 * and wicketkeeper flags, with every field defaulted.
 */
package com.norvofen.cricket.entities

data class Player(
    var id: String? = "",
    var name: String? = "",
    var gender: String? = "",
    var image: String? = "",
    var age: Int? = 0,
    var identifiedRoles: Role? = null,
    var battingStyle: List<String>? = emptyList(),
    var bowlingStyle: List<String>? = emptyList(),
    var seasonRole: String? = "",
    var captain: Boolean? = false,
    var wicketKeeper: Boolean? = false,

    )
