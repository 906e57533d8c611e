package com.norvofen.library.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageUtilityTest {

    private static final String TEXT = "###en:Vote now^^ne:भोट गर्नुहोस्";

    private void setLanguage(String language) {
        // The store AppPreference.setUiLanguage writes to.
        RuntimeEnvironment.getApplication().getSharedPreferences("app-preference", Context.MODE_PRIVATE)
                .edit().putString("ui_language", language).commit();
    }

    @After
    public void backToEnglish() {
        setLanguage("en");
    }

    @Test
    public void englishKeepsLatinDigitsAndPicksEnglishText() {
        setLanguage("en");
        assertEquals("en", LanguageUtility.getCurrentLanguage());
        assertEquals("2080", LanguageUtility.getLocalizedNumber(2080));
        assertEquals("Vote now", LanguageUtility.getLocalizedString(TEXT));
    }

    @Test
    public void nepaliUsesDevanagariDigitsAndNepaliText() {
        setLanguage("ne");
        assertEquals("ne", LanguageUtility.getCurrentLanguage());
        assertEquals("२०८०", LanguageUtility.getLocalizedNumber(2080));
        assertEquals("भोट गर्नुहोस्", LanguageUtility.getLocalizedString(TEXT));
        assertEquals("१२:३०", LanguageUtility.getLocalizedNumber("12:30"));
    }

    @Test
    public void textRules() {
        // Without the "###" mark, a missing language falls back to Nepali, then English; plain
        // text stays as it is.
        assertEquals("Tali wa Gali", LanguageUtility.getLocalizedString("en:Tali wa Gali^^ne:ताली वा गाली", "en"));
        assertEquals("नेपाली", LanguageUtility.getLocalizedString("###ne:नेपाली^^en:Nepali^^mtl:", "mtl"));
        assertEquals("Source: ", LanguageUtility.getLocalizedString("###en:Source: ^^ne:स्रोत: ", "en"));
        assertEquals("Plain text", LanguageUtility.getLocalizedString("Plain text", "ne"));
        assertEquals("Nepali", LanguageUtility.getLocalizedString("###ne:^^en:Nepali", "ne"));
    }
}
