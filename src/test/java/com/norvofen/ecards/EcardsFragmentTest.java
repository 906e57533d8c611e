/*
 * Opens MainActivity on its e-cards tab against a backend loaded from backend.json, and waits for
 * the tab's ListView to fill from the synced festivals_sms value. The wait runs for at most 100
 * rounds and stops as soon as the list has a row besides the title. It then checks four rows in
 * all: the title and three greetings, the first greeting at index 1.
 */
package com.norvofen.ecards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The e-cards tab: the greetings of the "festivals_sms" key-value, which the tab's own sync fetches
 * from the stand-in key-value endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class EcardsFragmentTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    @Test
    public void ecardsTabListsTheSyncedGreetings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_ECARDS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.ListView01);
        // the title row, then one row a greeting
        for (int i = 0; i < 100 && list.getAdapter().getCount() < 2; i++) {
            // Each round runs the queued jobs, sleeps 50 ms, then idles the main looper so that
            // work posted back to it can reach the adapter.
            QueuedJobs.runAll();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Four is the title plus three greetings; if the rounds ran out first, the count is lower
        // and this fails.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("May this Dashain bring you joy and good health.", list.getAdapter().getItem(1));
    }
}
