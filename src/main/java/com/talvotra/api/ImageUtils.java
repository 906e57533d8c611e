package com.talvotra.api;

import java.io.File;

/**
 * Media file names for the chat's copies.
 */
public class ImageUtils {

    /** A new file in the folder, named from the current time, with the given extension (".jpg"). */
    public static File createMediaFile(String folderPath, String extension) {
        return new File(folderPath, System.currentTimeMillis() + extension);
    }
}
