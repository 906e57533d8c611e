/*
 * Carries an upload result: a success flag, true by default, and a message.
 */
package com.norvofen.taligali.models

import androidx.annotation.Keep

@Keep
data class StoryUploadResponse(
    val success: Boolean = true,
    val msg: String = "",
)
