/*
 * Runs the upload of a locally saved user story as a foreground service. Each handled intent
 * checks the network and the saved story, then marks the story as uploading. It sends each of the
 * story's files through UserStoryUploader, posts the collected file list to the remote store and
 * removes the local story. Progress is reported by replacing the foreground notification with id
 * 968 and by local broadcasts sent on one reused Intent. Success and failure notices use id 969
 * instead. Each pass ends by handling the same intent again, and that pass repeats the story
 * checks.
 */
package com.norvofen.taligali

import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.taligali.models.FileContainer
import com.norvofen.taligali.models.FileUploadException
import com.norvofen.taligali.models.Status
import com.norvofen.taligali.models.UploadContainer
import com.norvofen.taligali.models.UserStoryContent
import java.io.FileNotFoundException
import java.io.IOException

class UserStoryUploadService : IntentService("UserStoreUploadService") {

    private lateinit var notificationManager: NotificationManager
    private lateinit var broadcastManager: LocalBroadcastManager

    private lateinit var notification: Notification
    /**
     * Tracks whether startForeground has been called, so startUploadService promotes the service
     * only once and stopUploadService knows which way to stop.
     */
    private var isNotificationVisible = false
    private var uploadPendingIntent: PendingIntent? = null
    /**
     * Shared by all three broadcast methods; extras set by an earlier broadcast stay on it, so
     * each method clears or removes the ones it does not want.
     */
    private val broadcastIntent = Intent()
    private var uploadMessage = ""
    lateinit var pendingIntentContent:Intent
    override fun onCreate() {
        super.onCreate()
        // Called before the two managers below are assigned; it only builds a notification and
        // calls startForeground, so it needs neither of them.
        startUploadService()

        broadcastManager = LocalBroadcastManager.getInstance(this)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onHandleIntent(intent: Intent?) {

        // Without a network the method returns before any check, and the service is not stopped
        // here.
        if (!Utility.isNetworkConnected(this))
            return

        val userStory = BucketUtils.getUserStory()
        showLog("Checking if service needs to be started")
        // A story that is already UPLOADING or in ERROR is not retried, which is also what halts
        // the recursive call from the finally block after a failure.
        if (userStory == null || userStory.status === Status.UPLOADING || userStory.status === Status.ERROR) {
            stopUploadService()
            return
        }
        startUploadService()
        // Saved before any file is sent, so a later pass through this method sees UPLOADING and
        // stops rather than starting a second upload.
        BucketUtils.saveStoryStatus(Status.UPLOADING)

        try {

            val content = UserStoryContent.createInitial(userStory)
            val uploadContainer = UserStoryUploadStore.getInstance().prepareStoryUpload(this, userStory)
            val files = uploadContainer.files
            val size = files.size

            files.forEach { fileContainer ->
                try {
                    // When prepareForUpload returns false, no bytes are sent, but the file is
                    // still completed and added to the content.
                    val shouldUploadFile = fileContainer.prepareForUpload();
                    if (shouldUploadFile) {
                        uploadStoryContent(
                                uploadContainer,
                                fileContainer
                        )
                    }
                    fileContainer.completeUpload()
                    content.addFile(fileContainer.downloadUrl, fileContainer.mime)
                    showLog("Completed uploading " + fileContainer.name)
                } catch (fileNotFound: FileNotFoundException) {
                    // a file that can no longer be found is skipped
                }
            }
            // Reached only if no file threw anything other than FileNotFoundException; any other
            // exception skips to the catch, which saves the story with ERROR.
            BucketUtils.uploadUserStoryToRemote(content)
            showCompleteNotification()
            notifyUploadComplete()
            BucketUtils.removeUserStory()
        } catch (e: Exception) {
            e.printStackTrace()
            BucketUtils.saveStoryStatus(Status.ERROR)
            showErrorNotification(e)
            showLog("Error occured uploading")
            notifyUploadError()
        } finally {
            showLog("Completed task")
            // Handling the intent again re-runs the network and story checks; after a failure the
            // saved ERROR status makes that pass stop the service.
            onHandleIntent(intent)
        }

    }

    private fun createUploadNotification(
        context: Context,
        totalFiles: Int = 0,
        currentFile: Int = 0,
        currentProgress: Int = -1
    ): NotificationCompat.Builder {

        uploadPendingIntent = intentForUploadService

        val builder = NotificationCompat.Builder(context, "gt-user-stories")
            .setContentTitle("Calendar Stories")

        // With no file count, as when the first foreground notification is built, a generic
        // uploading text is shown instead of the current-of-total message.
        uploadMessage = if (totalFiles == 0) {
            getString(R.string.gt_label_uploading_your_story)
        } else {
            getString(
                R.string.gt_label_uploading_files,
                currentFile,
                totalFiles
            )
        }

        // A progress of -1 makes the bar indeterminate; any other value is a percentage of 100, so
        // 75 fills three quarters of it.
        builder.setContentText(uploadMessage)
            .setSmallIcon(R.drawable.ic_notification_white)
            .setContentIntent(uploadPendingIntent)
            .setAutoCancel(true)
            .setProgress(100, currentProgress, currentProgress == -1)

        return builder
    }

    //Creates pending intent that opens the story input activity
private val intentForUploadService: PendingIntent
    get() {
        pendingIntentContent = Intent(this, UserStoryInputActivity::class.java).putExtra("activeStory","active-story").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT hands back the same PendingIntent on every call,
        // with its extras replaced by those of the new Intent.
        return  PendingIntent.getActivity(
            this,
            0,
            pendingIntentContent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun notifyUploadComplete() {
        // A progress broadcast may have left a progress extra on the shared intent, and removing
        // it keeps this broadcast from carrying a stale value.
        broadcastIntent.removeExtra("progress")
        broadcastIntent.action = "com.norvofen.taligai.stories.UPLOAD_SUCCESS"
        broadcastIntent.putExtra("storyKey", "active-story")
        broadcastManager.sendBroadcast(broadcastIntent)
    }

    private fun notifyUploadError() {
        broadcastIntent.removeExtra("progress")
        broadcastIntent.action = "com.norvofen.taligai.stories.UPLOAD_FAILURE"
        broadcastIntent.putExtra("storyKey", "active-story")
        broadcastManager.sendBroadcast(broadcastIntent)
    }

    private fun notifyUploadProgress(storyKey: String, progress: Int) {
        broadcastIntent.extras?.clear()
        broadcastIntent.putExtra("storyKey", storyKey)
        broadcastIntent.putExtra("progress", progress)
        broadcastIntent.action = "com.norvofen.taligai.stories.UPLOAD_ONGOING"
        broadcastManager.sendBroadcast(broadcastIntent)
    }

    private fun showCompleteNotification() {
        val text = LanguageUtility.getLocalizedString(getString(R.string.gt_label_upload_story_complete))
        val notification = NotificationCompat.Builder(this, "gt-user-stories")
            .setContentTitle("Calendar Stories")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_notification_white)
            .setAutoCancel(true)
            .build()
        // Id 969 differs from the foreground id 968, so this notice stays after
        // stopForeground(true) removes the foreground notification.
        showNotification(969, notification)
    }

    private fun showErrorNotification(e: Exception) {
        val text = LanguageUtility.getLocalizedString(getString(R.string.gt_label_couldnt_upload_story))
        val clickIntent = intentForUploadService
        val notification = NotificationCompat.Builder(this, "gt-user-stories")
            .setContentTitle("Calendar Stories")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_notification_white)
            .setAutoCancel(true)
            .setContentIntent(clickIntent)
            .build()
        showNotification(969, notification)
    }

    private fun showNotification(code: Int, notification: Notification) {
        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.notify(code, notification)
    }

    private fun startUploadService() {
        showLog("Trying to start service")
        if (!isNotificationVisible) {
            showLog("Service started")
            val notification = createUploadNotification(this).build()
            // updateNotification reuses id 968 to replace this notification as progress changes.
            startForeground(968, notification)
            isNotificationVisible = true
        }
    }

    private fun stopUploadService() {
        showLog("Stopping service")
        if (isNotificationVisible) {
            stopForeground(true)
        } else {
            stopSelf()
        }
        isNotificationVisible = false
    }

    /**
     * The body is empty, so every showLog call has no effect.
     */
    private fun showLog(msg: String) {
    }

    private fun updateNotification(
        currentContent: Int,
        totalContents: Int,
        progress: Int
    ) {
        notification = createUploadNotification(this, totalContents, currentContent, progress).build()
        showNotification(968, notification)
    }

    @Throws(FileNotFoundException::class, IOException::class)
    private fun uploadStoryContent(uploadContainer: UploadContainer, fileContainer: FileContainer) {
        val totalItems = uploadContainer.getTotalItems().toLong()
        val currentFilePosition = uploadContainer.currentFilePosition(fileContainer)
        val bytesOffset = uploadContainer.computeBytesOffsetFor(fileContainer)
        val totalSize = uploadContainer.getTotalSize()
        val uploader = UserStoryUploader(this, fileContainer)
        uploader.use {
            // Starts at -1 so the first chunk always differs and is reported, even while progress
            // is still 0.
            var totalProgress = -1L
            while (true) {
                val completed = it.uploadChunk()
                // Broadcasts and notification updates are sent only when the byte count has
                // changed since the previous chunk.
                if (totalProgress != it.progress) {
                    totalProgress = it.progress
                    // Progress covers the whole story, not one file: earlier files' bytes plus
                    // this file's bytes sent, over the total size; an offset of 500, 250 bytes
                    // sent and a total of 1000 give (500 + 250) * 100 / 1000 = 75.
                    val progress = ((bytesOffset + totalProgress) * 100 / totalSize).toInt()
                    uploadContainer.currentProgress = progress
                    notifyUploadProgress(uploadContainer.storyKey, progress)
                    // The position is shown plus one, so a position of 0 reads as file 1.
                    updateNotification(
                        currentFilePosition + 1, totalItems.toInt(), progress
                    )
                }
                if (completed) {
                    break
                }
            }
            // Any response other than 200 throws; use closes the uploader's streams before the
            // exception leaves this method.
            if (!it.success) {
                throw FileUploadException(it.serverResponseMessage)
            }
        }
    }
}
