/*
 * Classifies device capability from ActivityManager data and the processor count; isMinSpecs
 * builds on isHighSpecs, then adds a GL ES version check and Utility.isAtLeastMarshmallow().
 */
package com.norvofen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.norvofen.library.util.Utility;

public class GameUtils {

    public static boolean isHighSpecs() {
        ActivityManager activityManager = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        boolean isLowMemory = activityManager.isLowRamDevice();
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Memory class is the per-app heap limit in megabytes; for example, 8 cores and 256 on a
        // device that is not low-RAM gives true, while 4 cores and 96 gives false.
        int memory = activityManager.getMemoryClass();

        return !isLowMemory && cpuCount >= 4 && memory >= 128;
    }

    public static boolean isMinSpecs() {
        // && short-circuits, so the GL and OS checks run only after isHighSpecs passes.
        return isHighSpecs() && isOpenGlEs2() && Utility.isAtLeastMarshmallow();
    }

    public static boolean isOpenGlEs2() {
        ActivityManager activityManager = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo ci = activityManager.getDeviceConfigurationInfo();
        return ci.reqGlEsVersion >= 0x20000;
    }
}
