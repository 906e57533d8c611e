/*
 * Shows the news language bottom sheet over a plain FragmentActivity or a Host, toggles its
 * language buttons and saves. The tests then check the toast, the query stored by
 * NewsLanguageController and the reload flag passed back. The first test receives the reload
 * through a lambda, the second through the host activity, which must still receive it after the
 * screen is recreated.
 */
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The news language sheet: a save needs one language chosen, and a changed choice is stored and
 * makes the list reload.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsLanguageSelectorButtomSheetTest {
    /**
     * Set by the lambda the first test passes to getInstance; it stays false until a save reaches
     * it.
     */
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
        // save_all is looked up in the dialog's views, because the sheet shows in its own window
        // and not in the activity's.
        sheet.getDialog().findViewById(R.id.save_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select one language", ShadowToast.getTextOfLatestToast());
        // With no language selected the save only shows the toast: the sheet stays added and no
        // reload is reported.
        assertTrue(sheet.isAdded());
        assertFalse(reload);

        sheet.getEnglish().performClick();
        sheet.getDialog().findViewById(R.id.save_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reload);
        // The stored query lists the chosen language codes, so English alone gives en.
        assertEquals("en", NewsLanguageController.getInstance()
                .getQueryInternally(RuntimeEnvironment.getApplication()).getQuery());
    }

    /** A host that, as the news screen does, takes the sheet's reload. */
    public static class Host extends FragmentActivity implements LanguageSelector {
        /**
         * Written by setReload and read after recreation from the new Host instance.
         */
        boolean reloaded;

        @Override
        public void setReload(boolean reload) {
            reloaded = reload;
        }
    }

    @Test
    public void aSheetRecreatedWhenTheScreenTurnsStoresTheChoiceAndReloads() {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        // The host itself is passed as the listener, which implementing LanguageSelector allows.
        NewsLanguageSelectorButtomSheet.Companion.getInstance(host.get(), NewsLanguageLocation.NEWS_LIST)
                .show(host.get().getSupportFragmentManager(), "languages");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the shown sheet into it.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The sheet is looked up again by tag, because the instance shown before recreate belonged
        // to the destroyed activity.
        NewsLanguageSelectorButtomSheet sheet = (NewsLanguageSelectorButtomSheet) host.get()
                .getSupportFragmentManager().findFragmentByTag("languages");
        // English starts selected: add Nepali and save.
        sheet.getNepali().performClick();
        sheet.getDialog().findViewById(R.id.save_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en,ne", NewsLanguageController.getInstance()
                .getQueryInternally(RuntimeEnvironment.getApplication()).getQuery());
        // host.get() is now the recreated activity, so this checks that the restored sheet reports
        // to the new host.
        assertTrue(host.get().reloaded);
    }
}
