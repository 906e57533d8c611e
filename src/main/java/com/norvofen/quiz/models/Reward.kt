/*
 * Serializable prize; its optional Sponsor is Serializable too, so both serialize together.
 */
package com.norvofen.quiz.models

import java.io.Serializable

data class Reward(
        var name: String = "",
        var winnerCount: Int = 0,
        var description: String = "",
        var sponsor: Sponsor? = null
):Serializable
