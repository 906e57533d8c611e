/*
 * Reads the duration of a local media file with MediaMetadataRetriever and formats it with one of
 * two string resources, depending on whether it reaches one hour.
 */
package com.talvotra.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.norvofen.jyotish_call.R;

import java.util.concurrent.TimeUnit;

/**
 * get Mediadetails from the file
 */

public class MediaDetailUtils {

    /**
     * Provides the formatted duration from the metadata of a media.
     */

    public static String getMediaDuration(Context context, String filePath) {
        String duration = "";

        try {
            String mediaUri = Uri.parse(filePath).getPath();
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(mediaUri);
                duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                // Released in finally, so the retriever is freed even when setDataSource throws.
                mmr.release();
            }

            // For 3,725,000 ms: 1 hour, 62 − 60 = 2 minutes, 3725 − 3720 = 5 seconds, filled into
            // the hour format.
            if (TimeUnit.MILLISECONDS.toHours(Long.parseLong(duration)) != 0) {
                duration = String.format(
                        context.getString(R.string.text_media_duration_with_hour),
                        TimeUnit.MILLISECONDS.toHours(Long.parseLong(duration)),
                        TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(duration))
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(Long.parseLong(duration))),
                        TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(duration))
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(duration))));

            } else if (TimeUnit.MILLISECONDS.toHours(Long.parseLong(duration)) == 0) {
                // For 125,000 ms: 2 minutes and 125 − 120 = 5 seconds; the hour term subtracted is
                // 0.
                duration = String.format(
                        context.getString(R.string.text_media_duration),
                        TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(duration))
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(Long.parseLong(duration))),
                        TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(duration))
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(duration))));
            }
        } catch (final Exception e) {
            // If setDataSource fails, "" is returned. If the duration metadata is missing,
            // parseLong throws on null and null is returned.
            LogMessage.logError(e);
        }
        return duration;
    }
}
