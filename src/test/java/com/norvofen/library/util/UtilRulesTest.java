/*
 * Checks the util helpers. ColorUtils resolves theme attributes, scales colour channels and picks
 * server colours by the ActiveTheme dark flag. LogUtils drops debug and info logs while disabled
 * but always writes errors, and md5Hash writes hex.
 */
package com.norvofen.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.appcompat.view.ContextThemeWrapper;

import com.norvofen.R;
import com.norvofen.library.ActiveTheme;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /**
     * Each test gets the application context through this field.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * LogUtils is switched through a static call, so debug logging is turned back on after each
     * test.
     */
    @After
    public void debugBackOn() {
        LogUtils.setDebugEnabled(true);
    }

    @Test
    public void themeColorsAndColorArithmetic() {
        Context themed = new ContextThemeWrapper(context, R.style.Theme_HPv2_Light);
        assertEquals(0xFF212121, ColorUtils.getThemeAttrColor(themed, R.attr.primaryTextColor));
        // An attribute the theme does not set gives the default (transparent without one).
        assertEquals(Color.TRANSPARENT, ColorUtils.getThemeAttrColor(themed, R.attr.nav_icon));
        // The three-argument form returns its default when the theme leaves the attribute unset.
        assertEquals(0xFF666666, ColorUtils.getThemeAttrColor(themed, R.attr.nav_icon, 0xFF666666));

        // RGB channels are multiplied and alpha is kept: 100 and 200 at 0.5 give 50 and 100. At
        // 1.5, 200 and 250 clamp to 255 and 20 becomes 30.
        assertEquals(Color.argb(0x80, 50, 100, 0), ColorUtils.manipulateColor(Color.argb(0x80, 100, 200, 0), 0.5f));
        assertEquals(Color.argb(0xFF, 255, 255, 30), ColorUtils.manipulateColor(Color.rgb(200, 250, 20), 1.5f));
        // Alpha becomes 255 times 0.2, which is 51, and the RGB channels stay as they were.
        assertEquals(Color.argb(51, 10, 20, 30), ColorUtils.adjustAlpha(Color.rgb(10, 20, 30), 0.2f));
    }

    @Test
    public void serverColorsFollowTheTheme() {
        ActiveTheme.getInstance().setDark(false);
        // In the light theme the first colour string wins, and a null string gives the default.
        assertEquals(Color.GREEN, ColorUtils.resolveColor(Color.WHITE, "#00FF00", "#000000"));
        assertEquals(Color.WHITE, ColorUtils.resolveColor(Color.WHITE, null, "#000000"));
        ActiveTheme.getInstance().setDark(true);
        try {
            // In the dark theme the second string is used; "dark" is not a colour, so the default
            // comes back.
            assertEquals(Color.BLACK, ColorUtils.resolveColor(Color.WHITE, "#00FF00", "#000000"));
            assertEquals(Color.WHITE, ColorUtils.resolveColor(Color.WHITE, "#00FF00", "dark"));
        } finally {
            // ActiveTheme is a shared instance, so light mode is restored even when an assertion
            // fails.
            ActiveTheme.getInstance().setDark(false);
        }
    }

    @Test
    public void debugLogsOnlyWhileEnabledErrorsAlways() {
        // With debug off, the debug and info calls leave nothing and the error is the single entry
        // for the tag. Once enabled, a null message is logged as the text "null", as the second
        // entry.
        ShadowLog.clear();
        LogUtils.setDebugEnabled(false);
        LogUtils.logDebug("UtilRulesTest", "hidden");
        LogUtils.logInfo("UtilRulesTest", "hidden");
        LogUtils.logError("UtilRulesTest", "shown");
        assertFalse(LogUtils.isLoggingEnabled());
        assertEquals(1, ShadowLog.getLogsForTag("UtilRulesTest").size());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("UtilRulesTest").get(0).type);

        LogUtils.setDebugEnabled(true);
        LogUtils.logDebug("UtilRulesTest", null);
        assertEquals("null", ShadowLog.getLogsForTag("UtilRulesTest").get(1).msg);
    }

    @Test
    public void md5HashWritesEveryByteAsTwoDigits() {
        // Thirty-two hex characters for the 16 bytes; the leading "0c" shows that a byte below 16
        // keeps its zero.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Utility.md5Hash("a"));
    }
}
