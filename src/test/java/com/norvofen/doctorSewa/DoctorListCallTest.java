/*
 * Drives the doctor home and the doctor list under Robolectric against a backend that the standIns
 * class rule loads from backend.json. The first test scans the home's rows and clicks the one
 * whose view_all is visible. It builds the list screen from the intent the home started for a
 * result and taps a doctor's online status. It then hands the list's result back to the home by
 * hand and checks that the home goes on to the checkout. The second test puts one review into the
 * backend's data before the list opens, then opens a doctor's profile dialog and waits until the
 * doctor's line and the review are both drawn.
 */
package com.norvofen.doctorSewa;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.signIn;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.doctorSewa.activity.DoctorCheckoutActivity;
import com.norvofen.doctorSewa.activity.DoctorHealthActivity;
import com.norvofen.doctorSewa.activity.DoctorListActivity;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The doctor list the doctor home's "view all" opens: a doctor's call goes back to the home, which
 * calls that doctor as its own rows do, through the ticket, profile and complaint checks (here the
 * user has no ticket: the checkout opens to buy one). A doctor's profile shows the doctor and
 * their reviews over the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class DoctorListCallTest {
    /**
     * A class rule, so one backend serves both tests of the class.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    @Test
    public void aDoctorsCallInTheListCallsThatDoctorFromTheHome() throws Exception {
        // The online step of OnlineConsultantListTest and the sign-in both run before the home
        // screen is built, so both are in place when it starts.
        new OnlineConsultantListTest().online();
        signIn();
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorHealthActivity health = healthScreen.get();
        RecyclerView rows = health.findViewById(R.id.recycler_view);
        // The loop below only looks at the children the list already has, so it waits first for
        // the "Virtual doctor" row to be bound.
        waitForRow(rows, "Virtual doctor");
        // the call step's title, the one with "view all"
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row is clicked only if it has a view_all view and that view is visible; rows
            // without it, or with it hidden, are passed over.
            View viewAll = rows.getChildAt(i).findViewById(R.id.view_all);
            if (viewAll != null && viewAll.getVisibility() == View.VISIBLE) {
                rows.getChildAt(i).performClick();
            }
        }
        // The home opens the list for a result, so the intent is taken from the shadow's record of
        // activities started for a result; Robolectric does not start it itself.
        ShadowActivity.IntentForResult list = shadowOf(health).getNextStartedActivityForResult();
        // Built from that same intent, the list gets whatever extras the home put on it.
        ActivityController<DoctorListActivity> doctorsScreen = Robolectric.buildActivity(DoctorListActivity.class, list.intent).setup();
        DoctorListActivity doctors = doctorsScreen.get();
        // Tapping the doctor's online status is the call; the list must finish with a result and
        // leave the calling to the home.
        waitForRow(doctors.findViewById(R.id.recycler_view), "Dr. Maya Shrestha").findViewById(R.id.online_consultant_status).performClick();
        assertTrue(doctors.isFinishing());

        // Robolectric does not pass results between activities, so the list's result code and
        // intent are delivered to the home by hand, matched by the intent the list was started
        // with.
        shadowOf(health).receiveResult(list.intent, shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        Intent next = shadowOf(health).getNextStartedActivityForResult().intent;
        // With no ticket held, the home's call path ends by starting the checkout for a result.
        assertEquals(DoctorCheckoutActivity.class.getName(), next.getComponent().getClassName());
        // Both screens built in this test are settled before it ends, the list first.
        settle(doctorsScreen);
        settle(healthScreen);
    }

    @Test
    public void aDoctorsProfileShowsTheDoctorAndTheirReviewsOnTheScreen() throws Exception {
        // A five-star review for consultant key d1, whose text "Listened well." is what the
        // profile must show.
        JsonObject review = JsonParser.parseString("{\"userName\": \"Asha Gurung\", \"consultantKey\": \"d1\", \"review\": \"Listened well.\", \"rate\": 5}").getAsJsonObject();
        // Stored under d1's feedback/2 path with key 102 before the list opens; computeIfAbsent
        // creates the map for that path only if the data has none, and keeps any entries already
        // there.
        standIns.get().getServer().getData().objects.computeIfAbsent("app/parewa/consultants/d1/feedback/2", key -> new LinkedHashMap<>()).put("102", review);
        ActivityController<DoctorListActivity> doctorsScreen = Robolectric.buildActivity(DoctorListActivity.class).setup();
        DoctorListActivity doctors = doctorsScreen.get();
        // view_profile on the same doctor's row opens the profile dialog instead of calling.
        waitForRow(doctors.findViewById(R.id.recycler_view), "Dr. Maya Shrestha").findViewById(R.id.view_profile).performClick();
        // Idling the main looper lets the dialog's fragment transaction commit, so the next line
        // can find it by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws if the dialog has no view yet, so this also checks that the dialog
        // was shown.
        View profile = ((DialogFragment) doctors.getSupportFragmentManager().findFragmentByTag("ConsultantProfileDialogFragment")).requireView();
        // as the dialog's window lays its list out (not measured here)
        waitUntil(() -> onScreen(profile, "General physician, Lalitpur") && onScreen(profile, "Listened well."));
        // The list screen is settled before the test ends.
        settle(doctorsScreen);
    }

    /** Whether a view showing the text lies within the window's drawn area. */
    private static boolean onScreen(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the first view with the text is checked; getGlobalVisibleRect returns false when
        // none of that view lies inside the visible area, so a view that exists but is not laid
        // out yet counts as off screen.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).getGlobalVisibleRect(new Rect());
    }
}
