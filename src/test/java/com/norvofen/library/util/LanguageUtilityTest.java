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
    public void theChosenLanguagePicksTheTextAndTheDigits() {
        // The widgets show the same choice (NepaliTextWidgetsTest); here the text of a marked
        // string and a time as the two languages write them.
        setLanguage("en");
        assertEquals("en", LanguageUtility.getCurrentLanguage());
        assertEquals("Vote now", LanguageUtility.getLocalizedString(TEXT));
        assertEquals("12:30", LanguageUtility.getLocalizedNumber("12:30"));
        setLanguage("ne");
        assertEquals("ne", LanguageUtility.getCurrentLanguage());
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
        assertEquals("समूह १", LanguageUtility.getLocalizedString("###en:Group 1,ne:समूह १", "ne"));
        assertEquals("Nepali", LanguageUtility.getLocalizedString("###ne:^^en:Nepali", "ne"));
    }
}
