/*
 * Holds a video's optional local path and thumbnail, and is Serializable.
 */
package com.norvofen.jyotish_call.messenger.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatVideoMessage(
	var localPath: String?,
	var thumbnail: String?,
): Serializable
