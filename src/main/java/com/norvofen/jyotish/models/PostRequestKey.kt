/*
 * Pairs a key string with a JSON string; neither field has a default, so both must be passed.
 */
package com.norvofen.jyotish.models

data class PostRequestKey(
    val key: String,
    val jsonString: String
)
