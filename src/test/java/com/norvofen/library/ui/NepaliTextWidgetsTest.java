/*
 * The translatable widgets read the ui_language preference when setText is called. For a
 * "###"-marked string they show the part for that language, and NepaliTextView writes digits in
 * Devanagari only for Nepali. Spanned text is shown as given.
 */
package com.norvofen.library.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NepaliTextWidgetsTest {

    /**
     * The "###" mark is followed by language-tagged parts separated by "^^".
     */
    private static final String VOTE = "###en:Vote now^^ne:भोट गर्नुहोस्";

    /**
     * MaterialButton needs a MaterialComponents theme, so every view here is built in this themed
     * context.
     */
    private Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    /**
     * commit writes synchronously, so the next setText already sees the new language.
     */
    private void setLanguage(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app-preference", Context.MODE_PRIVATE)
                .edit().putString("ui_language", language).commit();
    }

    @After
    public void backToEnglish() {
        setLanguage("en");
    }

    @Test
    public void translatableViewsShowTheTextOfTheUserLanguage() {
        setLanguage("ne");
        NepaliTranslatableTextView textView = new NepaliTranslatableTextView(context());
        textView.setText(VOTE);
        assertEquals("भोट गर्नुहोस्", textView.getText().toString());

        NepaliTranslatableMaterialButton button = new NepaliTranslatableMaterialButton(context());
        button.setText(VOTE);
        assertEquals("भोट गर्नुहोस्", button.getText().toString());

        // The language is read again on each setText: the same view shows English once the
        // preference changes.
        setLanguage("en");
        textView.setText(VOTE);
        assertEquals("Vote now", textView.getText().toString());
    }

    @Test
    public void nepaliTextViewWritesDigitsInDevanagariOnlyForNepali() {
        // The view is built before any language is set, which shows the digit conversion depends
        // on the language at setText time.
        NepaliTextView view = new NepaliTextView(context());
        setLanguage("ne");
        view.setText("Baisakh 12, 2081");
        assertEquals("Baisakh १२, २०८१", view.getText().toString());

        setLanguage("en");
        view.setText("Baisakh 12, 2081");
        assertEquals("Baisakh 12, 2081", view.getText().toString());
    }

    @Test
    public void styledAndPlainTextStayAsTheyAre() {
        setLanguage("ne");
        NepaliTranslatableTextView textView = new NepaliTranslatableTextView(context());
        // Spanned text keeps the marked string verbatim, while an unmarked plain string is shown
        // unchanged in any language.
        textView.setText(new SpannableString(VOTE));
        assertEquals(VOTE, textView.getText().toString());
        textView.setText("Plain text");
        assertEquals("Plain text", textView.getText().toString());
    }
}
