/*
 * Turns a chat message's media into upload work and reports the outcome to a
 * MediaCompletionListener. The constructor pairs each MediaOperations with its own
 * MediaUploadHelper and registers itself as that helper's uploadListener. The helper's request
 * body casts that listener back to MediaOperations to add to bytesSent and push progress, and its
 * task calls onMediaUploadCompleted once the server replies. createThumbnail turns a content URI
 * or file path into a small blurred Base64 JPEG, which uploadProfileImage attaches to a PROFILE
 * upload that first tries to compress the image.
 */
package com.talvotra.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.talvotra.ContusflyInitilizer;
import com.talvotra.listener.MediaCompletionListener;
import com.talvotra.listener.MediaOperationsInterface;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.service.MediaService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The helper class to perform the operations for the media files in the background.
 *
 */
public class MediaOperations implements MediaUploadHelper.OnUploadCompleted, MediaOperationsInterface {

    /**
     * The context of application.
     *
     */
    public Context context;

    /**
     * The message model of the chat in which all the details related to message available.
     *
     */
    public Message message;
    /**
     * Listener for callback of media operations.
     *
     */
    public MediaCompletionListener listener;
    /**
     * The MediaUploadHelper object
     */
    public MediaUploadHelper uploadHelper;
    /**
     * The file download task.
     */
    public FileDownloadTask downloadTask;

    /**
     * The boolean to indicate whether any background process runs.
     */
    public boolean busy = false;
    /**
     * This is the value for bytes sent till the task completion.
     */
    public long bytesSent = 0;
    /**
     * Set when the media job's download is cancelled, so the download task can tell a cancel
     * apart from a failure.
     */
    public boolean cancelled;

    public MediaOperations() {
    }

    /**
     * The service becomes the listener, so it gets every progress update, completion and error for
     * this message. The helper must point back at this object because the upload code casts
     * uploadListener to MediaOperations.
     */
    public MediaOperations(Context context, Message message, MediaService service) {
        this.context = context;
        this.message = message;
        this.listener = service;
        uploadHelper = new MediaUploadHelper();
        uploadHelper.uploadListener = this;
    }

    /**
     * To get the recipientJid
     *
     * @param mediaDetail mediaDetail
     * @return recipient jid
     */
    /** The id of the media's progress notification. */
    public final int getNotificationId(final MediaDetail mediaDetail) {
        // Equal mids always give the same id, so the id follows the media item's mid rather than
        // this object.
        return mediaDetail.getMid().hashCode();
    }

    /**
     * A multi-share item returns its stored share JID string; any other item falls back to the
     * chat user of this object's message, which must then be non-null.
     */
    public final String getRecipientJid(final MediaDetail mediaDetail) {
        if (mediaDetail.isMultipleShare()) {
            return mediaDetail.getUsersJIDForShare();
        }
        return message.getChatUser();
    }

