/*
 * Serializable three-string experience record; every field defaults to an empty string.
 */
package com.norvofen.jyotish.models

import java.io.Serializable

data class Experience(
    val field: String = "",
    val period: String = "",
    val other: String = ""
) : Serializable
