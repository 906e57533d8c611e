/*
 * Pairs a bookmark status with a user-facing message; @Keep shields it from code shrinking.
 */
package com.norvofen.news.ui

import androidx.annotation.Keep

@Keep
data class BookmarkResponse(var status: BookmarkStatus,var message: String)
