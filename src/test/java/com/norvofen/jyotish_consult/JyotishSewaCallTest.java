/*
 * Runs the call path from JyotishSewaActivityV2 for a signed-in user whose data, built by data(),
 * adds an unused j_c_us ticket and two saved kundalis to parewa.json. openConsultation opens the
 * screen and polls until the ticket is in. readyToCall answers the missing-kundali prompt by
 * picking one, and callHari taps the consultant's status to ask for a call. nextCallScreen reads
 * back the started activities, skipping the permission request, until it finds CallActivity. Tests
 * either pass that intent to CallFlowTest.openCallScreen or inspect its extras. consultationScreen
 * is static and shared with the after-test settle.
 */
package com.norvofen.jyotish_consult;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.openLink;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.signIn;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.waitForRow;
import static com.norvofen.now.NowMoreCardsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.jyotish_call.videocall.CallActivity;
import com.norvofen.jyotish_call.videocall.CallFlowTest;
import com.norvofen.jyotish_call.videocall.CallService;
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2;
import com.norvofen.jyotish_consult.fragments.ProductFragment;
import com.norvofen.jyotish_consult.util.JyotishProductKundaliUtils;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.shareable_model.CallSession;
import com.norvofen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;

/**
 * A call from Jyotish Sewa: a signed-in user with an unused ticket is asked for the kundali to
 * consult with, picks one of their saved kundalis and calls an online consultant; the call screen
 * opens and the signalling stand-in puts the user through to that consultant. Without camera and
 * microphone the call waits for them: a refusal for good offers the settings, a grant starts it.
 * The chosen kundali's "view" opens its chart page. A boy's and a girl's kundali chosen for a
 * matching are matched: the result row shows the points and opens the matching, and the call
 * carries it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class JyotishSewaCallTest {
    /**
     * The order matters: the result arrays given to onRequestPermissionsResult match it position
     * by position.
     */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * The data file comes from data() rather than a fixed path.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(JyotishSewaCallTest::data);

    private static File data() throws Exception {
        // A relative path, resolved against the working directory the tests run in.
        JsonObject data = JsonParser.parseReader(new FileReader("src/test/resources/standin/parewa.json")).getAsJsonObject();
        // Adds ticket 102 under the key for j_c_us and this user; openConsultation waits for this
        // number.
        data.getAsJsonObject("parewa").add("ticket/unused/j_c_us/u-asha",
                JsonParser.parseString("[{\"id\": 102, \"sku\": \"j_c_us\", \"status\": \"UNUSED\"}]"));
        // JsonObject.add replaces any existing objects member with two saved kundalis for the
        // user: one is chosen for the call, and both are used for the matching.
        data.add("objects", JsonParser.parseString("{\"users/u-asha/kundali\": {\"k1\": {\"key\": \"k1\", \"name\": \"Asha Gurung\","
                + " \"input\": {\"yearBS\": 2050, \"monthBS\": 5, \"dayBS\": 12, \"yearAD\": 1993, \"monthAD\": 8, \"dayAD\": 28,"
                + " \"hours\": 6, \"minutes\": 30, \"city\": \"Pokhara\"}}, \"k2\": {\"key\": \"k2\", \"name\": \"Ram Thapa\","
                + " \"input\": {\"yearBS\": 2048, \"monthBS\": 2, \"dayBS\": 3, \"yearAD\": 1991, \"monthAD\": 5, \"dayAD\": 17,"
                + " \"hours\": 14, \"minutes\": 10, \"city\": \"Butwal\"}}}}"));
        // A temp file that is deleted when the JVM exits.
        File file = File.createTempFile("jyotish-call", ".json");
        file.deleteOnExit();
        // Written as UTF-8 explicitly, not in the platform's default charset.
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        return file;
    }

    private static ActivityController<JyotishSewaActivityV2> consultationScreen;

    @After
    public void settleTheConsultation() {
        settle(consultationScreen);
    }

    /** Jyotish Sewa for the signed-in user, their ticket in. */
    private static JyotishSewaActivityV2 openConsultation() throws Exception {
        new OnlineConsultantListTest().online();
        signIn();
        consultationScreen = openLink("norvofen://app/jyotish_sewa");
        JyotishSewaActivityV2 consultation = consultationScreen.get();
        // Polls for up to 15 seconds, idling the main looper each round so posted results are
        // delivered; the assert below fails if the ticket never arrived.
        for (long end = System.currentTimeMillis() + 15000; consultation.getTicketNumber() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(102, consultation.getTicketNumber());
        return consultation;
    }

    /** Jyotish Sewa for the signed-in user, their ticket in, and the kundali to consult with chosen. */
    private static JyotishSewaActivityV2 readyToCall() throws Exception {
        JyotishSewaActivityV2 consultation = openConsultation();
        // no kundali chosen yet: the call asks for one, from the user's saved kundalis
        callHari(consultation);
        // The prompt appears because no kundali is chosen yet; its select button opens the list of
        // saved kundalis.
        View missing = ((DialogFragment) consultation.getSupportFragmentManager().findFragmentByTag("NoItemSelectedDialogFragment")).requireView();
        assertEquals("Please select Kundali", ((TextView) missing.findViewById(R.id.text)).getText().toString());
        missing.findViewById(R.id.select).performClick();
        pickKundali(consultation, "Asha Gurung");
        return consultation;
    }

    /** Picks the named kundali in the open list of the user's saved kundalis. */
    private static void pickKundali(JyotishSewaActivityV2 consultation, String name) throws Exception {
        // Idles first so the list opened by the preceding click is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment kundalis = (DialogFragment) consultation.getSupportFragmentManager().findFragmentByTag("SelectKundaliDialogFragment");
        // waitForRow waits until the named row is bound; clicking it chooses that kundali.
        waitForRow(kundalis.requireView().findViewById(R.id.recycler_view), name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void callHari(JyotishSewaActivityV2 consultation) throws Exception {
        // The call is asked for by the status view in the consultant's row, not by the row itself.
        waitForRow(consultation.findViewById(R.id.recycler_view), "Hari Prasad Sharma").findViewById(R.id.online_consultant_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no CallActivity was started, which is how tests see that the call did not
     * start.
     */
    private static Intent nextCallScreen(JyotishSewaActivityV2 consultation) {
        Intent started;
        // (the permission request is started as an activity too, with no component)
        do {
            started = shadowOf(consultation).getNextStartedActivity();
        } while (started != null && (started.getComponent() == null || !CallActivity.class.getName().equals(started.getComponent().getClassName())));
        return started;
    }

    @Test
    public void aCallFromJyotishSewaPutsTheUserThroughToTheConsultant() throws Exception {
        JyotishSewaActivityV2 consultation = readyToCall();
        // Permissions are granted before the second tap, so it goes straight to the call screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PERMISSIONS);
        callHari(consultation);
        Intent call = nextCallScreen(consultation);
        // The session holds the signed-in user as self and c1 as peer, and the ticket 102 from the
        // data travels with it.
        CallSession session = (CallSession) call.getSerializableExtra("call_session");
        assertEquals("u-asha", session.getSelf().getUser_id());
        assertEquals("c1", session.getPeer().getUser_id());
        assertEquals(102, call.getLongExtra("ticket_number", 0));

        CallService[] service = new CallService[1];
        // The same intent runs the screen and service through CallFlowTest's helper.
        ActivityController<CallActivity> callScreen = CallFlowTest.openCallScreen(call, service);
        // connected once (the consultant hangs up seconds later: a poll can miss the connected state itself)
        waitUntil(() -> service[0].hasConnected);
        assertEquals("c1", service[0].callSession.getPeer().getUser_id());
        settle(callScreen);
    }

    @Test
    public void withoutCameraAndMicrophoneTheCallWaitsForThemAndARefusalOffersTheSettings() throws Exception {
        JyotishSewaActivityV2 consultation = readyToCall();
        callHari(consultation);
        // Without the permissions no call screen starts, and they are requested with code 101.
        assertNull(nextCallScreen(consultation));
        assertEquals(101, shadowOf(consultation).getLastRequestedPermission().requestCode);

        // refused for good: only the settings can grant them
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The result is delivered by hand, with the same code 101 and both permissions refused.
        consultation.onRequestPermissionsResult(101, CALL_PERMISSIONS, denied);
        shadowOf(Looper.getMainLooper()).idle();
        // PermissionDialogFragment is the offer of the settings, and still no call screen is
        // started.
        assertNotNull(consultation.getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment"));
        assertNull(nextCallScreen(consultation));

        // granted: the call asked for starts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PERMISSIONS);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // The same code with granted results starts the call asked for earlier, with no further
        // tap.
        consultation.onRequestPermissionsResult(101, CALL_PERMISSIONS, granted);
        Intent call = nextCallScreen(consultation);
        assertEquals("c1", ((CallSession) call.getSerializableExtra("call_session")).getPeer().getUser_id());
    }

    @Test
    public void theSettingsOfferedAfterARefusalStillOpenOnceTheScreenIsTurned() throws Exception {
        JyotishSewaActivityV2 consultation = readyToCall();
        callHari(consultation);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The same refusal as above, after which the activity is recreated as turning the screen
        // would do.
        consultation.onRequestPermissionsResult(101, CALL_PERMISSIONS, denied);
        shadowOf(Looper.getMainLooper()).idle();
        // The settings offer must survive recreation; the new instance's dialog is used below.
        consultationScreen.recreate();
        JyotishSewaActivityV2 turned = consultationScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("PermissionDialogFragment")).requireView().findViewById(R.id.ok_button).performClick();
        Intent started;
        // Skips other started activities until one carries the app-details settings action.
        do {
            started = shadowOf(turned).getNextStartedActivity();
        } while (started != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction()));
        assertNotNull(started);
    }

    @Test
    public void theChosenKundaliOpensOnItsChartPage() throws Exception {
        JyotishSewaActivityV2 consultation = readyToCall();
        // the row shows "view" once it is bound again with the kundali chosen
        waitFor(() -> {
            // Finds the first view_kundali in the screen; waitFor keeps trying until it is
            // visible.
            View view = consultation.findViewById(R.id.view_kundali);
            return view.getVisibility() == View.VISIBLE ? view : null;
        }).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chart = (DialogFragment) consultation.getSupportFragmentManager().findFragmentByTag("KundaliDisplayDialogFragment");
        TextView shown = chart.requireView().findViewById(R.id.kundali_date_display);
        // Only the first 21 characters, the name and the date, are compared; the rest is not
        // checked.
        assertEquals("Asha Gurung 2050/5/12", shown.getText().toString().substring(0, 21));
    }

    @Test
    public void gunaMilansRowsTakeATapOnTheirNamesAndTheMatchingComesOut() throws Exception {
        JyotishSewaActivityV2 consultation = openConsultation();
        RecyclerView product = consultation.findViewById(R.id.recycler_view);
        // Tapping the matching control on that row turns the product list into the boy's and
        // girl's choice rows.
        waitForRow(product, LanguageUtility.getLocalizedString(consultation, R.string.parewa_guna_milan)).findViewById(R.id.kundali_mathing).performClick();
        // The names are tapped with NowMoreCardsTest's tap here, while the next test clicks the
        // layouts instead.
        tap(waitForRow(product, consultation.getString(R.string.parewa_select_male_kundali)).findViewById(R.id.baar_kundali_name));
        pickKundali(consultation, "Ram Thapa");
        // Once chosen, the groom's select button shows the view-kundali text instead.
        TextView groomsButton = waitForRow(product, "Ram Thapa").findViewById(R.id.select_baar_kundali);
        assertEquals(consultation.getString(R.string.parewa_view_kundali), groomsButton.getText().toString());
        tap(waitForRow(product, "Ram Thapa").findViewById(R.id.badhu_name));
        pickKundali(consultation, "Asha Gurung");
        // The combined row appears only after both kundalis are chosen.
        waitForRow(product, "Ram Thapa & Asha Gurung");
    }

    @Test
    public void aBoysAndAGirlsKundaliAreMatchedAndTheMatchingGoesWithTheCall() throws Exception {
        JyotishSewaActivityV2 consultation = openConsultation();
        RecyclerView product = consultation.findViewById(R.id.recycler_view);
        waitForRow(product, LanguageUtility.getLocalizedString(consultation, R.string.parewa_guna_milan)).findViewById(R.id.kundali_mathing).performClick();
        // The layouts are clicked here, not the names, so both ways of choosing are covered.
        waitForRow(product, consultation.getString(R.string.parewa_select_male_kundali)).findViewById(R.id.baar_kundali_layout).performClick();
        pickKundali(consultation, "Ram Thapa");
        waitForRow(product, "Ram Thapa").findViewById(R.id.badhu_kundali_layout).performClick();
        pickKundali(consultation, "Asha Gurung");

        // the result row shows the matching's points and opens the matching
        ProductFragment fragment = (ProductFragment) consultation.getSupportFragmentManager().findFragmentByTag(ProductFragment.Companion.getTAG());
        String points = String.valueOf(fragment.getSelectKundaliData().getMatchingData().getTotalObtainedPts());
        View result = waitForRow(product, "Ram Thapa & Asha Gurung");
        // The row shows the points through getLocalizedNumber and the dialog through
        // getLocalizedString; both are compared with the same points.
        assertEquals(LanguageUtility.getLocalizedNumber(points), ((TextView) result.findViewById(R.id.matching_point)).getText().toString());
        result.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View matching = ((DialogFragment) consultation.getSupportFragmentManager().findFragmentByTag("MatchingKundaliDisplayDialogFragment")).requireView();
        assertEquals(LanguageUtility.getLocalizedString(points), ((TextView) matching.findViewById(R.id.txtTotalPts)).getText().toString());
        matching.findViewById(R.id.cancel_action).performClick();

        // the call carries the matching to the consultant
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PERMISSIONS);
        callHari(consultation);
        // call_payload carries the selection, and getKundaliPayload parses it back to reach the
        // matching's name.
        String payload = nextCallScreen(consultation).getStringExtra("call_payload");
        assertEquals("Ram Thapa & Asha Gurung", JyotishProductKundaliUtils.INSTANCE.getKundaliPayload(payload).getMatchingKundaliData().getName());
    }
}
