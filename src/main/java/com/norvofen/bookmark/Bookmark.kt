package com.norvofen.bookmark

import androidx.annotation.Keep
import com.norvofen.everestdb.EverestModel

/**
 * A saved news item of the user's bookmark bucket; createdAt in milliseconds.
 */
@Keep
data class Bookmark(
    var url: String = "",
    var title: String? = null,
    var description: String? = null,
    var source: String? = null,
    var image: String? = null,
    var deeplink: String? = null,
    var createdAt: Long = 0L
) : EverestModel()
