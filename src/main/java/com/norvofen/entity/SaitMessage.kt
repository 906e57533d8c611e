package com.norvofen.entity

/**
 * The private constructor keeps messageExists consistent: the public title constructor always sets
 * true, and the empty one false.
 */
data class SaitMessage private constructor(
    val title: String,
    val deeplink: String?,
    val messageExists: Boolean
) {
    constructor(title: String, deeplink: String? = null) : this(title, deeplink, true)

    // Placeholder used when there is no message to show
    constructor() : this(
        "no-title",
        null,
        false
    )
}
