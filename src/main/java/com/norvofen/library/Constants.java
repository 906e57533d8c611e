/*
 * Shared constants: a prefix for remote preference keys and three colors parsed once from hex
 * strings at class load.
 */
package com.norvofen.library;

import android.graphics.Color;

public class Constants {
    public static final String REMOTE_PREF_KEY = "remote_pref_";

    public static int holidayColor = Color.parseColor("#C74329");
    public static int nonHolidayColor = Color.parseColor("#525453");
    public static int nomalDayColor = Color.parseColor("#525453");
}
