package com.talvotra.utils;

import android.graphics.BitmapFactory;

/**
 * Provides Utility methods for Image Pop Up Dialog
 */

public class ImagePopUpUtils {

    /**
     * To calculate the size of the popUp.
     *
     * @param options   {@link BitmapFactory.Options}
     * @param reqWidth  required width
     * @param reqHeight required Height
     * @return {@link Integer}
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options,
                                            final int reqWidth, final int reqHeight) {

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        // calculate the scale factor
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Example: 4000x3000 into 1000x1000 gives ratios 3 and 4, so the smaller, 3, is kept.
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }

        final float totalPixels = (float) width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = (float) reqWidth * reqHeight * 2;

        // Continuing the example: 12,000,000/9 ≈ 1,333,333 is within the 2,000,000 cap, so 3
        // stays. Larger images keep incrementing until they fit.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }
}
