/*
 * Holds a locally stored audio clip's duration text, file name and path.
 */
package com.norvofen.jyotish_call.messenger.models

import androidx.annotation.Keep

@Keep
data class ChatSelfAudioMessage(
    var duraion: String,
    var fileName: String,
    var localPath: String,
)
