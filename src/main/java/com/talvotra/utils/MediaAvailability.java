package com.talvotra.utils;

/**
 * Checks whether a message type is a supported media type.
 */

public class MediaAvailability {

    /**
     * Checks whether the file type is supported.
     *
     * @param type {@link String}
     * @return {@link Boolean}
     */
    public static boolean isSupportedMediaType(final String type) {

        // The check ignores case. A null type throws NullPointerException rather than returning
        // false.
        return type.equalsIgnoreCase("image") ||
                type.equalsIgnoreCase("video")
                || type.equalsIgnoreCase("audio") ||
                type.equalsIgnoreCase("file");
    }
}
