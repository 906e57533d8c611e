/*
 * Holds link targets for web, Android and iOS, plus an optional tracker.
 */
package com.norvofen.entity

import androidx.annotation.Keep

@Keep
data class CTALink(
        var web: String?,
        var android: String?,
        var ios: String?,
        var tracker: Tracker?
)
