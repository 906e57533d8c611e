/*
 * Holds the shared JPEG quality, default 95, and a callback reporting a compressed file's path or
 * a failure.
 */
package com.talvotra.utils;

import androidx.annotation.NonNull;

public class AsynTaskImageCompression {
    public static volatile int compressionQuality = 95;

    public interface ImageCompressionListener {

        void onImageCompressed(@NonNull String compressedFilePath);

        void onCompressionFailed();
    }
}
