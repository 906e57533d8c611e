package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.MarektSegmentDetailActivity;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forex tab against the stand-in key-value endpoint, which the app's own sync reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTabsTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("markets-weather.json");

    private MainActivity openTab(String tabName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", tabName);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void forexTabListsTheServedRatesAndATappedRateOpensItsDetailWithItsPrices() throws Exception {
        MainActivity activity = openTab(MainActivity.TAB_FOREX);
        RecyclerView list = activity.findViewById(R.id.list);
        // the rows laid out, not only counted: the count follows the rates the moment they arrive, the rows a frame later
        waitUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        // header, chart, info, converter and the two currencies
        assertEquals(6, list.getAdapter().getItemCount());
        // after the header, chart and info rows: the first currency
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        MarektSegmentDetailActivity screen = Robolectric.buildActivity(MarektSegmentDetailActivity.class, detail).setup().get();
        TextView name = screen.findViewById(R.id.name);
        // the screen fills its header a moment after the rates are read
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("US Dollar", name.getText().toString());
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // the rate chart and its caption
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
