/*
 * Carries the text, colors, image and link of one call-to-action; every field is nullable.
 */
package com.norvofen.entity

import androidx.annotation.Keep

@Keep
data class CallToAction(
        var link: CTALink?,
        var filter: CountryFilter?,
        var type: Type?,
        var buttonText: String?,
        var buttonBackgroundColor: String?,
        var textColor: String?,
        var text: String?,
        var imageUrl: String?,
        var isSticky: Boolean? = false
)
