/*
 * Serializable sponsor record, so it can be serialized inside a Reward; all fields default empty.
 */
package com.norvofen.quiz.models

import java.io.Serializable

data class Sponsor (
        var name: String = "",
        var description: String = "",
        var img: String = "",
        var link: String = "",
        var key: String="") : Serializable {


}
