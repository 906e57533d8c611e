/*
 * Carries out each queued start intent from MediaService according to its action: cancel a job,
 * upload a profile image, upload a chat message's media, or download it. Upload and download jobs
 * are MediaOperations objects built with the service and registered in the shared operations map
 * under the message id. MediaUploadHelper or FileDownloadTask then does the transfer. Uploads
 * choose a media format, timeout, file type and thumbnail by message type. Any exception while
 * setting up an upload goes through dropOperation, which reports the job, removes it and stops the
 * service once no job remains.
 */
package com.talvotra.service;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.database.CfDatabaseManager;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.MessageDetail;
import com.talvotra.utils.FileDownloadTask;
import com.talvotra.utils.LogMessage;
import com.talvotra.utils.MediaOperations;
import com.talvotra.utils.MediaUploadHelper;
import com.talvotra.utils.Utils;

import java.io.File;
import java.util.Objects;

/**
 * Handler for {@link MediaService} that processes media requests
 * on the service's worker thread.
 */
class MediaServiceHandler extends Handler {

    /**
     * Service class instance.
     */
    public final IMediaService service;

    /**
     * Constructor for service handler.
     *
     * @param looper  the {@link Looper} used by Service thread.
     * @param service The service that creates the thread.
     */
    public MediaServiceHandler(final Looper looper,final IMediaService service) {
        // Binding to the service's looper makes handleMessage run on that worker thread.
        super(looper);
        this.service = service;
    }