    /**
     * To create thumb image
     *
     * @param mediaURL mediaURL
     * @return the Base64 encoded blurred thumbnail, or an empty string
     */
    public final String createThumbnail(final String mediaURL) {
        Bitmap bmp;
        String thumbImage = "";
        final float thumbImageHeight = 81.6f;
        final float thumbImageWidth = 61.2f;
        // A null or empty path yields the empty string at once. Otherwise each branch leaves a
        // small bitmap in bmp, or null on failure, and the shared tail blurs and encodes it.
        final String imagePath = Utils.returnEmptyIfNull(mediaURL);
        byte[] byte_arr;
        if (!imagePath.isEmpty()) {
            File file = new File(imagePath);
            if (imagePath.startsWith("content")) {
                Uri uri = Uri.parse(imagePath);
                try {
                    InputStream in = context.getContentResolver().openInputStream(uri);
                    try {
                        bmp = BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }

                    // If decodeStream returned null, getWidth throws, the outer catch logs it and
                    // bmp ends null, so the empty string is returned. The ladder picks a square
                    // side: under 200 gives 64, under 500 gives 100, under 1000 gives 150, under
                    // 2000 gives 250, and 2000 or more gives 450; a 1500-pixel-wide image becomes
                    // 250 by 250.
                    int width = bmp.getWidth();
                    if (width < 200)
                        width = 64;
                    else if (width < 500)
                        width = 100;
                    else if (width < 1000)
                        width = 150;
                    else if (width < 2000)
                        width = 250;
                    else if (width < 400) {
                        width = 300;
                    } else if (width > 400) {
                        width = 450;
                    }

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, width, width, false);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte_arr = baos.toByteArray();
                    Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byte_arr));
                    // The EXIF read below uses the absolute path built from the content string; if
                    // ExifInterface throws IOException, orientation stays 0 and no rotation is
                    // applied.
                    String fpath = file.getAbsolutePath();

                    if (bitmap != null) {
                        int orientation = 0;
                        try {
                            ExifInterface exif = new ExifInterface(fpath);
                            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                        } catch (IOException e) {
                            LogMessage.logError(e);
                        }
                        final int bitmapWidth = bitmap.getWidth();
                        final int bitmapHeight = bitmap.getHeight();
                        final Matrix matrix = new Matrix();
                        // Only the three rotation tags change the matrix; every other orientation,
                        // including flips, leaves it as identity.
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                matrix.postRotate(180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                matrix.postRotate(90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                matrix.postRotate(270);
                                break;
                            default:
                                break;
                        }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth,
                                bitmapHeight, matrix, true);
                    }
                    bmp = bitmap;
                } catch (Exception e) {
                    LogMessage.logError(e);
                    bmp = null;
                }
                if (bmp != null) {
                    bmp = Bitmap.createScaledBitmap(bmp, 20, 20, true);
                }

            } else {
                // The first decode reads only the bounds; for an unreadable file BitmapFactory
                // leaves outWidth and outHeight at -1.
                BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
                sizeOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath, sizeOptions);
                int height = sizeOptions.outHeight;
                int width = sizeOptions.outWidth;
                // The targets fit a 61.2 by 81.6 box, whose width-to-height ratio is exactly 0.75.
                // A 4000 by 3000 image gets height 81 and width (int)(81.6 / 3000 * 4000) = 108; a
                // 1000 by 2000 image gets width 61 and height (int)(61.2 / 1000 * 2000) = 122;
                // 1200 by 1600 gives 61 by 81. Images already inside the box keep their size.
                float ratio = (float) width / (float) height;
                if (height > thumbImageHeight || width > thumbImageWidth) {
                    if (ratio > 0.75f) {
                        width = (int) (thumbImageHeight / height * width);
                        height = (int) (thumbImageHeight);
                    } else if (ratio < 0.75f) {
                        height = (int) (thumbImageWidth / width * height);
                        width = (int) (thumbImageWidth);
                    } else {
                        width = (int) (thumbImageWidth);
                        height = (int) (thumbImageHeight);
                    }
                }
                sizeOptions.inSampleSize = ImagePopUpUtils
                        .calculateInSampleSize(sizeOptions, width, height);
                sizeOptions.inJustDecodeBounds = false;
                sizeOptions.inTargetDensity = 160;
                sizeOptions.inPurgeable = true;
                sizeOptions.inInputShareable = true;
                sizeOptions.inTempStorage = new byte[16 * 1024];
                bmp = null;
                Bitmap mutableBitmap = null;
                try {
                    // An OutOfMemoryError is logged and leaves bmp null, so nothing is drawn onto
                    // the canvas below.
                    bmp = BitmapFactory.decodeFile(imagePath, sizeOptions);
                } catch (OutOfMemoryError error) {
                    LogMessage.logErrorDetails(error);
                }
                try {
                    // With the -1 sizes from an unreadable file, createBitmap throws
                    // IllegalArgumentException, mutableBitmap stays null and the method returns
                    // the empty string.
                    mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError error) {
                    LogMessage.logErrorDetails(error);
                } catch (IllegalArgumentException e) {
                    LogMessage.logErrorDetails(e);
                }
                final float canvasWidth = width;
                final float canvasHeight = height;
                // After the full decode, outWidth and outHeight hold the decoded bitmap's size, so
                // these factors scale it to the target about the canvas centre, where it is drawn.
                final float scaleX = canvasWidth / sizeOptions.outWidth;
                final float scaleY = canvasHeight / sizeOptions.outHeight;
                final float pivotX = canvasWidth / 2;
                final float pivotY = canvasHeight / 2;

                Matrix matrix = new Matrix();
                matrix.setScale(scaleX, scaleY, pivotX, pivotY);
                if (mutableBitmap != null) {
                    Canvas canvas = new Canvas(mutableBitmap);
                    canvas.setMatrix(matrix);
                    if (bmp != null)
                        canvas.drawBitmap(bmp, pivotX - bmp.getWidth() / 2, pivotY - bmp
                                .getHeight() / 2, new Paint(
                                Paint.FILTER_BITMAP_FLAG));
                }
                if (mutableBitmap != null) {
                    try {
                        androidx.exifinterface.media.ExifInterface exif = new
                                androidx.exifinterface.media.
                                        ExifInterface(imagePath);
                        // Here the androidx ExifInterface defaults to 0, and the raw tag values 6,
                        // 3 and 8 map to turns of 90, 180 and 270 degrees; an IOException leaves
                        // the bitmap unrotated.
                        int orientation = exif.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 0);
                        matrix = new Matrix();
                        if (orientation == 6) {
                            matrix.postRotate(90);
                        } else if (orientation == 3) {
                            matrix.postRotate(180);
                        } else if (orientation == 8) {
                            matrix.postRotate(270);
                        }
                        mutableBitmap = Bitmap.createBitmap(mutableBitmap, 0, 0, mutableBitmap
                                .getWidth(), mutableBitmap.getHeight(), matrix, true);
                    } catch (IOException e) {
                        LogMessage.logErrorDetails(e);
                    }
                }
                bmp = mutableBitmap;
            }
            // A null bitmap from either branch ends the method with the empty string and skips the
            // blur.
            if (bmp == null) {
                return thumbImage;
            }
            // The allocation is sized from the bitmap and typed RGBA_8888 so copyFrom and copyTo
            // can move its pixels; the RenderScript objects are destroyed once pixels are back in
            // bmp.
            RenderScript rs = RenderScript.create(ContusflyInitilizer.getAppcontext());
            int width = bmp.getWidth();
            int height = bmp.getHeight();

            Allocation input = Allocation.createTyped(rs,
                    new Type.Builder(rs,
                            Element.RGBA_8888(rs)).setX(width).setY(height)
                            .setMipmaps(false).create());

            ScriptIntrinsicBlur script;
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            // One forEach before the loop and five inside it give six passes at this radius.
            float blurRadius = 0.1f;

            script.setRadius(blurRadius);

            input.copyFrom(bmp);
            script.setInput(input);

            script.forEach(input);

            // The blur is applied repeatedly to the same allocation
            for (int i = 0; i < 5; i++) {
                script.forEach(input);
            }
            input.copyTo(bmp);

            input.destroy();
            script.destroy();
            rs.destroy();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The blurred bitmap is written at JPEG quality 50; flag 0 is Base64.DEFAULT, so the
            // text may contain line breaks.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            byte_arr = stream.toByteArray();
            stream.reset();
            thumbImage = Base64.encodeToString(byte_arr, 0);
        }

        return thumbImage;
    }

    /**
     * callback for media operation
     *
     * @param url           url
     * @param bytesize      bytesize
     * @param thumbnailName thumbnailName
     */
    public final void onMediaUploadCompleted(String url, String bytesize, String thumbnailName) {
        // A null message reports onMediaError with the url. An empty url means the upload failed:
        // the listener gets status 0 and the media detail is unchanged. A non-empty url is stored
        // with size and thumbnail, upload state becomes 2 and the listener gets status 2. Any
        // exception, such as from a null url or listener, is only logged.
        MediaCompletionListener service = this.listener;
        Message msg = this.message;
        try {

            if (msg == null) {
                service.onMediaError(url);
            } else {
                MessageDetail detail = msg.getMsgBody();
                MediaDetail mediaDetail
                        = detail.getMedia();

                if (!url.isEmpty()) {
                    mediaDetail.setFileUrl(url);
                    mediaDetail.setFileSize(String.valueOf(bytesize));
                    mediaDetail.setThumbImage(thumbnailName);
                    mediaDetail.setIsUploading(2);
                    service.onMediaCompleted(msg, detail, 2);
                } else {
                    service.onMediaCompleted(msg, detail, 0);
                }

            }

        } catch (Exception e) {
            LogMessage.logErrorDetails(e);
        }
    }

    /**
     * Uploads the given profile image.
     *
     * @param path profile image path
     */
    public final void uploadProfileImage(String path) {
        // A null or empty path does nothing; the thumbnail is built on the calling thread before
        // any background work starts.
        final String imagePath = Utils.returnEmptyIfNull(path);
        if (!imagePath.isEmpty()) {

            File file = new File(imagePath);
            String thumbName = createThumbnail(imagePath);
            uploadHelper.file = file;
            uploadHelper.fileName = uploadHelper.
                    generateFileName(MediaUploadHelper.MediaFormat.IMAGE);
            uploadHelper.fileType = "PROFILE";
            uploadHelper.multiPartType = MediaUploadHelper.MultiPartType.PROFILE;
            // setMediaType writes a static field shared by every helper. This path never calls
            // startUpload, so startMediaType stays null and the body reads the static type when
            // the task builds it; another upload's setMediaType in between changes it.
            MediaUploadHelper.setMediaType(MediaUploadHelper.MediaFormat.IMAGE);
            uploadHelper.thumbnail = thumbName;
            uploadHelper.uploadTask = uploadHelper.new UploadAsyncTask();
            // With a temp file, the image is compressed at quality 80 into it and the copy is
            // uploaded; without one, the original file is uploaded at once. compressionQuality is
            // static, so it applies to later compressions too.
            Uri uri = MediaUploadHelper.createTempImageUri();

            if (uri != null) {
                final String temporaryImagePath = uri.getPath();
                AsynTaskImageCompression.compressionQuality = 80;
                new CompressTask(uploadHelper.file.getAbsolutePath(),
                        temporaryImagePath, new AsynTaskImageCompression.ImageCompressionListener() {
                    @Override
                    public void onImageCompressed(@NonNull String compressedImagePath) {
                        // The task is created beforehand and can run only once; the upload is
                        // skipped when it has already finished.
                        if (uploadHelper.uploadTask.getStatus() != AsyncTask.Status.FINISHED) {
                            uploadHelper.file =
                                    new File(compressedImagePath);
                            uploadHelper.uploadTask
                                    .executeOnExecutor(
                                            AsyncTask.THREAD_POOL_EXECUTOR,
                                            MediaUploadHelper.profileUploadUrl);
                        }
                    }

                    @Override
                    public void onCompressionFailed() {
                        // On compression failure the original file is uploaded, on AsyncTask's
                        // default serial executor rather than the thread pool.
                        uploadHelper.uploadTask
                                .execute(MediaUploadHelper.profileUploadUrl);
                    }
                })
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                uploadHelper.uploadTask
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                MediaUploadHelper.profileUploadUrl);
            }
        }
    }

    /**
     * Sets the multipart type of the helper from the chat type.
     *
     * @param helper        helper to update
     * @param multiPartType chat type
     */
    public static void setUploadType(MediaUploadHelper helper, final String multiPartType) {
        // multiPartType must not be null, since switching on a null String throws
        // NullPointerException. Matching is exact and case-sensitive: any string other than
        // "broadcast" or "groupchat", such as "chat" or "Broadcast", picks CHAT.
        switch (multiPartType) {
            case "broadcast":
                helper.multiPartType = MediaUploadHelper.MultiPartType.BROADCAST;
                break;
            case "groupchat":
                helper.multiPartType = MediaUploadHelper.MultiPartType.GROUPCHAT;
                break;
            default:
                helper.multiPartType = MediaUploadHelper.MultiPartType.CHAT;
                break;
        }
    }
}
