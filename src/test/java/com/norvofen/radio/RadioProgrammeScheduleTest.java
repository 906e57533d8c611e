/*
 * Drives station 37's detail page and the RadioListBasedActivity pages it opens: the schedule
 * button leads to today's programmes, a header row leads to the rj list, and intents built like a
 * row's own open one programme or one rj profile, while a list intent without a mode closes at
 * once. Each test builds an activity from an intent, lays its decor view out itself and waits for
 * the row or view it expects before asserting. Robolectric only records the activities a click
 * starts, so the test reads each intent back from the shadow and builds the next page from it.
 */
package com.norvofen.radio;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.radio.activity.RadioDetailActivity;
import com.norvofen.radio.activity.RadioListBasedActivity;
import com.norvofen.standin.StandIns;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A radio's page opens its week's programme schedule, with today's page listing the programmes the
 * key-value service holds for the station.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioProgrammeScheduleTest {
    /**
     * A class rule, so the data from backend.json is set up once and shared by every test in the
     * class.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    @Before
    public void start() {
        // Registers a fresh KeyValueContentProvider under its authority before each test, so
        // resolver calls to that authority reach this instance.
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
    }

    /**
     * Measures with EXACTLY specs for a 1080×1920 screen, then lays out at those bounds;
     * RecyclerView creates and binds its rows only during layout, so each wait calls this before
     * it searches for a view.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theScheduleButtonOpensTodaysProgrammes() throws Exception {
        // The station is chosen by the long extra "id", and the package is set by hand so the
        // explicit component resolves in the test app.
        Intent detail = new Intent().setClassName("com.norvofen", RadioDetailActivity.class.getName()).putExtra("id", 37L);
        ActivityController<RadioDetailActivity> radio = Robolectric.buildActivity(RadioDetailActivity.class, detail).setup();
        RadioDetailActivity radioPage = radio.get();
        View root = radioPage.getWindow().getDecorView();
        View schedule = waitFor(() -> {
            layout(root);
            View button = root.findViewById(R.id.schedule);
            // The lambda answers null until the schedule button exists and is VISIBLE, so the wait
            // goes on while the page is still loading.
            return button != null && button.getVisibility() == View.VISIBLE ? button : null;
        });
        schedule.performClick();

        // The click's intent is recorded rather than launched; the same intent then builds the
        // schedule page, so any extras it carries reach that page.
        Intent opened = shadowOf(radioPage).getNextStartedActivity();
        assertEquals(RadioListBasedActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<RadioListBasedActivity> schedulePage = Robolectric.buildActivity(RadioListBasedActivity.class, opened).setup();
        View scheduleRoot = schedulePage.get().getWindow().getDecorView();
        ViewPager2 days = scheduleRoot.findViewById(R.id.viewPager);
        RecyclerView today = waitFor(() -> {
            layout(scheduleRoot);
            // A ViewPager2's first child is its inner RecyclerView, so the current day's page is
            // the holder at adapter position getCurrentItem; only that page's inner list is
            // checked, and only once it holds exactly two items.
            RecyclerView pages = (RecyclerView) days.getChildAt(0);
            RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(days.getCurrentItem());
            RecyclerView list = page == null ? null : page.itemView.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? list : null;
        });
        // Lays out again so that the two rows of today's list have view holders;
        // findViewHolderForAdapterPosition gives null for rows that were never laid out.
        layout(scheduleRoot);
        TextView first = today.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.program_name);
        TextView second = today.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.program_name);
        assertEquals("Bihani Sandesh", first.getText().toString());
        assertEquals("Saanjh Samachar", second.getText().toString());
        settle(radio);
        settle(schedulePage);
    }

    /** The list row holding a text view that shows the text, if one is laid out. */
    private static View rowShowing(View view, String text) {
        // Matches on the text alone, whether or not the view is shown, and then walks up to the
        // child directly under a RecyclerView.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // Text whose ancestors hold no RecyclerView, such as a toolbar title, gives null here,
            // and the loop below goes on to later siblings.
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first matching row in the tree wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    @Test
    public void theRjsHeaderOpensTheRadiosRjList() throws Exception {
        Intent detail = new Intent().setClassName("com.norvofen", RadioDetailActivity.class.getName()).putExtra("id", 37L);
        ActivityController<RadioDetailActivity> radio = Robolectric.buildActivity(RadioDetailActivity.class, detail).setup();
        RadioDetailActivity radioPage = radio.get();
        View root = radioPage.getWindow().getDecorView();
        // The header's text is the rj list subtitle resource passed through
        // LanguageUtility.getLocalizedString, so it matches only if the page shows that converted
        // string.
        String rjs = LanguageUtility.getLocalizedString(radioPage.getString(R.string.radio_rj_list_subtitle));
        View header = waitFor(() -> {
            layout(root);
            return rowShowing(root, rjs);
        });
        header.performClick();

        Intent opened = shadowOf(radioPage).getNextStartedActivity();
        assertEquals(RadioListBasedActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<RadioListBasedActivity> rjList = Robolectric.buildActivity(RadioListBasedActivity.class, opened).setup();
        View listRoot = rjList.get().getWindow().getDecorView();
        View second = waitFor(() -> {
            layout(listRoot);
            return rowShowing(listRoot, "Ramesh Thapa");
        });
        // No wait here: this row must already be bound by the layout that found Ramesh Thapa.
        assertNotNull(rowShowing(listRoot, "Sita Gurung"));
        settle(radio);
        settle(rjList);
    }

    @Test
    public void aProgrammesPageShowsTheProgramme() {
        // as the schedule's row opens it (startProgramDetail): the data file's Bihani Sandesh of station 37
        Intent program = new Intent().setClassName("com.norvofen", RadioListBasedActivity.class.getName()).putExtra("radio", 37L)
                .putExtra("program", 501L).putExtra("mode", RadioListBasedActivity.RadioListType.PROGRAM);
        ActivityController<RadioListBasedActivity> page = Robolectric.buildActivity(RadioListBasedActivity.class, program).setup();
        View root = page.get().getWindow().getDecorView();
        // No assertion follows, so the test rests on this wait finding the programme's row.
        waitFor(() -> {
            layout(root);
            return rowShowing(root, "Bihani Sandesh");
        });
        settle(page);
    }

    @Test
    public void anRjsProfileShowsItsLabelsAndPicture() {
        // as the RJ list's row opens it (startRjProfile): the data file's Sita Gurung of station 37
        Intent rj = new Intent().setClassName("com.norvofen", RadioListBasedActivity.class.getName()).putExtra("radio", 37L)
                .putExtra("rj", 71L).putExtra("mode", RadioListBasedActivity.RadioListType.RJ);
        ActivityController<RadioListBasedActivity> page = Robolectric.buildActivity(RadioListBasedActivity.class, rj).setup();
        View root = page.get().getWindow().getDecorView();
        waitFor(() -> {
            layout(root);
            TextView name = root.findViewById(R.id.rj_name);
            return name != null && "Sita Gurung".contentEquals(name.getText()) ? name : null;
        });
        TextView label = root.findViewById(R.id.label_designation);
        // The designation label must show the localized designation string and be visible on
        // screen.
        assertEquals(LanguageUtility.getLocalizedString(page.get().getString(R.string.radio_rj_designation)), label.getText().toString());
        assertTrue(label.isShown());
        // After layout the picture must take up height on the page; its content is not checked.
        assertTrue(root.findViewById(R.id.rj_image).getHeight() > 0);
        settle(page);
    }

    @Test
    public void aListWithoutAModeCloses() {
        RadioListBasedActivity page = Robolectric.buildActivity(RadioListBasedActivity.class,
                new Intent().setClassName("com.norvofen", RadioListBasedActivity.class.getName()).putExtra("radio", 37L)).setup().get();
        // The intent carries "radio" but no "mode", and the page must already be finishing once
        // setup returns.
        assertTrue(page.isFinishing());
    }
}
