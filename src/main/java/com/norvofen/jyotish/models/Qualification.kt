/*
 * Serializable education record of education, university, country and city text, each defaulting
 * when omitted.
 */
package com.norvofen.jyotish.models

import java.io.Serializable

data class Qualification(
    val education: String = "",
    val university: String = "",
    val country: String = "",
    val city: String = ""
): Serializable
