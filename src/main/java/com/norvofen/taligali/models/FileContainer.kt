/*
 * Carries one file through upload: prepareForUpload reuses an upload URL cached under the md5 or
 * creates one for the mime type, and completeUpload, which needs that URL set first, caches it and
 * keeps its query-free form as downloadUrl.
 */
package com.norvofen.taligali.models

import android.net.Uri

import androidx.annotation.Keep

import com.norvofen.taligali.StoryUploadUrlResolver
import com.norvofen.taligali.UserStoryUploadStore

import java.io.IOException

@Keep
data class FileContainer(
    val uri: Uri,
    val name: String,
    val mime: String,
    val md5: String,
    val size: Long = -1,
    val progress: Int = -1
) {
    /**
     * Declared in the body, so copy, equals and hashCode ignore these properties.
     */
    val uploadStore = UserStoryUploadStore.getInstance()
    lateinit var uploadUrl: String
    lateinit var downloadUrl: String

    // Returns true when a new upload URL was created, false when a cached one is reused.
    @Throws(IOException::class)
    fun prepareForUpload(): Boolean {
        val upload = uploadStore.getCachedUrl(md5)
        return if (upload != null) {
            uploadUrl = upload
            false
        } else {
            uploadUrl = StoryUploadUrlResolver.createUrl(mime)
            true
        }
    }

    fun completeUpload() {
        uploadStore.setCachedUrl(md5, uploadUrl)
        downloadUrl = cleanUrl(uploadUrl)
    }

    private fun cleanUrl(url: String): String {
        return Uri.parse(url).buildUpon().clearQuery().toString()
    }
}
