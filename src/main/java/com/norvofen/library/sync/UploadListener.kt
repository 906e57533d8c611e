package com.norvofen.library.sync

/**
 * Progress and outcome of one file upload.
 */
interface UploadListener {
    fun onResponse(response: UploadedFileResponse?)

    fun onUploadProgress(percentage: Float)

    fun onError(errorCode: Int, errorBody: String?, errorDetail: String?)
}
