package com.norvofen.library.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Sharing of saved images.
 */
public class BitmapUtils {

    /**
     * Offers the image at the content uri to the apps that share images.
     */
    public static void shareContent(Uri imageUri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, imageUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
