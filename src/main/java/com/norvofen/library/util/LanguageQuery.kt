/*
 * Pairs a query string with a news-language enrolment flag, and @Keep shields it from code
 * shrinking.
 */
package com.norvofen.library.util

import androidx.annotation.Keep

@Keep
data class LanguageQuery(
    var query: String,
    var isNewsLanguageEnrolled: Boolean
)
