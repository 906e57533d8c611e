package com.norvofen.library.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.norvofen.library.HamroApplicationBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Text and numbers in the app's interface language. The language is the "ui_language" setting of
 * the app preferences ("en", "ne", ...). Texts that carry several languages come as
 * "###en:English^^ne:नेपाली" (the "###" mark is optional); the part for the current language is
 * picked, falling back to Nepali for the other languages of Nepal, then English. Digits are
 * written in Devanagari for every language but English.
 */
public class LanguageUtility {

    public static final String ENGLISH = "en";
    public static final String NEPALI = "ne";

    private static final String PREFERENCES = "app-preference";
    private static final String KEY_UI_LANGUAGE = "ui_language";
    private static final String BUNDLE_MARK = "###";
    private static final char[] DEVANAGARI_DIGITS = {'०', '१', '२', '३', '४', '५', '६', '७', '८', '९'};

    /**
     * Told when the interface language changes.
     */
    public interface OnLanguagesChangedListener {
        void onLanguageChanged(String languageCode);
    }

    public static String getCurrentLanguage() {
        Context context = HamroApplicationBase.getInstance();
        if (context == null) {
            return ENGLISH;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(KEY_UI_LANGUAGE, ENGLISH);
    }

    public static TimeZone getCurrentTimeZone(Context context) {
        return TimeZone.getDefault();
    }

    // ---- text ----

    public static String getLocalizedString(Context context, int resId) {
        return getLocalizedString(context.getString(resId));
    }

    public static String getLocalizedString(Context context, int resId, String language) {
        return getLocalizedString(context.getString(resId), language);
    }

    public static String getLocalizedString(String text) {
        return getLocalizedString(text, getCurrentLanguage());
    }

    /**
     * The part of a multi-language text for the given language; a text without language parts
     * comes back as it is.
     */
    public static String getLocalizedString(String text, String language) {
        if (text == null) {
            return null;
        }
        String body = text.startsWith(BUNDLE_MARK) ? text.substring(BUNDLE_MARK.length()) : text;
        // parts are split by "^^", or by a comma before a language key ("###en:Group 1,ne:समूह १")
        String[] parts = body.split("\\^\\^|,(?=[a-z]{2,3}:)", -1);
        String wanted = null;
        String nepali = null;
        String english = null;
        String first = null;
        boolean hasParts = false;
        for (String part : parts) {
            int colon = part.indexOf(':');
            if (colon < 2 || colon > 3 || !isLanguageKey(part.substring(0, colon))) {
                continue;
            }
            hasParts = true;
            String key = part.substring(0, colon);
            String value = part.substring(colon + 1);
            if (value.isEmpty()) {
                continue;
            }
            if (key.equals(language)) {
                wanted = value;
            }
            if (key.equals(NEPALI)) {
                nepali = value;
            }
            if (key.equals(ENGLISH)) {
                english = value;
            }
            if (first == null) {
                first = value;
            }
        }
        if (!hasParts) {
            return text;
        }
        if (wanted != null) {
            return wanted;
        }
        if (!ENGLISH.equals(language) && nepali != null) {
            return nepali;
        }
        if (english != null) {
            return english;
        }
        return first != null ? first : "";
    }

    private static boolean isLanguageKey(String key) {
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c < 'a' || c > 'z') {
                return false;
            }
        }
        return true;
    }

    // ---- numbers ----

    public static String getLocalizedNumber(Object number) {
        return getLocalizedNumber(number, getCurrentLanguage());
    }

    /**
     * The number's digits in the given language: Devanagari for every language but English.
     */
    public static String getLocalizedNumber(Object number, String language) {
        String text = String.valueOf(number);
        return ENGLISH.equals(language) ? text : toNepaliDigit(text);
    }

    /**
     * Writes the Latin digits of the text in Devanagari, whatever the language.
     */
    public static String toNepaliDigit(Object number) {
        String text = String.valueOf(number);
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(c >= '0' && c <= '9' ? DEVANAGARI_DIGITS[c - '0'] : c);
        }
        return builder.toString();
    }

    // ---- dates and menus ----

    public static String getLocalizedDate(Context context, Date date, String pattern) {
        return getLocalizedDate(context, date, pattern, Locale.ENGLISH);
    }

    public static String getLocalizedDate(Context context, Date date, String pattern, Locale locale) {
        return getLocalizedNumber(new SimpleDateFormat(pattern, locale).format(date));
    }

    /**
     * Inflates the menu and puts its titles in the current language.
     */
    public static void inflateMenu(MenuInflater inflater, int menuRes, Menu menu) {
        inflater.inflate(menuRes, menu);
        localizeMenu(menu);
    }

    private static void localizeMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null) {
                item.setTitle(getLocalizedString(item.getTitle().toString()));
            }
            if (item.hasSubMenu()) {
                localizeMenu(item.getSubMenu());
            }
        }
    }
}
