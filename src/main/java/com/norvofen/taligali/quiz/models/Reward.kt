/*
 * Prize data with winner count and optional sponsor; Serializable, like Sponsor, so both serialize
 * together.
 */
package com.norvofen.taligali.quiz.models

import java.io.Serializable

data class Reward(var name: String = "",
                   var winnerCount: Int = 0,
                   var description: String = "",
                   var sponsor: Sponsor? = null):Serializable
