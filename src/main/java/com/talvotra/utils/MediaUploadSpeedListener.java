package com.talvotra.utils;

import com.talvotra.listener.ITrafficSpeedListener;

/**
 * The traffic speed meter's listener for one media upload: the meter reports to its upload helper.
 */
public class MediaUploadSpeedListener implements ITrafficSpeedListener {

    public final MediaUploadHelper uploadHelper;

    public MediaUploadSpeedListener(MediaUploadHelper uploadHelper) {
        this.uploadHelper = uploadHelper;
    }
}
