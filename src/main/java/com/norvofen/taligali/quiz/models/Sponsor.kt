/*
 * Sponsor details with image and link strings; all fields default empty.
 */
package com.norvofen.taligali.quiz.models

import java.io.Serializable

data class Sponsor(var name: String = "", var description: String = "", var img: String = "", var link: String = "", var key: String = "") : Serializable
