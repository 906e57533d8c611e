/*
 * Holds nullable impression and click strings; @Keep keeps the class from removal by code
 * shrinking.
 */
package com.norvofen.entity

import androidx.annotation.Keep

@Keep
data class Tracker(
    var impression: String?,
    var click: String?
)
