package com.hypertrack.hyperlog;

import android.content.Context;

/**
 * Stand-in for HyperLog's LogFormat (com.hypertrack:hyperlog, not served by any registry): the
 * default format, which android.util.Log applies itself.
 */
public class LogFormat {

    public LogFormat(Context context) {
    }
}
