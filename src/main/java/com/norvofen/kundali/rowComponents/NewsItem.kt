/*
 * Holds one news entry's image, title, text and deeplink strings; @Keep retains it under code
 * shrinking.
 */
package com.norvofen.kundali.rowComponents

import androidx.annotation.Keep

@Keep
data class NewsItem(
    var image: String,
    var title: String,
    var text: String,
    var deeplinkUrl: String
)
