/*
 * Pairs a display name with an icon string, both mutable and non-null.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class Label(
    var name: String,
    var icon: String,
)
