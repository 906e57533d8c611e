/*
 * Downloads the media of a chat message over HTTP on a background thread and writes it to shared
 * storage, reporting progress and the outcome through the MediaOperations listener. doInBackground
 * builds the target file name, fetches the URL with OkHttp and, on a 200 reply, passes the body
 * stream to saveImageToMediaStore on Android Q and later or to saveFileLegacy before that. Both
 * save methods build their folder with getDirectoryForType and getMediaFolderPath. The listener
 * passed in is cast back to MediaOperations throughout, and its context, message, listener and
 * cancelled flag are read by the saves and callbacks. Setting cancelled stops the copy loop, and
 * onPostExecute stores the saved path on the media detail and asks the media scanner to index it.
 */
package com.talvotra.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.listener.MediaOperationsInterface;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.MessageDetail;
import com.norvofen.jyotish_call.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the media of a chat message and saves it to the device storage.
 */
public class FileDownloadTask extends AsyncTask<String, Void, String> {

    /**
     * Primary instance of {@link MessageDetail}
     */
    public final MessageDetail messageDetail;


    /**
     * The {@link MediaDetail} object
     */
    public final MediaDetail mediaDetail;


    static {
        // Runs once, when the class is loaded, before any task is constructed; the returned value
        // is not kept.
        Constants.getBaseUrl(ContusflyInitilizer.getAppcontext());
    }

    /**
     * MediaOperationsInterface Listener
     */
    public final MediaOperationsInterface mediaListener;

    /**
     * Initialize SettingsUtil
     */
    public final SettingsUtil settingsUtil;

    /**
     * The listener must be a MediaOperations, because every later method casts mediaListener back
     * to that type.
     */
    public FileDownloadTask(MessageDetail messageDetail, MediaOperations listener) {
        super();
        this.messageDetail = messageDetail;
        this.mediaDetail = messageDetail.getMedia();
        this.mediaListener = listener;
        this.settingsUtil = new SettingsUtil();
    }

    /**
     * Maps a message type to a public storage folder. "audio" and any unknown type fall to
     * Pictures, and a null type throws from the switch.
     */
    public static String getDirectoryForType(String type) {
        switch (type) {
            case "image":
                return Environment.DIRECTORY_PICTURES;
            case "video":
                return Environment.DIRECTORY_MOVIES;
            case "file":
                return Environment.DIRECTORY_DOCUMENTS;
            default:
                return Environment.DIRECTORY_PICTURES;
        }
    }

