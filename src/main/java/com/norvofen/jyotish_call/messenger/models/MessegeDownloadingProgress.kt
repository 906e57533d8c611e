/*
 * Three download states for a message: started, downloaded, or UNKOWN.
 */
package com.norvofen.jyotish_call.messenger.models

enum class MessegeDownloadingProgress {
    STARTED,
    DOWNLOADED,
    UNKOWN
}
