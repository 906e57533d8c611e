/*
 * Opens CallActivityV2 with a CallParameter and binds it to a ChautariCallService built by the
 * test. Other clients join and leave the room by POSTing their tokens to the service at the
 * livekit.url system property. Room events reach the screen asynchronously, so waitUntil polls
 * until the expected state shows. The first test starts from a mini app page's requestCall message
 * and ends with the page's JavaScript callback reporting completion. The others cover a refused
 * token, missing parameters and the doctor's view of the patient payload.
 */
package com.norvofen.livekit;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvofen.StandInRule;
import com.norvofen.hamroWebServer.hwsPlugin.MessageHandler;
import com.norvofen.livekit.doctor.PatientProfileDialogFragment;
import com.norvofen.livekit.simple.CallActivityV2;
import com.norvofen.miniapp.activity.MiniAppBrowserActivity;
import com.norvofen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import io.livekit.android.room.Room;

/**
 * The video call screen, as a mini app page's call opens it with the call's parameters: it joins
 * the room of the LiveKit stand-in's room service and shows who is there, who joins and who leaves,
 * and the page hears how the call ended; the doctor sees the patient the call's payload names.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    /**
     * A ClassRule is set up once before the first test of the class and torn down after the last.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();
    /**
     * Holds the screen each test opens so that closeCall can end its lifecycle.
     */
    private ActivityController<CallActivityV2> call;

    @After
    public void closeCall() {
        // Skipped when no screen was opened or it is already destroyed, so the lifecycle is never
        // driven twice.
        if (call != null && !call.get().isDestroyed()) {
            call.pause().stop().destroy();
        }
    }

    private CallActivityV2 openCall(String token) {
        // The default opening: an audience participant with call control and no payload.
        return openCall(token, ParticipantType.AUDIENCE_HAVING_CALL_CONTROL, null);
    }

    private CallActivityV2 openCall(String token, ParticipantType type, String payload) {
        // The parameter travels as the "param" extra, which the screen needs to start the call.
        CallParameter parameter = new CallParameter("wss://rtc.example", token, payload, "jyotish", null,
                "consult-1", type, true, true, "t-1");
        return open(new Intent(RuntimeEnvironment.getApplication(), CallActivityV2.class).putExtra("param", parameter));
    }

    private CallActivityV2 open(Intent intent) {
        // The call service the screen starts and binds, as the system would run it
        ChautariCallService service = Robolectric.buildService(ChautariCallService.class).create().startCommand(0, 1).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ChautariCallService.class), service.onBind(null));
        // setup drives the screen through create, start and resume before returning.
        call = Robolectric.buildActivity(CallActivityV2.class, intent).setup();
        return call.get();
    }

    /** Another participant's client in the room service: POST join or leave with its token. */
    private static void room(String action, String token) throws Exception {
        // action is "join" or "leave", posted as a JSON body with the token; any answer but 200
        // fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("livekit.url") + "/" + action).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void aMiniAppPagesCallShowsTheDoctorAndParticipantsJoiningAndLeavingAndThePageHearsItEnded() throws Exception {
        ActivityController<MiniAppBrowserActivity> page = Robolectric.buildActivity(MiniAppBrowserActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("norvofen://app/miniapp/url/https://app.norvofen.com/"))).setup();
        MiniAppBrowserActivity browser = page.get();
        // The page registers its JavaScript interface only after loading, so the message is posted
        // once it exists.
        waitUntil(() -> shadowOf(browser.binding.browser).getJavascriptInterface("Norvofen_MiniApp_Interface") != null);
        // what the home app's page posts for its call button, with the credentials of its room
        ((MessageHandler) shadowOf(browser.binding.browser).getJavascriptInterface("Norvofen_MiniApp_Interface")).postMessage(
                "{\"name\": \"requestCall\", \"result\": \"requestCall_3\", \"params\": {\"miniAppId\": \"hp-mr\", \"productType\": \"health\","
                        + " \"credentials\": {\"url\": \"wss://rtc.example\", \"accessToken\": \"lk-asha-consult-1\"}, \"meetingId\": \"consult-1\", \"ticketId\": \"t-1\"}}");
        // The page starts the call for a result; its own intent is then used to open the screen,
        // so the screen gets exactly what the page sent.
        waitUntil(() -> shadowOf(browser).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(browser).getNextStartedActivityForResult();
        CallActivityV2 screen = open(started.intent);
        // Connected state, the calling text and the speaker arrive as separate events, so all
        // three are awaited together; the status text contains two spaces before the newline.
        TextView status = screen.findViewById(R.id.consultant_call_status);
        // (the room's events post the status, the speaker and the audience one by one)
        waitUntil(() -> screen.getViewModel().getRoomState().getValue() == Room.State.CONNECTED
                && "Calling with  \n Dr. Rina Sharma".equals(status.getText().toString())
                && screen.getViewModel().getSpeaker().getValue() != null);
        assertEquals("Dr. Rina Sharma", screen.getViewModel().getSpeaker().getValue().getName());
        assertEquals("2", ((TextView) screen.findViewById(R.id.count_badge)).getText().toString());

        // The joining client shows a toast with the screen's own wording and raises the audience
        // row to 2 items; leaving brings it back to 1.
        room("join", "lk-bikash-consult-1");
        waitUntil(() -> "Bikash Rai has join the call.".equals(ShadowToast.getTextOfLatestToast())
                && screen.binding.audienceRow.getAdapter().getItemCount() == 2);
        room("leave", "lk-bikash-consult-1");
        waitUntil(() -> "Bikash Rai has left the call.".equals(ShadowToast.getTextOfLatestToast())
                && screen.binding.audienceRow.getAdapter().getItemCount() == 1);

        // The doctor leaves: the screen waits for the doctor to come back
        room("leave", "lk-doctor-consult-1");
        // When the doctor's client leaves, the waiting view appears with the reconnect message,
        // and rejoining restores the calling text.
        waitUntil(() -> screen.binding.consultantWaiting.getVisibility() == View.VISIBLE);
        assertEquals("Please wait...\n Doctor will reconnect soon.", status.getText().toString());
        room("join", "lk-doctor-consult-1");
        waitUntil(() -> "Calling with  \n Dr. Rina Sharma".equals(status.getText().toString()));

        // The user leaves: the page that asked for the call hears that it completed
        screen.binding.layoutCallOptions.exit.performClick();
        // Exit opens a confirmation dialog, which appears only once the main looper idles; its
        // positive button ends the call.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(screen::isFinishing);
        // Robolectric does not pass the result back by itself, so the screen's result code and
        // intent are handed to the page with the original request intent.
        shadowOf(browser).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The page answers through a JavaScript call named after the request's "requestCall_3"
        // result field; String.valueOf keeps the check safe before anything has been evaluated.
        waitUntil(() -> String.valueOf(shadowOf(browser.binding.browser).getLastEvaluatedJavascript()).startsWith("hamromini_sdkjs.requestCall_3("));
        assertTrue(shadowOf(browser.binding.browser).getLastEvaluatedJavascript().contains("\"isCompleted\":true"));
        settle(page);
    }

    @Test
    public void aTokenTheRoomServiceRefusesEndsTheCallWithItsError() throws Exception {
        // The room service refuses "lk-expired", so the screen finishes itself and its view model
        // keeps the error text.
        CallActivityV2 screen = openCall("lk-expired");
        waitUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("invalid token", screen.getViewModel().getError().getValue());
    }

    @Test
    public void aCallOpenedWithoutItsParametersCloses() {
        // Without the "param" extra the screen finishes during setup; keeping it in call lets
        // closeCall tear it down.
        call = Robolectric.buildActivity(CallActivityV2.class, new Intent(RuntimeEnvironment.getApplication(), CallActivityV2.class)).setup();
        assertTrue(call.get().isFinishing());
    }

    @Test
    public void theDoctorSeesThePatientOfTheCallsPayload() throws Exception {
        // A full participant with a payload gets the view-payload button, which opens
        // PatientProfileDialogFragment, found by its tag.
        CallActivityV2 screen = openCall("lk-doctor-consult-1", ParticipantType.FULL_PARTICIPANT,
                "{\"patientProfile\": {\"name\": \"Asha Gurung\", \"gender\": \"Female\", \"medicalConditions\": [{\"name\": \"Diabetes\"}]},"
                        + " \"checkupReason\": {\"detail\": \"Dizzy since Monday\", \"symptoms\": [{\"name\": \"Fever\"}]}}");
        waitUntil(() -> screen.binding.viewPayload.getVisibility() == View.VISIBLE);
        screen.binding.viewPayload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(PatientProfileDialogFragment.TAG);
        View window = dialog.getDialog().getWindow().getDecorView();
        // Symptom and condition names are checked against the app's string resources rather than
        // the payload's English words, so the dialog shows them through those resources.
        for (String text : new String[]{"Asha Gurung", "Dizzy since Monday", screen.getString(R.string.parewa_tm_fever),
                screen.getString(R.string.parewa_tm_diabetes)}) {
            // A new list for each text keeps a match for one text from passing the next;
            // findViewsWithText adds to the list on every poll.
            ArrayList<View> found = new ArrayList<>();
            waitUntil(() -> {
                window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
            assertFalse(text, found.isEmpty());
        }
    }
}
