/*
 * Holds one subscription record; @Keep stops shrinkers renaming its fields, and version is its
 * only mutable field.
 */
package com.norvofen.subscription

import androidx.annotation.Keep

@Keep
data class SubscriptionDTO(
    val appId: String,
    val userId: String,
    val productId: String,
    val expiresIn: Long,
    val created: Long,
    val planType: String,
    val features: List<String> = emptyList(),
    var version: Int = 0
)
