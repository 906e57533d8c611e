/*
 * Drives the converter tab of MainActivity under Robolectric, picking BS and AD dates through the
 * spinners' list dialogs and checking the converted text that each convert button writes.
 * openConverterTab must run first, because it sets root, the tab fragment's view that pick and
 * every lookup search.
 */
package com.norvofen.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvofen.R;
import com.norvofen.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConveterFragmentTest {

    private View root;

    /**
     * Clicks the field, which opens a list dialog, then clicks the zero-based item in the latest
     * dialog and idles the main looper so the selection's posted work has run before the next
     * step.
     */
    private void pick(int fieldId, int item) {
        root.findViewById(fieldId).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openConverterTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_CONVERTER);
        // setup() takes the activity through create, start and resume, and the idle that follows
        // lets the tab's fragment be attached before it is looked up by tag.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        root = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_CONVERTER).getView();
    }

    @Test
    public void convertsAKnownDateBothWays() {
        openConverterTab();

        // 1 Baisakh 2080 BS is 14 April 2023 AD.
        pick(R.id.year_spinner, 80);
        pick(R.id.month_spinner, 0);
        pick(R.id.day_spinner, 0);
        root.findViewById(R.id.btn_nep).performClick();
        assertEquals("2023 April 14", ((TextView) root.findViewById(R.id.bsToAd)).getText().toString());

        // The AD year list is taken as starting at 1944, so 2023 is item 79; month item 3 is April
        // and day item 13 is the 14th, which the next assertion checks.
        pick(R.id.year_spinner_eng, 2023 - 1944);
        pick(R.id.month_spinner_eng, 3);
        pick(R.id.day_spinner_eng, 13);
        assertEquals("14", ((TextView) root.findViewById(R.id.day_spinner_eng)).getText().toString());
        root.findViewById(R.id.btn_eng).performClick();
        assertEquals("२०८० बैशाख १, शुक्रबार",
                ((TextView) root.findViewById(R.id.adToBs)).getText().toString());
    }

    @Test
    public void dayIsKeptWithinTheNewMonth() {
        openConverterTab();

        // Jestha 2080 has 32 days, Baisakh 2080 has 31.
        pick(R.id.year_spinner, 80);
        pick(R.id.month_spinner, 1);
        // Item 31 is the 32nd of Jestha. Once Baisakh is picked the day must fall to 31, and
        // Baisakh 31 is 30 days after 14 April, so 14 May.
        pick(R.id.day_spinner, 31);
        pick(R.id.month_spinner, 0);
        root.findViewById(R.id.btn_nep).performClick();
        assertEquals("2023 May 14", ((TextView) root.findViewById(R.id.bsToAd)).getText().toString());
    }
}