    @Override
    public final void handleMessage(final Message message) {
        final Intent oIntent = (Intent) message.obj;
        // Intents are read from obj as queued by onStartCommand; a null intent does nothing.
        if (oIntent != null) {
            final String action = oIntent.getAction();
            if ("com.contusfly.service.action.CANCEL_MEDIA".equals(action)) {
                final String messageId = oIntent.getStringExtra("messageId");
                // An id with no job skips the cancellation, but the removal and stop check below
                // still run.
                MediaOperations mediaOperations = MediaService.getOperations().get(messageId);
                if (mediaOperations != null) {
                    final MediaUploadHelper oMediaUploadHelper = mediaOperations.uploadHelper;
                    // An active upload task is cancelled and then reported through
                    // onMediaUploadCompleted with null values; a job without one has its download
                    // task, if any, flagged cancelled and then cancelled.
                    if (oMediaUploadHelper.uploadTask != null) {
                        oMediaUploadHelper.uploadTask.cancel(true);
                        ((MediaOperations) oMediaUploadHelper.uploadListener).onMediaUploadCompleted(null, null, null);
                    } else {
                        final AsyncTask mDownLoadTask = mediaOperations.downloadTask;
                        if (mDownLoadTask != null) {
                            mediaOperations.cancelled = true;
                            mDownLoadTask.cancel(true);
                        }
                    }                    }
                // The entry is removed whether or not a job was found, and the service stops when
                // nothing else is running.
                MediaService.getOperations().remove(messageId);
                MediaService mediaService = (MediaService) service;
                if (MediaService.getOperations().isEmpty()) {
                    mediaService.stopForeground(true);
                    mediaService.stopSelf();
                }
            } else if ("com.contusfly.service.action.UPLOAD_PROFILE_IMAGE".equals(action)) {
                final String imagePath = oIntent.getStringExtra("Image");
                // A profile image job is never put in the operations map, so it plays no part in
                // the stop checks.
                MediaOperations mediaOperation = new MediaOperations((MediaService) Objects.requireNonNull(service), null, (MediaService) service);
                mediaOperation.uploadProfileImage(imagePath);
            } else {
                // The other actions carry the chat message as JSON in the message extra, parsed
                // here for both upload and download.
                final String messageStr = oIntent.getStringExtra("message");
                com.talvotra.model.Message chatMessage = Utils.getInstance()
                        .fromJson(messageStr, com.talvotra.model.Message.class);
                if ("com.contusfly.service.action.UPLOAD_MEDIA".equals(action)) {
                    // Attaching the DAO session lets relation getters such as getMsgBody load from
                    // the database.
                    chatMessage.__setDaoSession(ContusflyInitilizer.getDaoSession());
                    MessageDetail messageDetail = chatMessage.getMsgBody();
                    MediaOperations mediaOperation = new MediaOperations((MediaService) Objects.requireNonNull(service), chatMessage, (MediaService) service);
                    // The job is registered before the upload starts so its completion can remove it.
                    MediaService.getOperations().put(chatMessage.getMid(), mediaOperation);
                    // Types are compared without case; anything other than image, video or audio
                    // is sent as a plain file.
                    if (messageDetail.getMessageType().equalsIgnoreCase("image")) {
                        try {
                            final MediaDetail mediaDetail = messageDetail.getMedia();
                            String filepath = mediaDetail.getLocalPath();
                            // The image path is resolved first; an empty result skips the upload,
                            // reports it as failed and drops the job.
                            filepath = Utils.resolvePath(filepath);
                            if (!filepath.isEmpty()) {
                                File fsource = new File(filepath);
                                // Only images have a thumbnail made from the file here; video
                                // reuses the stored thumbImage, and audio and files send an empty
                                // one.
                                String encodedfile = mediaOperation.createThumbnail(filepath);
                                MediaUploadHelper mediaUploadHelper = mediaOperation.uploadHelper;
                                mediaUploadHelper.file = fsource;
                                mediaUploadHelper.messageId = chatMessage.getMid();
                                mediaUploadHelper.toUser = mediaOperation.getRecipientJid(mediaDetail);
                                // Each format uses its own upload timeout, from the IMAGE, VIDEO,
                                // AUDIO or TEXTFILE branch.
                                mediaUploadHelper.uploadTimeOut = mediaUploadHelper.getUploadTimeOut(MediaUploadHelper.MediaFormat.IMAGE);
                                mediaUploadHelper.fileType = messageDetail.getMessageType();
                                MediaOperations.setUploadType(mediaOperation.uploadHelper,chatMessage.getChatType());
                                mediaUploadHelper.notificationId = mediaOperation.getNotificationId(mediaDetail);
                                // setMediaType is called on the class, not on this job's helper.
                                MediaUploadHelper.setMediaType(MediaUploadHelper.MediaFormat.IMAGE);
                                mediaUploadHelper.thumbnail = encodedfile;
                                mediaUploadHelper.startUpload();
                            } else {
                                dropOperation(chatMessage.getMid());
                            }
                        } catch (Exception e) {
                            LogMessage.logError(e);
                            dropOperation(chatMessage.getMid());
                        }
                    } else if (messageDetail.getMessageType().equalsIgnoreCase("video")) {
                        try {
                            final MediaDetail mediaDetail = messageDetail.getMedia();
                            final File mediaFile = new File(mediaDetail.getLocalPath());
                            // Only the video branch saves the message before the upload starts.
                            CfDatabaseManager.MESSAGE.updateMessage(chatMessage);
                            MediaUploadHelper mediaUploadHelper = mediaOperation.uploadHelper;
                            mediaUploadHelper.file = mediaFile;
                            mediaUploadHelper.messageId = chatMessage.getMid();
                            mediaUploadHelper.fileType = "video";
                            mediaUploadHelper.toUser = mediaOperation.getRecipientJid(mediaDetail);
                            mediaUploadHelper.notificationId = mediaOperation.getNotificationId(mediaDetail);
                            mediaUploadHelper.uploadTimeOut = mediaUploadHelper.getUploadTimeOut(MediaUploadHelper.MediaFormat.VIDEO);
                            MediaOperations.setUploadType(mediaOperation.uploadHelper,chatMessage.getChatType());
                            MediaUploadHelper.setMediaType(MediaUploadHelper.MediaFormat.VIDEO);
                            mediaUploadHelper.thumbnail = messageDetail.getMedia().getThumbImage();
                            mediaUploadHelper.startUpload();
                        } catch (Exception e) {
                            LogMessage.logError(e);
                            dropOperation(chatMessage.getMid());
                        }
                    } else if (messageDetail.getMessageType().equalsIgnoreCase("audio")) {
                        try {
                            final MediaDetail mediaDetail = messageDetail.getMedia();
                            final File mediaFile = new File(mediaDetail.getLocalPath());
                            MediaUploadHelper mediaUploadHelper = mediaOperation.uploadHelper;
                            mediaUploadHelper.file = mediaFile;
                            mediaUploadHelper.fileType = "audio/*";
                            mediaUploadHelper.toUser = mediaOperation.getRecipientJid(mediaDetail);
                            MediaOperations.setUploadType(mediaOperation.uploadHelper,chatMessage.getChatType());
                            mediaUploadHelper.messageId = chatMessage.getMid();
                            mediaUploadHelper.notificationId = mediaOperation.getNotificationId(mediaDetail);
                            MediaUploadHelper.setMediaType(MediaUploadHelper.MediaFormat.AUDIO);
                            mediaUploadHelper.uploadTimeOut = mediaUploadHelper.getUploadTimeOut(MediaUploadHelper.MediaFormat.AUDIO);
                            mediaUploadHelper.thumbnail = "";
                            mediaUploadHelper.startUpload();
                        } catch (Exception e) {
                            LogMessage.logError(e);
                            dropOperation(chatMessage.getMid());
                        }
                    } else {
                        try {
                            final MediaDetail mediaDetail = messageDetail.getMedia();
                            final File mediaFile = new File(mediaDetail.getLocalPath());
                            MediaUploadHelper mediaUploadHelper = mediaOperation.uploadHelper;
                            mediaUploadHelper.file = mediaFile;
                            mediaUploadHelper.fileType = "file";
                            mediaUploadHelper.toUser = mediaOperation.getRecipientJid(mediaDetail);
                            mediaUploadHelper.messageId = chatMessage.getMid();
                            MediaOperations.setUploadType(mediaOperation.uploadHelper,chatMessage.getChatType());
                            MediaUploadHelper.setMediaType(MediaUploadHelper.MediaFormat.TEXTFILE);
                            mediaUploadHelper.uploadTimeOut = mediaUploadHelper.getUploadTimeOut(MediaUploadHelper.MediaFormat.TEXTFILE);
                            mediaUploadHelper.notificationId = mediaOperation.getNotificationId(mediaDetail);
                            mediaUploadHelper.thumbnail = "";
                            mediaUploadHelper.startUpload();
                        } catch (Exception e) {
                            LogMessage.logError(e);
                            dropOperation(chatMessage.getMid());
                        }
                    }
                } else if ("com.contusfly.service.action.ACTION_DOWNLOAD_MEDIA".equals(action)) {
                    // Unlike uploads, the job is built before the DAO session is attached; it only
                    // needs the message object itself.
                    MediaOperations mediaOperation = new MediaOperations((MediaService) Objects.requireNonNull(service), chatMessage, (MediaService) service);
                    chatMessage.__setDaoSession(ContusflyInitilizer.getDaoSession());
                    MessageDetail messageDetail = chatMessage.getMsgBody();
                    MediaDetail media = messageDetail.getMedia();
                    // The task is stored on the job so a later cancel intent can find and stop it.
                    mediaOperation.downloadTask = new FileDownloadTask(messageDetail,mediaOperation);
                    final AsyncTask mDownLoadTask = mediaOperation.downloadTask;
                    // The stored fileUrl is appended to mediaBaseUrl as one encoded path segment,
                    // so any slash inside it is escaped rather than adding path levels.
                    final String downloadUrl = Uri.parse(MediaUploadHelper.mediaBaseUrl).buildUpon().appendPath(media.getFileUrl()).build().toString();
                    // The job is registered before the download starts so its completion can
                    // remove it.
                    MediaService.getOperations().put(chatMessage.getMid(), mediaOperation);
                    // The thread pool executor lets several downloads run at once instead of
                    // queuing on AsyncTask's default serial executor.
                    mDownLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{downloadUrl});
                }
            }
        }
    }

    /** An upload that could not be set up is reported as failed, as the uploader reports one. */
    private void dropOperation(final String messageId) {
        // Every upload branch registers the job before it can reach here, so the lookup finds it;
        // empty strings are passed as the result values.
        MediaService.getOperations().get(messageId).onMediaUploadCompleted("", "", "");
        MediaService.getOperations().remove(messageId);
        MediaService mediaService = (MediaService) service;
        // The service stops once this was the last running job, matching the cancel path.
        if (MediaService.getOperations().isEmpty()) {
            mediaService.stopForeground(true);
            mediaService.stopSelf();
        }
    }
}
