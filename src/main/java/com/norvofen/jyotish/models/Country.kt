/*
 * Serializable country pair of name and key, both defaulting to empty.
 */
package com.norvofen.jyotish.models

import java.io.Serializable

data class Country(
    val name: String = "",
    val key: String = ""
) : Serializable
