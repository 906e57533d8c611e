package com.talvotra.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the chat keeps its media: a folder per kind under the app's external files.
 */
public class MediaUtils {

    /**
     * The folder of the given kind ("Image", "Video", "audio") for media of the given message type,
     * created when missing.
     */
    public static String getMediaFolderPath(Context context, String folderName, String messageType) {
        File root = context.getExternalFilesDir(null);
        File folder = new File(root != null ? root : context.getFilesDir(), folderName);
        if (!folder.exists()) folder.mkdirs();
        return folder.getAbsolutePath();
    }
}
