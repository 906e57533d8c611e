/*
 * Robolectric tests drive the doctor health screen's "Virtual doctor" row against backend data
 * that data() patches from the shared JSON fixture and hands to a class rule. The first test saves
 * a reason, taps Connect and checks the started call intent carries ticket 202. It then opens the
 * call screen and waits until the call service has connected to the expected peer. The second test
 * taps Connect with nothing chosen, reads each missing-item message, taps Select, and picks from
 * the choice that opens. Both tests end by settling their controllers.
 */
package com.norvofen.doctorSewa;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.jyotish_consult.OnlineConsultantListTest.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.doctorSewa.activity.DoctorHealthActivity;
import com.norvofen.jyotish_call.videocall.CallActivity;
import com.norvofen.jyotish_call.videocall.CallFlowTest;
import com.norvofen.jyotish_call.videocall.CallService;
import com.norvofen.jyotish_consult.OnlineConsultantListTest;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;

/**
 * The doctor home's call for a user with an unused ticket, a patient profile and a check-up reason:
 * "Connect" opens the call screen's waiting room on the call signalling stand-in, which puts the
 * waiting patient through to the online doctor; without a profile or a reason, "Connect" names the
 * missing one and its "Select" opens that choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class DoctorHomeCallTest {
    /**
     * The class rule builds its data once for the class from data(), so both tests share one
     * patched backend and whatever state they leave in it.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(DoctorHomeCallTest::data);

    private static File data() throws Exception {
        // The relative path is resolved against the process working directory, not the classpath.
        JsonObject data = JsonParser.parseReader(new FileReader("src/test/resources/standin/backend.json")).getAsJsonObject();
        // The id 202 added here is the value the first test later expects as the call intent's
        // ticket_number extra.
        data.getAsJsonObject("parewa").add("ticket/unused/t_m_np/u-asha",
                JsonParser.parseString("[{\"id\": 202, \"sku\": \"t_m_np\", \"status\": \"UNUSED\"}]"));
        // a second profile, with no check-up reason kept
        data.getAsJsonObject("objects").getAsJsonObject("users/u-asha/telemedicine/profile").add("pp-2",
                JsonParser.parseString("{\"key\": \"pp-2\", \"name\": \"Ram Gurung\", \"gender\": \"Male\", \"birthDate\": \"01/02/1960\", \"relation\": \"Father\"}"));
        // A temp file is used so the shared fixture on disk is never changed; deleteOnExit removes
        // it when the JVM ends.
        File file = File.createTempFile("doctor-call", ".json");
        file.deleteOnExit();
        // Written as UTF-8 explicitly, so the platform default charset cannot alter the JSON.
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        return file;
    }

    @Test
    public void theHomesCallWaitsAndIsPutThroughToTheOnlineDoctor() throws Exception {
        // The returned controller already has the check-up reason dialog open, which reasonDialog
        // then looks up.
        ActivityController<DoctorHealthActivity> healthScreen = DoctorHealthTest.openWithReasonDialog();
        DoctorHealthActivity health = healthScreen.get();
        View reason = DoctorHealthTest.reasonDialog(health);
        String fever = LanguageUtility.getLocalizedString(health, R.string.parewa_tm_fever);
        // waitForRow returns the row once its text appears, and find picks the view with that text
        // inside it to click.
        DoctorHealthTest.find(waitForRow(reason.findViewById(R.id.recycler_view), fever), fever).performClick();
        reason.findViewById(R.id.save).performClick();
        RecyclerView list = health.findViewById(R.id.recycler_view);
        // the reason shows once the backend has kept it (its save may answer after the rows are drawn)
        waitForRow(list, fever);
        waitForRow(list, LanguageUtility.getLocalizedString(health, R.string.parewa_doctor_available_ticket));
        // Camera and audio permissions are granted before Connect is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        waitForRow(list, "Virtual doctor").findViewById(R.id.connect_btn).performClick();

        // The call screen is expected to be started for a result; if nothing was started this call
        // returns null and the test fails here.
        Intent call = shadowOf(health).getNextStartedActivityForResult().intent;
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion instead of passing unnoticed.
        assertEquals(202, call.getLongExtra("ticket_number", 0));
        // The one-element array is an out slot for openCallScreen, since the lambda below can only
        // read an effectively final reference.
        CallService[] service = new CallService[1];
        ActivityController<CallActivity> callScreen = CallFlowTest.openCallScreen(call, service);
        // Waits until the service reports it has connected before its call session is read.
        waitUntil(() -> service[0].hasConnected);
        assertEquals("d1", service[0].callSession.getPeer().getUser_id());
        settle(callScreen);
        settle(healthScreen);
    }

    @Test
    public void connectWithoutAProfileOrAReasonNamesTheMissingOneAndSelectOpensItsChoice() throws Exception {
        // The user must be online and signed in before the screen is built, because setup loads
        // its rows at once.
        new OnlineConsultantListTest().online();
        OnlineConsultantListTest.signIn();
        ActivityController<DoctorHealthActivity> healthScreen = Robolectric.buildActivity(DoctorHealthActivity.class).setup();
        DoctorHealthActivity health = healthScreen.get();
        RecyclerView list = health.findViewById(R.id.recycler_view);
        waitForRow(list, LanguageUtility.getLocalizedString(health, R.string.parewa_doctor_available_ticket));
        waitForRow(list, "Virtual doctor").findViewById(R.id.connect_btn).performClick();
        // The signed-in user has no profile chosen yet, so the profile is the first missing item
        // named.
        assertEquals("Please select Patient profile", missingItemDialogSelect(health));
        // requireView throws if the profile dialog was not shown by Select.
        View profiles = ((DialogFragment) health.getSupportFragmentManager().findFragmentByTag("SelectProfileDialogFragment")).requireView();
        waitForRow(profiles.findViewById(R.id.recycler_view), "Ram Gurung").performClick();
        // Waiting for the chosen name in the list makes sure the second Connect sees the new
        // profile.
        waitForRow(list, "Ram Gurung");

        waitForRow(list, "Virtual doctor").findViewById(R.id.connect_btn).performClick();
        // The second profile has no reason kept, so the reason is now the missing item.
        assertEquals("Please select Checkup reason", missingItemDialogSelect(health));
        assertNotNull(health.getSupportFragmentManager().findFragmentByTag("CheckupReasonDialogFragment"));
        settle(healthScreen);
    }

    /** The missing-item dialog's message, its Select then tapped. */
    private static String missingItemDialogSelect(DoctorHealthActivity health) {
        // Idling the main looper lets the dialog's fragment transaction run before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) health.getSupportFragmentManager().findFragmentByTag("NoItemSelectedDialogFragment")).requireView();
        String message = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
        dialog.findViewById(R.id.select).performClick();
        // Idles again so the choice dialog opened by Select is attached before the caller looks it
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }
}
