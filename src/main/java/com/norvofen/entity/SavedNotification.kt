/*
 * Holds one notification's text, links, category and seen flag as mutable Serializable data.
 */
package com.norvofen.entity

import com.norvofen.everestdb.FirebasePushIdGenerator
import java.io.Serializable

data class SavedNotification(
    var key: String = "1",
    var timestamp: Long = -1L,
    var title: String? = "",
    var message: String? = "",
    var imageURL: String? = null,
    var url: String? = "https://www.calendar.example",
    var deeplink: String? = null,
    var category: String? = null,
    var seen: Boolean? = false,
) : Serializable {
    /**
     * The no-argument constructor sets a generated push ID as key and the current
     * epoch-millisecond time, in place of the "1" and -1 defaults.
     */
    constructor() : this( FirebasePushIdGenerator.generatePushId(),System.currentTimeMillis())
}
