/*
 * Posts one media file to the media server as a multipart form and hands the result back to the
 * owning MediaOperations. A caller fills the public fields, then startUpload or its own code
 * creates an UploadAsyncTask; chat images are first compressed into a temporary copy whose
 * callbacks start the task. doInBackground builds a token-aware OkHttp client and a body from
 * buildMultipartBody, whose writeTo streams the file and pushes percent progress into the
 * listener, and onPostExecute parses the JSON reply into onMediaUploadCompleted. The static
 * mediaType, speedMeasurer and activeUploads are shared by every helper.
 */
package com.talvotra.utils;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.TrafficSpeedMeasurer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;

/**
 * This class for uploading the media files.
 */

public class MediaUploadHelper implements AsynTaskImageCompression.ImageCompressionListener {
    public static final Logger
            logger = Logger.getLogger(CompressTask.class.getName());
    /**
     * Built once when the class is first initialised, so the application context must already be
     * available then; profileUploadUrl extends it with "profile/".
     */
    public final static String mediaBaseUrl =
            Constants.getBaseUrl(ContusflyInitilizer.getAppcontext()) + "media/";
    public final static String profileUploadUrl = mediaBaseUrl + "profile/";
    /**
     * The file type say like media, profile
     */
    public String fileType;
    /**
     * The MultiPartType
     */
    public MultiPartType multiPartType;
    /**
     * The fileName of file to be uploaded
     */
    public String fileName;
    /**
     * The message id
     */
    public String messageId;
    /**
     * The file to be uploaded
     */
    public File file;
    /**
     * The MediaType here it can be anything like image, audio, video, doc
     */
    public static MediaType mediaType;
    /**
     * The MediaType taken when this upload started
     */
    private MediaType startMediaType;
    /**
     * The UploadAsyncTask
     */
    public UploadAsyncTask uploadTask;
    /**
     * The OnUploadCompleted listener
     */
    public OnUploadCompleted uploadListener;
    /**
     * The TrafficSpeedMeasurer object
     */
    public static final TrafficSpeedMeasurer speedMeasurer = new TrafficSpeedMeasurer();
    /**
     * The number of uploads currently using the speed measurer
     */
    private static final AtomicInteger activeUploads = new AtomicInteger();

    /**
     * toUser may hold one recipient or a comma-separated list; buildMultipartBody rewrites it to
     * JIDs and, for a list, moves entries containing "mix" into groupId.
     */
    public String groupId;
    public String toUser;
    /**
     * The thumbnail passed back with the upload result
     */
    public String thumbnail;
    /**
     * The speed listener to calculate the speed of uploading
     */
    public final MediaUploadSpeedListener speedCallback;
    /**
     * The OkHttpClient
     */
    public OkHttpClient httpClient;
    /**
     * Remaining bytes
     */
    public long remainingBytes;
    /**
     * Total bytes
     */
    public long totalBytes;
    /** Seconds the upload may take, and the id of its progress notification. */
    public int uploadTimeOut;
    public int notificationId;

    /**
     * The speed listener is bound to this helper once; each task hands it to the shared measurer.
     */
    public MediaUploadHelper() {
        this.speedCallback = new MediaUploadSpeedListener(this);
    }

    /** The seconds an upload of the format may take: the upload client's timeouts. */
    public final int getUploadTimeOut(MediaFormat mediaFormat) {
        return 60;
    }

    /**
     * Takes the media type taken by startUpload (else the static mediaType) and helper.file at
     * the moment it is called. It also rewrites
     * helper.toUser, groupId and possibly multiPartType as a side effect.
     */
    public static MultipartBody buildMultipartBody(final MediaUploadHelper helper) {
        final MediaType uploadMediaType =
                helper.startMediaType != null ? helper.startMediaType : mediaType;
        // The type and file sit in final locals, so assigning helper.file after the body is built
        // does not change what it sends; onImageCompressed therefore swaps the file before
        // starting the task.
        final File uploadFile = helper.file;
        RequestBody requestBody =
                new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return uploadMediaType;
                    }

