/*
 * Pairs a string key with a forceRefresh flag that defaults to false.
 */
package com.norvofen.jyotish.models

data class GetRequestKey(
    val key: String,
    val forceRefresh: Boolean = false
)
