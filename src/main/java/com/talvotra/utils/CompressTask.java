/*
 * Shrinks an image in the background to fit 812 by 1280, rotates it by its EXIF orientation and
 * writes it as JPEG at the shared AsynTaskImageCompression quality. doInBackground returns the
 * destination path only after a successful write, else null, and onPostExecute turns that into a
 * listener callback. Static counters track tasks created and tasks finished.
 */
package com.talvotra.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class is an {@link AsyncTask} subclass perform compress image in background.
 * </p>
 */
public class CompressTask extends AsyncTask<Void, Void, String> {

    /**
     * Raised in each constructor, while completedCount rises only in onPostExecute, so a task that
     * is never executed or is cancelled counts here but not there.
     */
    public static final AtomicInteger startedCount = new AtomicInteger(0);
    public static final AtomicInteger completedCount = new AtomicInteger(0);
    public final AsynTaskImageCompression.ImageCompressionListener listener;
    public final String sourcePath;
    public final String destinationPath;
    public final Logger logger = Logger.getLogger(CompressTask.class.getName());

    public CompressTask(String sourcePath, String destinationPath, AsynTaskImageCompression.ImageCompressionListener listener) {
        this.sourcePath = sourcePath;
        this.destinationPath = destinationPath;
        this.listener = listener;
        startedCount.incrementAndGet();
    }

    @Override
    public final String doInBackground(Void... voids) {
        String compressedFilePath = null;
        try {
            // Read the image bounds only
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this decode only fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourcePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // Fit the image into 812 x 1280 keeping its aspect ratio
            if (width > 812 || height > 1280) {
                // Landscape: width becomes 812 and height follows the ratio, e.g. 2000x1000 gives
                // ratio 2.0 and 812x406.
                if (width > height) {
                    height = (int) (812 / ((float) width / height));
                    width = 812;
                } else if (height > width) {
                    // Portrait: the smaller scale wins so both limits hold, e.g. 1024x2048 gives
                    // min(0.79296875, 0.625) = 0.625 and 640x1280.
                    float scale = Math.min(812f / width, 1280f / height);
                    width = (int) (width * scale);
                    height = (int) (height * scale);
                } else {
                    width = 812;
                    height = 812;
                }
                // Subsampling cuts decode memory; anything still above 812x1280 is scaled to the
                // exact target below.
                options.inSampleSize = ImagePopUpUtils.calculateInSampleSize(options, width, height);
            }
            boolean isCompressed = false;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
            // width and height change only when fitting was needed; otherwise the source is within
            // limits and this branch is skipped.
            if (bitmap != null && (bitmap.getWidth() > 812 || bitmap.getHeight() > 1280)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            if (bitmap != null) {
                // Rotate the bitmap according to the EXIF orientation
                try {
                    int orientation = new ExifInterface(sourcePath).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED);
                    Matrix matrix = new Matrix();
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        matrix.postRotate(90.0F);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        matrix.postRotate(180.0F);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        matrix.postRotate(270.0F);
                    }
                    // Built even when no rotation applies, with an identity matrix; a failed EXIF
                    // read is logged and the bitmap stays unrotated.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (IOException e) {
                    LogMessage.logErrorDetails(e);
                }
                FileOutputStream outStream = null;
                try {
                    outStream = new FileOutputStream(destinationPath);
                    // Quality is read from the shared volatile field at this moment, so a change
                    // elsewhere affects tasks not yet here.
                    isCompressed = bitmap.compress(Bitmap.CompressFormat.JPEG,
                            AsynTaskImageCompression.compressionQuality, outStream);
                } catch (Exception e) {
                    LogMessage.logErrorDetails(e);
                } finally {
                    if (outStream != null) {
                        try {
                            outStream.close();
                        } catch (IOException e) {
                            LogMessage.logErrorDetails(e);
                        }
                    }
                }
                // Only a successful compress yields the path; an undecodable source, a write error
                // or a false result leaves null.
                if (isCompressed) {
                    compressedFilePath = destinationPath;
                }
            }
        } catch (OutOfMemoryError e) {
            // Running out of memory while decoding or scaling ends the task with a null result
            // instead of crashing.
            logger.log(Level.INFO, "Memory limit reached. Couldn't complete task ", e);
        }
        return compressedFilePath;
    }

    @Override
    public final void onPostExecute(String filePath) {
        // Counted before the listener check, so every finished task counts even without a
        // listener.
        completedCount.incrementAndGet();
        if (listener != null) {
            if (!TextUtils.isEmpty(filePath)) {
                listener.onImageCompressed(filePath);
            } else {
                listener.onCompressionFailed();
            }
        }
    }
}