                    @Override
                    public long contentLength() {
                        return uploadFile.length();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        // Try-with-resources closes the file source and buffer whether the loop
                        // ends normally or a write throws.
                        try (Source source = Okio.source(uploadFile);
                             Buffer buf = new Buffer()) {
                            long totalBytesToBeWritten = contentLength();
                            long totalBytesPlaceholder = totalBytesToBeWritten;
                            long bytesWritten;

                            // Each pass reads at most 2048 bytes and writes exactly those bytes to
                            // the sink; read returns -1 at end of file.
                            while ((bytesWritten = source.read(buf, 2048L)) !=
                                    -1) {
                                sink.write(buf, bytesWritten);
                                // totalBytes is what onPostExecute reports as the file size;
                                // remainingBytes counts down from the full length to 0.
                                helper.totalBytes = contentLength();
                                totalBytesPlaceholder -= bytesWritten;
                                helper.remainingBytes = totalBytesPlaceholder;
                                // The cast is outside the inner try, so a listener of another
                                // class fails the whole write; a null listener passes the cast and
                                // only logs the NullPointerException raised inside the try.
                                MediaOperations operations = (MediaOperations) helper.uploadListener;
                                try {
                                    // bytesSent lives on the MediaOperations and is only added to
                                    // here. Double arithmetic keeps the multiply from overflowing:
                                    // for a 4096-byte file with bytesSent starting at 0, the first
                                    // 2048-byte chunk gives progress 50 and the second 100. A zero
                                    // total gives 0.
                                    long sent = operations.bytesSent + bytesWritten;
                                    operations.bytesSent = sent;
                                    int progress = sent != 0L && totalBytesToBeWritten != 0L
                                            ? (int) (sent * 100.0 / totalBytesToBeWritten) : 0;
                                    operations.listener.onMediaStateChanged(operations.message, progress);
                                } catch (Exception e) {
                                    LogMessage.logErrorDetails(e);
                                }
                            }
                        } catch (Exception e) {
                            // A failed write leaves the request body incomplete
                            throw e;
                        }
                    }
                };
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("file", helper.fileName,
                requestBody);
        String multiPartTypeName;

        // A comma in toUser forces GROUPANDCHAT whatever type was set. For "alice,team_mix",
        // "alice" goes through Utils.getJid into toUser and "team_mix" into groupId, each list
        // joined back with commas.
        if (helper.toUser != null) {
            if (helper.toUser.contains(",")) {
                helper.multiPartType = MultiPartType.GROUPANDCHAT;
                String[] toUsersWithout = helper.toUser.split(",");
                List<String> userList = new ArrayList<>();
                List<String> groupList = new ArrayList<>();
                for (String toUsers : toUsersWithout) {
                    if (toUsers.contains("mix")) {
                        groupList.add(Utils.getJid(toUsers));
                    } else {
                        userList.add(Utils.getJid(toUsers));
                    }
                }
                helper.toUser = TextUtils.join(",", userList);
                helper.groupId = TextUtils.join(",", groupList);
            } else {
                final String recipientUserJid = Utils.getJid(helper.toUser);
                helper.toUser = recipientUserJid;
            }
        }

        // A null type is sent as a chat upload, as the default case below.
        switch (helper.multiPartType == null ? MultiPartType.CHAT : helper.multiPartType) {
            case GROUPCHAT:
                multiPartTypeName = "groupchat";
                String userJid = helper.toUser;
                if (userJid.contains("@")) {
                    userJid = userJid.split("@")[0];
                }
                multipartBuilder.addFormDataPart("type", multiPartTypeName);
                multipartBuilder.addFormDataPart("toUser", userJid);
                multipartBuilder.addFormDataPart("messageId", helper.messageId);
                break;
            case BROADCAST:
                multiPartTypeName = "broadcast";
                multipartBuilder.addFormDataPart("type", multiPartTypeName);
                multipartBuilder.addFormDataPart("toUser", helper.toUser);
                multipartBuilder.addFormDataPart("messageId", helper.messageId);
                break;
            // A profile upload sends only the type besides the file, with no recipient or message
            // id.
            case PROFILE:
                multiPartTypeName = "profile";
                multipartBuilder.addFormDataPart("type", multiPartTypeName);
                break;
            case GROUPANDCHAT:
                multiPartTypeName = "groupandchat";
                multipartBuilder.addFormDataPart("type", multiPartTypeName);
                multipartBuilder.addFormDataPart("toUser", helper.toUser);
                multipartBuilder.addFormDataPart("groupId", helper.groupId);
                multipartBuilder.addFormDataPart("messageId", helper.messageId);
                break;
            default:
                multiPartTypeName = "chat";
                multipartBuilder.addFormDataPart("type", multiPartTypeName);
                multipartBuilder.addFormDataPart("toUser", helper.toUser);
                multipartBuilder.addFormDataPart("messageId", helper.messageId);
                break;
        }
        return multipartBuilder.build();
    }

    /**
     * Names take the form <uuid>_<seconds>.<ext>. TEXTFILE needs file to be set and copies the
     * text after its last dot, so a name without a dot, such as "notes", is copied whole, giving
     * "<uuid>_<seconds>.notes".
     */
    public final String generateFileName(MediaFormat mediaFormat) {
        String fileName = null;
        String uniqueName = java.util.UUID.randomUUID().toString();
        long time = System.currentTimeMillis() / 1000;
        switch (mediaFormat) {
            case AUDIO:
                fileName = uniqueName + "_" + time + ".aac";
                break;
            case VIDEO:
                fileName = uniqueName + "_" + time + ".mp4";
                break;
            case IMAGE:
                fileName = uniqueName + "_" + time + ".jpg";
                break;
            case TEXTFILE:
                String ext = file.getName()
                        .substring(file.getName().lastIndexOf('.') + 1);
                fileName = uniqueName + "_" + time + "." + ext;
                break;
        }
        return fileName;
    }

    /**
     * The type is static, so it applies to every helper that has not captured its own in
     * startUpload.
     */
    public static void setMediaType(MediaFormat mediaFormat) {
        switch (mediaFormat) {
            case AUDIO:
                mediaType = MediaType.parse("audio/*");
                break;
            case VIDEO:
                mediaType = MediaType.parse("video/*");
                break;
            case IMAGE:
                mediaType = MediaType.parse("image/*");
                break;
            case TEXTFILE:
                mediaType = MediaType.parse("application/*");
                break;
        }
    }

    public final void startUpload() {
        uploadTask = new UploadAsyncTask();
        // Capturing the static type here means later setMediaType calls from other uploads no
        // longer change this one.
        startMediaType = mediaType;
        // Profile and untyped uploads go straight to mediaBaseUrl. Others are compressed only when
        // a temp file exists and fileType is exactly "image"; fileType is read only after a
        // non-null uri and must then be non-null.
        if (multiPartType == null || multiPartType.equals(MultiPartType.PROFILE)) {
            uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    MediaUploadHelper.mediaBaseUrl);
        } else {
            Uri uri = createTempImageUri();
            if (uri == null || !fileType.equals("image")) {
                uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        MediaUploadHelper.mediaBaseUrl);
                return;
            }
            final String temporaryImagePath = uri.getPath();
            AsynTaskImageCompression.compressionQuality = 80;
            new CompressTask(file.getAbsolutePath(), temporaryImagePath,
                    this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Returns a file URI for a new empty temp_<nanoTime>.jpg in a hidden ".temp" folder under the
     * pictures directory, or null if that folder can't be made. A createNewFile failure is only
     * logged and the URI is still returned.
     */
    public static Uri createTempImageUri() {
        File mediaDir;
        // From Q onward the directory is the app's own pictures directory rather than one under
        // the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaDir = new File(ContusflyInitilizer.getAppcontext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".temp");
        } else {
            mediaDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), ".temp");
        }
        mediaDir.getAbsolutePath();

        if (!mediaDir.exists() && !mediaDir.mkdirs()) {
            return null;
        }
        Long tsLong = System.nanoTime();
        File tempImageFile = new File(mediaDir, "temp_" + tsLong + ".jpg");
        if (!tempImageFile.exists()) {
            try {
                boolean isCreated = tempImageFile.createNewFile();
            } catch (IOException e) {
                logger.log(Level.INFO, "Memory limit reached. Couldn't complete task ", e);
            }
        }
        return Uri.fromFile(tempImageFile);
    }

    @Override
    public final void onImageCompressed(@NonNull final String compressedImageFile) {
        // The new file must be set before the task starts, because the body captures the file when
        // the task builds it.
        if (uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
            file = new File(compressedImageFile);
            uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    MediaUploadHelper.mediaBaseUrl);
        }
    }

    @Override
    public final void onCompressionFailed() {
        // The uncompressed file is uploaded, on AsyncTask's default serial executor rather than
        // the thread pool used elsewhere.
        uploadTask.execute(MediaUploadHelper.mediaBaseUrl);
    }

    /**
     * The multiple types  for uploading of media.
     */
    public enum MultiPartType {
        /**
         * Each constant is sent as the lowercase "type" form field; CHAT is also used when
         * multiPartType is null.
         */
        CHAT,
        GROUPCHAT,
        BROADCAST,
        PROFILE,
        GROUPANDCHAT
    }

    /**
     * The media format types.
     */
    public enum MediaFormat {
        AUDIO,
        VIDEO,
        IMAGE,
        TEXTFILE
    }

    /**
     * Interface for uploading completion callbacks.
     */
    public interface OnUploadCompleted {
    }

    /**
     * Class for uploading in the background thread.
     *
     */
    @SuppressWarnings("unchecked")
    public class UploadAsyncTask extends AsyncTask {

        /**
         * The Response from the server.
         */
        public Response response;

        @Override
        public final Object doInBackground(Object[] urls) {
            try {

                // Counting the upload first keeps it balanced with the decrement in onPostExecute
                // or onCancelled. The shared measurer's listener is replaced, so the most recently
                // started upload gets speed updates.
                activeUploads.incrementAndGet();
                speedMeasurer.setSpeedTxInKBListener(speedCallback);
                speedMeasurer.startMeasuring();

                // A new client is built per task, with the token interceptor, authenticator and
                // 60-second connect, read and write timeouts.
                OkHttpClient okHttpClient = new OkHttpClient();
                httpClient = okHttpClient.newBuilder().addInterceptor(new RequestTokenInterceptor())
                        .authenticator(new TokenAuthenticator())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();

                // urls[0] is the target URL; buildMultipartBody runs here on the background
                // thread, reading the helper's fields as they are now.
                Request request = new Request.Builder()
                        .url((String) urls[0])
                        .post(buildMultipartBody(MediaUploadHelper.this))
                        .build();
                // Any failure, including an exception rethrown from writeTo, is logged and leaves
                // response null, so an empty string is returned.
                response = httpClient.newCall(request).execute();
            } catch (Exception e) {
                LogMessage.logErrorDetails(e);
            }
            String jsonString = "";
            if (response != null) {
                try {
                    jsonString = response.body().string();
                } catch (IOException e) {
                    // An unreadable body is reported as an empty result
                }
            }
            return jsonString;
        }

        @Override
        public final void onCancelled(Object response) {
            // When a task is cancelled after doInBackground, AsyncTask calls this instead of
            // onPostExecute, so its count is released here.
            super.onCancelled(response);
            // A null result means doInBackground never ran, so this upload was never counted.
            if (response != null && activeUploads.decrementAndGet() == 0) {
                speedMeasurer.stopMeasuring();
            }
        }

        @Override
        public final void onPostExecute(Object response) {
            super.onPostExecute(response);
            String jsonBody = (String) response;
            if (activeUploads.decrementAndGet() == 0) {
                speedMeasurer.setSpeedTxInKBListener(speedCallback);
                speedMeasurer.stopMeasuring();
            }
            // An empty result, from a failed request or unreadable body, is reported as a failed
            // upload with three empty strings.
            if (jsonBody.isEmpty()) {
                if (uploadListener != null) {
                    ((MediaOperations) uploadListener).onMediaUploadCompleted("", "", "");
                }
                return;
            }
            try {
                String resp = Utils.returnEmptyIfNull(jsonBody);
                JSONObject json = new JSONObject(resp);
                // getString throws if "status" is missing, and any parse error falls into the
                // catch below as a failed upload. The whole reply goes to handleResponse before
                // the status is checked.
                String statusCode = json.getString("status");
                Utils.getInstance().handleResponse(json);
                String fileUrl = "";
                if ("200".equals(statusCode)) {
                    String jsonData = json.getJSONObject("data").getString("fileToken");
                    Uri fileTokenUri = Uri.parse(jsonData);
                    // Only the last path segment of the fileToken is kept: a token "files/abc.jpg"
                    // gives "abc.jpg".
                    fileUrl = fileTokenUri.getLastPathSegment();
                    if (uploadListener != null) {
                        // Profile uploads return the full fileToken; other uploads return only its
                        // last path segment, as for a null multiPartType.
                        if (MultiPartType.PROFILE.equals(multiPartType)) {
                            ((MediaOperations) uploadListener)
                                    .onMediaUploadCompleted(jsonData,
                                            Long.toString(totalBytes), thumbnail);
                        } else {
                            ((MediaOperations) uploadListener)
                                    .onMediaUploadCompleted(fileUrl,
                                            Long.toString(totalBytes), thumbnail);
                        }
                    }
                } else if ("401".equals(statusCode)) {
                    httpClient.dispatcher().queuedCallsCount();
                    httpClient.dispatcher().runningCallsCount();
                    // As for any status other than "200", a "401" reply is reported as a failed
                    // upload.
                    if (uploadListener != null) {
                        ((MediaOperations) uploadListener).onMediaUploadCompleted("", "", "");
                    }
                } else {
                    if (uploadListener != null) {
                        ((MediaOperations) uploadListener).onMediaUploadCompleted("", "", "");
                    }
                }
            } catch (Exception e) {
                if (uploadListener != null) {
                    ((MediaOperations) uploadListener).onMediaUploadCompleted("", "", "");
                }
            }
        }
    }

}
