/*
 * Opens MainActivity's forex tab and the rate detail screen it starts, against the key-value data
 * that StandInRule serves from markets-weather.json for the whole class. The tests check the
 * listed rows, the starred currency, chart drawing, date indexing and the converter. Tests that
 * change the served data restart the server and put the original file back in a finally block,
 * because later tests share that server. Waits combine idling the main looper with real sleeps
 * until the rates that are read show up.
 */
package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.MarektSegmentDetailActivity;
import com.norvofen.library.component.chart.LineChartView;
import com.norvofen.marketsegment.ForexMarketSegmentHelper;
import com.norvofen.marketsegment.MarketSegmentHelper;
import com.norvofen.marketsegment.entity.DateAndPrice;
import com.norvofen.marketsegment.entity.MarketItem;
import com.norvofen.marketsegment.entity.MarketPrice;
import com.norvofen.marketsegment.entity.MarketSegment;
import com.norvofen.standin.StandIns;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The forex tab against the stand-in key-value endpoint, which the app's own sync reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTabsTest {
    /**
     * Class-wide, so the server starts once before the first test and each test sees whatever data
     * the last restart left served.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("markets-weather.json");

    /**
     * setup() takes the activity through create, start and resume; the TABNAME extra picks the tab
     * it opens on.
     */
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
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent by hand.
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

    @Test
    public void forexTabWhoseServedListHoldsNoRateShowsNoRows() throws Exception {
        // This is the same file the class rule serves; its forex items are replaced by an empty
        // array and the result is written to a temporary file for the restarted server.
        File data = new File("src/test/resources/standin/markets-weather.json");
        JSONObject noRates = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        noRates.getJSONObject("keyvalue").getJSONObject("market_segment_forex").put("items", new JSONArray());
        File served = File.createTempFile("markets-weather", ".json");
        Files.write(served.toPath(), noRates.toString().getBytes(StandardCharsets.UTF_8));
        // The running server is stopped before startAgain replaces it with one serving the emptied
        // file.
        standIns.get().stop();
        standIns.startAgain(() -> StandIns.start(served));
        try {
            RecyclerView list = openTab(MainActivity.TAB_FOREX).findViewById(R.id.list);
            // the list laid out again and again while the rates are read
            for (int i = 0; i < 150; i++) {
                // Each pass moves the looper clock 20 ms and sleeps 10 ms of real time, so 150
                // passes give 3 s of looper time and at least 1.5 s of real waiting. Each pass
                // also forces a 1080 by 1920 layout so that any row that arrived would be bound.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
                list.requestLayout();
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
            // Zero means that not even the header, chart, info and converter rows appear when no
            // rate is served.
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            standIns.get().stop();
            // Restored in finally so that the tests after this one, even after a failure here, see
            // both currencies again.
            standIns.startAgain(() -> StandIns.start(data));
        }
    }

    /**
     * The intent a tap on the forex tab's dollar row starts.
     */
    private Intent dollarDetail() throws Exception {
        MainActivity activity = openTab(MainActivity.TAB_FOREX);
        RecyclerView list = activity.findViewById(R.id.list);
        // Waits for position 3 to be laid out before clicking it, since a row that is only counted
        // has no view to click.
        waitUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void detailOfARateTheServedListNoLongerHoldsOpensEmpty() throws Exception {
        Intent detail = dollarDetail();
        // The dollar's screen is opened first only so that waiting for its header times how long a
        // screen takes to fill.
        TextView dollar = Robolectric.buildActivity(MarektSegmentDetailActivity.class, detail).setup().get().findViewById(R.id.name);
        waitUntil(() -> dollar.getText().length() > 0);
        // the served rates hold the dollar and the euro, not the yen
        MarektSegmentDetailActivity screen = Robolectric.buildActivity(MarektSegmentDetailActivity.class,
                new Intent(detail).putExtra("marketItemKey", "JPY")).setup().get();
        // as long as the dollar's screen took, and past the 400 ms delay before a screen fills its header
        for (int i = 0; i < 100; i++) {
            // 100 passes of 20 ms give 2 s of looper time, five times the 400 ms delay, plus 1 s
            // of real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // An unknown key must leave the header empty and the list with no rows, instead of showing
        // another currency.
        assertEquals("", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Finds the toolbar item titled Set default currency and runs its action as a tap would;
     * contentEquals compares the title, a CharSequence, by its characters. If no item carries that
     * title nothing happens, and the caller's assertion on the stored preference fails.
     */
    private static void tapStar(ActivityController<MarektSegmentDetailActivity> screen) {
        Menu menu = ((Toolbar) screen.get().findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if ("Set default currency".contentEquals(menu.getItem(i).getTitle())) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
    }

    @Test
    public void starringTheDollarAgainAfterTheEuroWasStarredStarsTheDollar() throws Exception {
        Intent detail = dollarDetail();
        ActivityController<MarektSegmentDetailActivity> dollar = Robolectric.buildActivity(MarektSegmentDetailActivity.class, detail).setup();
        tapStar(dollar);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The star is stored in the default shared preferences under market_segment_forex_starred
        // as one currency key.
        assertEquals("USD", preferences.getString("market_segment_forex_starred", ""));

        // the euro starred on its own screen, then back to the dollar's
        dollar.pause();
        // The dollar's screen is paused before the euro's opens, as when one screen goes behind
        // another, and the euro's screen is destroyed before the dollar's resumes.
        ActivityController<MarektSegmentDetailActivity> euro = Robolectric.buildActivity(MarektSegmentDetailActivity.class,
                new Intent(detail).putExtra("marketItemKey", "EUR")).setup();
        tapStar(euro);
        assertEquals("EUR", preferences.getString("market_segment_forex_starred", ""));
        euro.pause().stop().destroy();
        dollar.resume();
        // The second tap on the same dollar screen must write USD again over the euro's EUR, so
        // the screen cannot rely on a starred state it read before it was paused.
        tapStar(dollar);
        assertEquals("USD", preferences.getString("market_segment_forex_starred", ""));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void forexDetailsChartDrawsItsDatesInsideTheView() throws Exception {
        MainActivity activity = openTab(MainActivity.TAB_FOREX);
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        MarektSegmentDetailActivity screen = Robolectric.buildActivity(MarektSegmentDetailActivity.class, detail).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // waitFor keeps polling until the lambda returns non-null, so chart is row 0's mini_chart
        // once that row is bound.
        View chart = waitFor(() -> rows.findViewHolderForAdapterPosition(0) == null ? null
                : rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mini_chart));
        // The bitmap has the view's own size; drawing into it records each text, with the y of its
        // baseline, in the shadow canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // the texts drawn (prices, legend, the dates Dec 12 and Dec 13) whose line lies below the view's bottom
        ShadowCanvas drawn = shadowOf(canvas);
        List<String> below = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            // A baseline greater than the height puts the text's line outside the view, where it
            // would be cut off on screen.
            if (drawn.getDrawnTextEvent(i).y > chart.getHeight()) {
                below.add(drawn.getDrawnTextEvent(i).text);
            }
        }
        // Requiring some drawn text keeps an empty draw from passing the empty-list check below.
        assertTrue(drawn.getTextHistoryCount() > 0);
        assertEquals(List.of(), below);
    }

    @Test
    public void aChartTakesAnEmptySeriesList() {
        // The test passes as long as setSeries with an empty list does not throw; it makes no
        // assertion.
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        chart.setSeries(new ArrayList<>());
    }

    /**
     * Returns the x of the view's left edge in window coordinates, so views in different rows can
     * be compared.
     */
    private static int left(View row, int id) {
        int[] at = new int[2];
        row.findViewById(id).getLocationInWindow(at);
        return at[0];
    }

    /**
     * Native graphics, so drawing sets real pixels that getPixel can read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void forexTrendRunsFromTheOldestPriceAtTheLeftToTheNewestInsideAndHeadingsSitOverTheirColumns() throws Exception {
        MainActivity activity = openTab(MainActivity.TAB_FOREX);
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.findViewHolderForAdapterPosition(3) != null);
        // Row 1 holds the tab's trend chart, row 2 the column headings and row 3 the first
        // currency.
        View chart = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mini_chart);
        Bitmap drawn = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(drawn));
        // the columns the coloured lines (Buy and Sell, 12 then 13 December) take
        int leftmost = drawn.getWidth(), rightmost = -1;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int c = drawn.getPixel(x, y);
                // Greys have equal red and green, so a difference above 60 marks a coloured line
                // pixel, and grey pixels of any shade are skipped.
                if (Math.abs(Color.red(c) - Color.green(c)) > 60) {
                    leftmost = Math.min(leftmost, x);
                    rightmost = Math.max(rightmost, x);
                }
            }
        }
        // The oldest price must start in the left half, and the newest must reach past the middle
        // yet stop short of the last column, so the line is not cut at the right edge.
        assertTrue("oldest price at " + leftmost, leftmost < drawn.getWidth() / 2);
        assertTrue("newest price at " + rightmost, rightmost > drawn.getWidth() / 2 && rightmost < drawn.getWidth() - 1);

        View headings = list.findViewHolderForAdapterPosition(2).itemView;
        View dollar = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Buy", ((TextView) headings.findViewById(R.id.text1)).getText().toString());
        // Each heading must start at the same window x as the column it names in the dollar row.
        assertEquals(left(dollar, R.id.name), left(headings, R.id.header_title));
        assertEquals(left(dollar, R.id.text1), left(headings, R.id.text1));
        assertEquals(left(dollar, R.id.text2), left(headings, R.id.text2));
    }

    @Test
    public void aRateDatedInAnotherFormatLeavesTheOthersOnTheChart() {
        // Two history entries, one dated 2023-01-05 and one written 05/01/2023; the helper must
        // still give the first entry index 0 instead of failing on the second.
        DateAndPrice dated = new DateAndPrice();
        dated.setDate("2023-01-05");
        DateAndPrice otherFormat = new DateAndPrice();
        otherFormat.setDate("05/01/2023");
        MarketPrice price = new MarketPrice();
        price.setHistory(Arrays.asList(dated, otherFormat));
        MarketItem item = new MarketItem();
        item.setPrices(Collections.singletonList(price));
        MarketSegment segment = new MarketSegment();
        segment.setItems(Collections.singletonList(item));
        MarketSegmentHelper helper = new ForexMarketSegmentHelper().setup(RuntimeEnvironment.getApplication(), segment);
        assertEquals(0, helper.getDateIndex(dated));
    }

    @Test
    public void theConvertersComputedRupeesEditedOnADeviceWritingDecimalCommasConvertBack() {
        Locale device = Locale.getDefault();
        // The German locale writes decimals with a comma. The default locale is JVM-wide, so it is
        // put back in finally for the tests that follow.
        Locale.setDefault(Locale.GERMANY);
        try {
            RecyclerView list = openTab(MainActivity.TAB_FOREX).findViewById(R.id.list);
            // the converter, one dollar in rupees at the dollar's sell rate
            waitUntil(() -> list.findViewHolderForAdapterPosition(4) != null);
            View converter = list.findViewHolderForAdapterPosition(4).itemView;
            // et_from holds the rupee amount the converter computed for one dollar.
            EditText rupees = converter.findViewById(R.id.et_from);
            rupees.requestFocus();

            // 133.72 rupees less the last digit
            rupees.getText().delete(rupees.length() - 1, rupees.length());

            // 133.7 / 133.72 is about 0.9999, which shown to two decimals is 1.00; the expected
            // text uses a point even under the German locale.
            assertEquals("1.00", ((EditText) converter.findViewById(R.id.et_to)).getText().toString());
        } finally {
            Locale.setDefault(device);
        }
    }
}
