/*
 * A name and icon string pair, Serializable so Java serialization can write it.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Label(
    var name: String,
    var icon: String
) : Serializable
