package com.talvotra.utils;

import com.talvotra.AppUtils;

/**
 * Tells of the speed the traffic meter measured while an upload runs (bytes per millisecond).
 */
public class SpeedUpdateRunnable implements Runnable {

    private final MediaUploadHelper uploadHelper;
    private final double txBytesPerSecond;
    private final double rxBytesPerSecond;

    public SpeedUpdateRunnable(MediaUploadHelper uploadHelper, double txBytesPerSecond, double rxBytesPerSecond) {
        this.uploadHelper = uploadHelper;
        this.txBytesPerSecond = txBytesPerSecond;
        this.rxBytesPerSecond = rxBytesPerSecond;
    }

    @Override
    public void run() {
        AppUtils.logMessage("MediaUploadHelper", "upload " + uploadHelper.messageId + ": "
                + txBytesPerSecond + " up, " + rxBytesPerSecond + " down");
    }
}
