/*
 * Queues a user story for upload and starts the upload service, and manages persistable read
 * grants on the story's content URIs. queueUpload and resumeUpload each run on GlobalScope, so the
 * returned Job is not tied to any caller's lifecycle. Both can end in forceResumeUpload, which
 * starts the service only when BucketUtils.getUserStory() returns a story. Each granted URI is
 * mirrored as a document in BucketUtils.userStoryLocalUri, keyed by the URI string, so
 * revokeRequestedFileAccess can later release every grant recorded there.
 */
package com.norvofen.taligali

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.norvofen.Utilities
import com.norvofen.library.util.Utility
import com.norvofen.taligali.models.Status
import com.norvofen.taligali.models.UserStory

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object UserStoryUploadCompanion {
    /**
     * Broadcast actions for upload state; UserStoryUploadPopup filters on
     * ACTION_UPLOAD_SERVICE_UPLOADING and matches the story by a storyKey extra.
     */
    const val ACTION_UPLOAD_SERVICE_START = "com.norvofen.taligai.stories.UPLOAD_START"
    const val ACTION_UPLOAD_SERVICE_UPLOADING = "com.norvofen.taligai.stories.UPLOAD_ONGOING"
    const val ACTION_UPLOAD_SERVICE_COMPLETE = "com.norvofen.taligai.stories.UPLOAD_SUCCESS"
    const val ACTION_UPLOAD_SERVICE_ERROR = "com.norvofen.taligai.stories.UPLOAD_FAILURE"

    const val UPLOAD_SERVICE_REQUEST_CODE = 968
    const val UPLOAD_SERVICE_COMPLETE_CODE = 969

    const val UPLOAD_SERVICE_NOTIFICATION_CHANNEL = "gt-user-stories"


    private fun forceResumeUpload(context: Context) {
        BucketUtils.getUserStory()?.let {
            val intent = Intent(context, UserStoryUploadService::class.java)
            // From Android 8.0 a service started while the app may be in the background must go
            // through startForegroundService, and the service must then call startForeground
            // promptly.
            if (Utility.isAtLeastOreo()) {
               context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    @JvmStatic
    fun queueUpload(story: UserStory, context: Context, startNow: Boolean = true): Job {
        return GlobalScope.launch {
            // A copy marked INACTIVE is saved before the service is started, so the saved record
            // exists by the time the service looks for it.
            val inactiveStory = story.copy(status = Status.INACTIVE)
            BucketUtils.saveStory(
                inactiveStory
            )
            if (startNow) {
                forceResumeUpload(context)
            }
        }
    }

    @JvmStatic
    fun resumeUpload(context: Context): Job {
        return GlobalScope.launch {
            // Without an unmetered connection nothing starts and nothing retries, so another
            // resumeUpload call is needed later.
            if (waitNetworkStatus(context)) {
                forceResumeUpload(context)
            }
        }
    }

    // True only when online over a non-metered network.
    private fun waitNetworkStatus(context: Context): Boolean {
        var canUpload = Utility.isNetworkConnected(context)
        if (canUpload) {
            // Here canUpload is already true, so this reduces to not metered; connected over
            // mobile data yields false.
            canUpload = !canUpload || !Utilities.isMeteredNetwork(context)
        }
        return canUpload
    }

   @JvmStatic
    fun releaseFileAccessPermissions(context: Context, uri: Uri) {
        val uriStringKey = uri.toString()
        context.contentResolver.releasePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        BucketUtils.userStoryLocalUri.document(uriStringKey).delete()
    }

    @JvmStatic
    fun requestFileAccessPermissions(context: Context, uri: Uri) {
        val uriStringKey = uri.toString()
        context.contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        // Both the document key and its uri field hold uri.toString(), which lets
        // revokeRequestedFileAccess rebuild the Uri from the key alone.
        BucketUtils.userStoryLocalUri.document(uriStringKey).set(mapOf("uri" to uriStringKey))
    }

    @JvmStatic
    fun revokeRequestedFileAccess(context: Context) {
        BucketUtils.userStoryLocalUri.get().addOnSuccessListener {
            for (documentSnapshot in it) {
                // Runs asynchronously once the query succeeds; if the query fails, no grant is
                // released.
                val uri = Uri.parse(documentSnapshot.key)
                releaseFileAccessPermissions(context, uri)
            }
        }
    }
}