    /**
     * Used from Android Q onwards. It writes through the ContentResolver into the MediaStore
     * collection of the type (images, videos, or files for documents), with RELATIVE_PATH set to
     * the type folder. It returns the stored file path, or null on cancel or failure.
     */
    public final String saveImageToMediaStore(InputStream inputStream, String fileName) {
        String mediaPath = null;
        String messageType = messageDetail.getMessageType();
        // The size string is parsed as a float and truncated, so "2048.7" gives 2048. A
        // non-numeric size throws here, before the try, and doInBackground catches it and returns
        // null.
        int dataLength = (int) Float.parseFloat(messageDetail.getMedia().getFileSize());
        MediaOperations operations = (MediaOperations) mediaListener;
        String directory = getDirectoryForType(messageType);
        // With an app name of "My App", this gives "Pictures/MyApp/" for an image.
        // getMediaFolderPath then appends the type folder and "Sent" or "Received".
        String imagesDir = directory + File.separator +
                operations.context.getResources().getString(R.string.title_app_name).replace(" ", "") + File.separator;
        // For a received image with save_media on, this yields "Pictures/MyApp/Image/Received".
        // That relative form is what RELATIVE_PATH gets below.
        String filePath = getMediaFolderPath(messageType, imagesDir);
        File file = new File(filePath, fileName);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // Read from the inputStream
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // An empty MIME type lets the media store take it from the file name's extension.
            String mimeType = "";
            // Images are the default collection, so "image", "audio" and any other type land in
            // the images collection. Only "file" and "video" switch to another one.
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            switch (messageType) {
                case "file":
                    collection = MediaStore.Files.getContentUri("external");
                    break;
                case "video":
                    collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    break;
                case "image":
                    mimeType = "image/jpg";
                    break;
                default:
                    mimeType = "image/jpeg";
                    break;
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, filePath);
            ContentResolver resolver = operations.context.getContentResolver();
            // Inserting the row first gives the content URI that the bytes are then streamed into.
            Uri uri = resolver.insert(collection, values);
            try (OutputStream outputStream = operations.context.getContentResolver().openOutputStream(uri)) {

                byte[] buffer = new byte[4096];  // A buffer to read data chunks
                int bytesRead = 0;

                // Read data from the inputStream and write it to the outputStream
                while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
                    // Checked before each 4096-byte chunk, so a cancel stops the copy within one
                    // chunk and leaves mediaPath null.
                    if (operations.cancelled) {
                        break;
                    }
                    outputStream.write(buffer, 0, bytesRead);
                    // bytesRead is the size of this chunk only, not the running total, sent along
                    // with the full expected size.
                    operations.listener.onMediaProgressChanged(operations.message, bytesRead, dataLength);
                }
            }
            // If download is complete, return the saved file's path from the media store
            if (!operations.cancelled) {
                file.getAbsolutePath();
                // The media store's own file path is returned rather than the local File, because
                // the resolver chose where the data lives.
                mediaPath = getPathFromUri(uri);
            }
        } catch (final Exception exception) {
            LogMessage.logError(exception);
            return null;
        }
        return mediaPath;
    }

    /**
     * Used before Android Q. It writes straight to a File under the public external directory and
     * returns its absolute path, or null on cancel or any exception.
     */
    public final String saveFileLegacy(InputStream inputStream, String fileName) {
        String mediaPath = null;
        String messageType = messageDetail.getMessageType();
        int dataLength = (int) Float.parseFloat(messageDetail.getMedia().getFileSize());
        String directory = getDirectoryForType(messageType);
        MediaOperations operations = (MediaOperations) mediaListener;
        String imagesDir = Environment.getExternalStoragePublicDirectory(
                directory)
                + File.separator + operations.context.getResources().getString(R.string.title_app_name).replace(" ", "") + File.separator;
        // The base here is an absolute public directory, so for a video with save_media off, the
        // folder is ".../Movies/MyApp/Video/.Sent" or ".../Movies/MyApp/Video/.Received".
        String filePath = getMediaFolderPath(messageType, imagesDir);
        File file = new File(filePath, fileName);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream); OutputStream outputStream = new FileOutputStream(file)) { // Read from the inputStream and write to the outputStream
            byte[] buffer = new byte[4096];  // A buffer to read data chunks
            int bytesRead = 0;
            while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
                if (operations.cancelled) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
                operations.listener.onMediaProgressChanged(operations.message, bytesRead, dataLength);
            }

            // If download is complete, return the saved file's absolute path
            if (!operations.cancelled) {
                file.getAbsolutePath();
                mediaPath = file.getAbsolutePath();
            }
        } catch (final Exception exception) {
            LogMessage.logError(exception);
            return null;
        }
        return mediaPath;
    }

    /**
     * Handling File Download process.
     *
     * @param strings the download URL as the first element
     * @return the saved file path, or null on failure
     */
    @Override
    public final String doInBackground(String... strings) {
        String url = strings[0];
        String fileName = messageDetail.getMedia().getFileName();
        if (fileName == null || fileName.isEmpty()) {
            // With no stored name, the last URL segment is used: ".../abc.jpg" becomes "abc.jpg",
            // or ".abc.jpg" when save_media is off.
            fileName = (SharedPreferenceManager.getPreferences().getBoolean("save_media", true) ? "" : ".")
                    + url.substring(url.lastIndexOf('/') + 1);
        } else {
            // A stored name without a '.' is treated as having an empty extension.
            fileName = new File(fileName).getName();
            // Splits at the last dot, so "report.final.pdf" gives the base "report.final" and the
            // extension ".pdf".
            int extnIndex = fileName.lastIndexOf('.') < 0 ? fileName.length() : fileName.lastIndexOf('.');
            String shortenedName = fileName.substring(0, extnIndex);
            String finalExtn = fileName.substring(extnIndex);
            // Only the base is capped at 50 characters; the extension is kept whole.
            if (shortenedName.length() >= 50) {
                shortenedName = shortenedName.substring(0, 50);
            }
            // Returns the base without the extension, possibly with "-N" added, so the extension
            // is added back here.
            String finalFileName = getUniqueFileName(0, shortenedName, finalExtn);
            fileName = finalFileName + finalExtn;
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

        try {
            OkHttpClient client = clientBuilder.
                    addInterceptor(new RequestTokenInterceptor()).
                    connectTimeout(30, TimeUnit.SECONDS).
                    readTimeout(30, TimeUnit.SECONDS).
                    writeTimeout(60, TimeUnit.SECONDS).
                    authenticator(new TokenAuthenticator()).
                    build();

            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();

            Response response = client.newCall(request).execute();
            // Only a 200 reply is saved. Any other code closes the response and falls through to
            // return null.
            if (response.code() == Integer.parseInt("200")) {
                // Picks the save path by platform level: the MediaStore API from Q onwards, and
                // direct file writes before it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                      fileName = saveImageToMediaStore(response.body().byteStream(), fileName);
                } else {
                    fileName = saveFileLegacy(response.body().byteStream(), fileName);
                }
                return fileName;
            } else if (response.code() == Integer.parseInt("401")) {
                // 401 - Invalid Token Response Code
            }
            response.close();
        } catch (Exception e) {
            LogMessage.logError(e);
        }
        return null;
    }

    /**
     * Reads the DATA column of the first row for the URI. A null cursor, an empty result or any
     * other exception is printed, and null is returned.
     */
    public final String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = ((MediaOperations) mediaListener).context.getContentResolver()
                .query(uri, projection, null, null, null)) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(projection[0]);
            return cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Recurses until a free name is found: sequence 0 tries "photo", then "photo-1", "photo-2" and
     * so on. The existence check always uses the public external storage path, on every Android
     * version.
     */
    public final String getUniqueFileName(int sequence, String fileName, String extention) {
        String sequencedName = fileName;
        if (sequence != 0) {
            sequencedName = fileName + "-" + sequence;
        }
        String messageType = messageDetail.getMessageType();
        MediaOperations operations = (MediaOperations) mediaListener;
        String directory = Environment.getExternalStoragePublicDirectory(getDirectoryForType(messageType))
                + File.separator + operations.context.getResources().getString(R.string.title_app_name).replace(" ", "") + File.separator;
        String finalFilePath = getMediaFolderPath(messageType, directory) + "/" + sequencedName + extention;
        File file = new File(finalFilePath);
        if (file.exists()) {
            return getUniqueFileName(sequence + 1, fileName, extention);
        }

        return sequencedName;
    }

    /**
     * Get the Media Folder Path according to the type.
     *
     * @param messageType {@link String}
     * @param defaultPath {@link String}
     * @return {@link String}
     */
    public final String getMediaFolderPath(final String messageType,
                                           final String defaultPath) {
        String filePath;
        String isSent;
        // The sender flag of the listener's message picks the "Sent" or "Received" subfolder.
        if (((MediaOperations) mediaListener).message.getIsSender()) {
            isSent = "Sent";
        } else {
            isSent = "Received";
        }
        if (messageType.equalsIgnoreCase("image")) {
            // With save_media off, image and video folders get a leading dot (".Sent" or
            // ".Received"). Audio and file folders never do.
            if (SharedPreferenceManager.getPreferences().getBoolean("save_media", true)) {
                filePath = defaultPath + "Image" + File.separator + isSent;
            } else {
                filePath = defaultPath + "Image" + File.separator + "." + isSent;
            }
        } else if (messageType.equalsIgnoreCase("audio")) {
            filePath = defaultPath + "Audio" + File.separator + isSent;
        } else if (messageType.equalsIgnoreCase("video")) {
            if (SharedPreferenceManager.getPreferences().getBoolean("save_media", true)) {
                filePath = defaultPath + "Video" + File.separator + isSent;
            } else {
                filePath = defaultPath + "Video" + File.separator + "." + isSent;
            }
        } else if (messageType.equalsIgnoreCase("file")) {
            filePath = defaultPath + "File" + File.separator + isSent;
        } else {
            // An unrecognised type gives an empty folder, so the file name is used without a
            // directory.
            filePath = "";
        }
        return filePath;
    }

    /**
     * Callback when the download gets cancelled
     */
    @Override
    public final void onCancelled() {
        super.onCancelled();
        MediaOperations operations = (MediaOperations) mediaListener;
        // Reports status 5, the same value onPostExecute sends when no path was saved.
        operations.listener.onMediaCompleted(operations.message, messageDetail, 5);
    }

    /**
     * Callback when the download gets completed
     *
     * @param mediaUrl saved path of the media
     */
    @Override
    public final void onPostExecute(String mediaUrl) {
        super.onPostExecute(mediaUrl);
        MediaOperations operations = (MediaOperations) mediaListener;
        // A null or empty path covers every failure and cancel in the save methods and
        // doInBackground.
        if (TextUtils.isEmpty(mediaUrl)) {
            operations.listener.onMediaCompleted(operations.message, messageDetail,
                    5);
        } else {
            // The path is stored on the media detail before the listener is told, so the listener
            // sees the local path.
            mediaDetail.setLocalPath(mediaUrl);
            operations.listener.onMediaCompleted(operations.message, messageDetail,
                    4);
            // Scans the saved file so that it appears in the device's media collections.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(mediaUrl)));
            operations.context.sendBroadcast(intent);
            // Cleared only on success; on failure the listener's downloadTask reference is left as
            // it is.
            operations.downloadTask = null;
        }
    }
}
