package com.norvofen.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.norvofen.R;
import com.norvofen.library.util.NewsLanguageController;
import com.norvofen.library.util.NewsLanguageLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The news language sheet: a save needs one language chosen, and a changed choice is stored and
 * makes the list reload.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsLanguageSelectorButtomSheetTest {
    private boolean reload;

    @Test
    public void savingNoLanguageKeepsTheSheetAndSavingEnglishStoresItAndReloads() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsLanguageSelectorButtomSheet sheet = NewsLanguageSelectorButtomSheet.Companion.getInstance(
                reload -> this.reload = reload, NewsLanguageLocation.NEWS_LIST);
        sheet.show(activity.getSupportFragmentManager(), "languages");
        shadowOf(Looper.getMainLooper()).idle();

        // The app's language (English here) starts selected: unselect it and save.
        sheet.getEnglish().performClick();
        sheet.getDialog().findViewById(R.id.save_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select one language", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());
        assertFalse(reload);

        sheet.getEnglish().performClick();
        sheet.getDialog().findViewById(R.id.save_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reload);
        assertEquals("en", NewsLanguageController.getInstance()
                .getQueryInternally(RuntimeEnvironment.getApplication()).getQuery());
    }
}
