package com.norvofen.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean DEBUG_BUILD = Boolean.parseBoolean("false");
  public static final boolean IS_DEBUGGABLE = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.norvofen.library";
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.norvofen";
  public static final String PK1 = "YOUR_API_KEY_PART_1";
  public static final String PK2 = "YOUR_API_KEY_PART_2";
  public static final String PK3 = "YOUR_API_KEY_PART_3";
  public static final String PK4 = "YOUR_API_KEY_PART_4";
  public static final boolean TEST_CONFIG = Boolean.parseBoolean("true");
}
