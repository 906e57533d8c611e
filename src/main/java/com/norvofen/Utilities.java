package com.norvofen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.norvofen.library.GeoIPLocation;
import com.norvofen.locationService.IPGeolocationResponse;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.Utility;
import com.norvofen.subscription.SubscriptionManager;

import java.text.DecimalFormat;

/**
 * App-level helpers: text in the interface language, sizes, fonts, network and region checks.
 */
public class Utilities {

    private static final String DEFAULT_REGION = "NP";
    private static final int[] IMAGE_SIZES = {800, 600, 400, 300, 200, 100, 75, 50, 30, 20, 10};

    // ---- text in the interface language ----

    public static String getLocalizedString(String text) {
        return LanguageUtility.getLocalizedString(text);
    }

    public static String localize(String text) {
        return LanguageUtility.getLocalizedString(text);
    }

    public static String localizeText(String text) {
        return LanguageUtility.getLocalizedString(text);
    }

    public static String localizeString(String text) {
        return LanguageUtility.getLocalizedString(text);
    }

    public static String formatText(String text) {
        return LanguageUtility.getLocalizedString(text);
    }

    public static String formatTitle(String text) {
        return LanguageUtility.getLocalizedString(text);
    }

    public static String toDisplayText(String text) {
        return LanguageUtility.getLocalizedString(text);
    }

    /**
     * Shows at most maxLength characters of the text, ending in "…" when cut.
     */
    public static void setTextWithMaxLength(TextView textView, String text, int maxLength) {
        if (text != null && text.length() > maxLength) {
            text = text.substring(0, maxLength).trim() + "…";
        }
        textView.setText(text);
    }

    public static void setTrimmedText(TextView textView, String text, int maxLength) {
        setTextWithMaxLength(textView, text, maxLength);
    }

    /**
     * "1234567" becomes "1,234,567"; text that is not a whole number comes back as it is.
     */
    public static String addCommasToNumber(String number) {
        try {
            return new DecimalFormat("#,###").format(Long.parseLong(number.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return number;
        }
    }

    // ---- sizes and fonts ----

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int convertToPixel(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The image size the image server serves for a wanted size: the smallest one not below it,
     * or the largest.
     */
    public static int normalizeImageSize(int size) {
        if (size <= 0) {
            return 0;
        }
        int normalized = IMAGE_SIZES[0];
        for (int allowed : IMAGE_SIZES) {
            if (allowed >= size) {
                normalized = allowed;
            }
        }
        return normalized;
    }

    /**
     * Draws the paint's text in the app's Devanagari font.
     */
    public static void applyNepaliFont(Context context, Paint paint) {
        paint.setTypeface(Utility.loadTypeface(context, Utility.defaultFontAsset));
    }

    // ---- device, region and subscription ----

    public static boolean isMeteredNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.isActiveNetworkMetered();
    }

    /**
     * Whether the device is in Nepal, by its IP location; true while the location is unknown.
     */
    public static boolean isDefaultRegion() {
        IPGeolocationResponse response = GeoIPLocation.getInstance().getResponse();
        return response == null || response.getCountryCode() == null
                || DEFAULT_REGION.equalsIgnoreCase(response.getCountryCode());
    }

    /**
     * Whether the signed-in user's subscription takes the ads away.
     */
    public static boolean isAdFree() {
        try {
            return SubscriptionManager.INSTANCE.isNativeAdFreeBlocking();
        } catch (InterruptedException e) {
            return false;
        }
    }
}
