package com.norvofen.library.util;

/**
 * URLs of images resized by the app's image server (Thumbor): width and height in dp, 0 for a
 * side that follows the image's aspect ratio.
 */
public class ImageURLGenerator {

    public static String getResizedImageUrl(String url, int widthDp, int heightDp) {
        return getResizedImageUrl(url, widthDp, heightDp, false);
    }

    /**
     * @param encodeUrl escape "?" and spaces in the source URL, for URLs that carry a query
     */
    public static String getResizedImageUrl(String url, int widthDp, int heightDp, boolean encodeUrl) {
        ThumborBuilder builder = ThumborBuilder.create(url);
        if (encodeUrl && url != null) {
            builder.setUrl(builder.encodeUrl(url));
        }
        return builder.setWidthDp(widthDp).setHeightDp(heightDp).build();
    }

    /**
     * @param fitIn fit the whole image inside the size, the rest padded with fillColor
     */
    public static String getResizedImageUrl(String url, int widthDp, int heightDp, int quality, boolean fitIn,
                                            int fillColor) {
        ThumborBuilder builder = ThumborBuilder.create(url).setWidthDp(widthDp).setHeightDp(heightDp)
                .quality(quality).fillColor(fillColor);
        if (fitIn) {
            builder.fitIn();
        }
        return builder.build();
    }
}
