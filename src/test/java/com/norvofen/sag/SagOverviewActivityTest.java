/*
 * Opens the games' overview the way its deep link does and checks the medal table served from
 * sag.json, including a pull-to-refresh against a server whose data keeps the same version and a
 * country row that opens that country's results. A class rule runs one key-value HTTP server for
 * all tests; the refresh test restarts it on the same port with other data and puts sag.json back
 * afterwards. Each screen is built from the intent Robolectric recorded, and rows are laid out by
 * hand before their holders are read.
 */
package com.norvofen.sag;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.standin.StandInHttpServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;

/**
 * The games' overview, as its link opens it, shows the medal table the key-value service serves.
 */
@RunWith(RobolectricTestRunner.class)
public class SagOverviewActivityTest {
    @ClassRule
    public static final StandInRule<StandInHttpServer> server = StandInRule.keyValueServer("sag.json");

    @Before
    public void start() {
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
    }

    /** The overview the games' link opens, through the deep-link router. */
    private static ActivityController<SagOverviewActivity> openLink() {
        // The router is set up only for the intent it starts; its controller is dropped, and the
        // recorded intent builds the overview.
        Robolectric.buildActivity(ParseDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/sag_2019"))).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SagOverviewActivity.class, started).setup();
    }

    /** The table's country row at the position, once the table is laid out. */
    private static String country(RecyclerView list, int position) {
        // Unspecified specs, then a 4000-pixel-tall layout, so rows lower in the table get
        // holders; an unbound position would make findViewHolderForAdapterPosition return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void overviewListsTheCountriesMedals() throws Exception {
        ActivityController<SagOverviewActivity> overview = openLink();
        RecyclerView list = overview.get().findViewById(R.id.recyclerView);
        // header, the seven flags, table header, then a row a country
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        // The wait accepts at least ten items, and this asserts exactly ten, so a partly loaded
        // table keeps waiting while an extra row fails.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Nepal", country(list, 4));
        settle(overview);
    }

    @Test
    public void aRefreshAnsweredNotModifiedKeepsTheTableShown() throws Exception {
        ActivityController<SagOverviewActivity> overview = openLink();
        SagOverviewActivity activity = overview.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        // the server now holds another table under the version the app already has
        int port = URI.create(server.get().getUrl()).getPort();
        server.get().stop();
        server.startAgain(() -> StandInRule.keyValueServer("sag-same-version.json", port));
        try {
            // the user pulls the table down to refresh it
            SwipeRefreshLayout pull = activity.findViewById(R.id.swipeRefreshLayout);
            // A pull both sets the spinner and calls onRefresh; both are done by hand here, and
            // the spinner turning off marks the refresh as finished.
            pull.setRefreshing(true);
            activity.onRefresh();
            waitUntil(() -> !pull.isRefreshing());

            assertEquals(10, list.getAdapter().getItemCount());
            assertEquals("Nepal", country(list, 4));
            settle(overview);
        } finally {
            server.get().stop();
            server.startAgain(() -> StandInRule.keyValueServer("sag.json", port));
        }
    }

    @Test
    public void aCountrysRowOpensItsResults() throws Exception {
        ActivityController<SagOverviewActivity> overviewScreen = openLink();
        SagOverviewActivity overview = overviewScreen.get();
        RecyclerView table = overview.findViewById(R.id.recyclerView);
        waitUntil(() -> table.getAdapter().getItemCount() >= 10);
        // Called only for its layout, so the holder at position 4 exists to be clicked.
        country(table, 4);
        table.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent opened = shadowOf(overview).getNextStartedActivity();
        // The click's intent opens a second SagOverviewActivity, which shows that country's
        // results.
        ActivityController<SagOverviewActivity> countryScreen = Robolectric.buildActivity(SagOverviewActivity.class, opened).setup();
        RecyclerView list = countryScreen.get().findViewById(R.id.recyclerView);
        // the country's table row, then an event a row
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Nepal", country(list, 0));
        assertEquals("Taekwondo (WOMEN)", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.game)).getText().toString());
        settle(countryScreen);
        settle(overviewScreen);
    }
}
