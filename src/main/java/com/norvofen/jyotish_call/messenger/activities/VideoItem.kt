/*
 * Holds one video's path, thumbnail, folder and duration as a data class kept intact by @Keep.
 */
package com.norvofen.jyotish_call.messenger.activities

import androidx.annotation.Keep

@Keep
data class VideoItem(val path: String, val thumb: String, val fodler: String, val duration: String)
