package com.norvofen;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.norvofen";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1160;
    public static final String VERSION_NAME = "10.4.0";

    public static final boolean DEBUG_BUILD = false;
    public static final boolean IS_DEBUGGABLE = false;
}
