/*
 * Upload response body: a numeric status plus a nested Data, kept by shrinkers.
 */
package com.norvofen.library.sync

import androidx.annotation.Keep

@Keep
data class UploadedFileResponse(
        var status : Int = 0,
        var data : Data
)
