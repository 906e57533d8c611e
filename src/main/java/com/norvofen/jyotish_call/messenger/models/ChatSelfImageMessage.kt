/*
 * Holds an image's thumbnail and local path strings, either of which may be null.
 */
package com.norvofen.jyotish_call.messenger.models

import androidx.annotation.Keep

@Keep
data class ChatSelfImageMessage(
    var thumbnail: String?,
    var localPath: String?,
)
