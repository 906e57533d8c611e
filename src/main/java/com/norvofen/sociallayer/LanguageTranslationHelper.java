/*
 * translate returns null for null input. When there is a translator and it returns non-null, that
 * result is returned; otherwise the input comes back unchanged. The resource and number helpers
 * first turn their argument into a string, for example 12 into "12", and then go through
 * translate.
 */
package com.norvofen.sociallayer;

import android.content.Context;

import androidx.annotation.StringRes;

import com.norvofen.everestdb.LanguageTranslator;

/**
 * Puts the social layer's texts through the app's translator; without one they stay as written.
 */
public final class LanguageTranslationHelper {
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private LanguageTranslationHelper() {
    }

    public static String translate(String text) {
        if (text == null) {
            return null;
        }
        LanguageTranslator translator = SocialLayer.getLanguageTranslator();
        String translated = translator == null ? null : translator.translate(text);
        return translated == null ? text : translated;
    }

    public static String getTranslatedString(Context context, @StringRes int resId) {
        return translate(context.getString(resId));
    }

    public static String translateNumber(long number) {
        return translate(String.valueOf(number));
    }
}
