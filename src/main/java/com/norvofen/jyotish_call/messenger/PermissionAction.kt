/*
 * Lists the chat actions: attaching a document, image, audio or video, downloading media, and
 * sending shared data.
 */
package com.norvofen.jyotish_call.messenger

import androidx.annotation.Keep

@Keep
enum class PermissionAction {
    ATTACH_DOC,
    ATTACH_IMAGE,
    ATTACH_AUDIO,
    ATTACH_VIDEO,
    DOWNLOAD_MEDIA,
    SEND_SHARED_DATA
}
