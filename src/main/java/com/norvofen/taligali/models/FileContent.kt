/*
 * Pairs a URL with its MIME type; @Keep retains it under shrinking.
 */
package com.norvofen.taligali.models

import androidx.annotation.Keep

@Keep
data class FileContent(val url: String, val mime: String)
