/*
 * Drives CallActivity and CallService under Robolectric against the call server of the class rule.
 * callIntent builds the extras a call screen reads. startCall runs the service alone with two
 * renderers. openCallScreen sets up permissions, connectivity, the service binding and the
 * running-service and task lists before the screen resumes, and hands the created service back
 * through the one-element array next to the controller. The signalling answers off the main
 * thread, so each test polls the service's callState or hasConnected with waitUntil before
 * checking the server's recorded calls, the fragments shown or the posted notification.
 */
package com.norvofen.jyotish_call.videocall;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.ActivityManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.jyotish_call.fragments.CancelCallAlertDialogFragment;
import com.norvofen.jyotish_call.fragments.WaitingFragment;
import com.norvofen.jyotish_call.videocall.model.CallState;
import com.norvofen.shareable_model.CallSession;
import com.norvofen.standin.StandInCallServer;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.webrtc.SurfaceViewRenderer;

import java.util.Collections;
import java.util.List;

/**
 * The consultation call against the signalling stand-in (the data file's consultants: c1 online,
 * c2 busy): a waiting user is put through to a consultant and the call completes, the waiting
 * room shows until the user leaves it, calls to a busy or an absent consultant end as the server
 * says, two users call each other, a declined call is noted as missed, and an unreachable server
 * ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    /**
     * JUnit runs a class rule once for the whole class, so every test here talks to the same
     * servers; the completion test reads the last call the server lists, not the first.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    /**
     * self serves as both id and name of the caller's own CallerInformation. A null peer is the
     * waiting case, where the server chooses the other side (c1 in the first test). initiator
     * marks who places the call, sku selects the product, and ticket_number is always 42.
     */
    private static Intent callIntent(String self, CallSession.CallerInformation peer, boolean initiator, String sku) {
        Application app = RuntimeEnvironment.getApplication();
        CallSession session = new CallSession(new CallSession.CallerInformation(self, self, "", self + "@example.com"),
                peer, CallSession.UserType.END_USER);
        return new Intent(app, CallActivity.class)
                .putExtra("call_session", session)
                .putExtra("product_id", app.getString(R.string.jyotish_sewa_product_id))
                .putExtra("sku_id", sku)
                .putExtra("ticket_number", 42L)
                .putExtra("call_initiatior", initiator);
    }

    /** The service as the system runs it for a start command, with the screen's renderers. */
    private static CallService startCall(Intent intent) {
        // create() only runs onCreate, so the start command is delivered by hand before startCall
        // receives its two renderers.
        CallService service = Robolectric.buildService(CallService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        Application app = RuntimeEnvironment.getApplication();
        service.startCall(new SurfaceViewRenderer(app), new SurfaceViewRenderer(app));
        return service;
    }

    public static void awaitState(CallService service, CallState state) {
        // A poll can step over a state the service passes through quickly, which is why the
        // completion tests wait on hasConnected rather than on CONNECTED.
        waitUntil(() -> service.callState == state);
    }

    /**
     * The call screen as the consult screen opens it on an online device (over that screen, in its
     * task): the screen starts and binds the call service, which the system then runs (its start
     * command) and finds running.
     */
    public static ActivityController<CallActivity> openCallScreen(Intent intent, CallService[] service) {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and microphone are granted before the activity is created, so any check it makes
        // while creating sees them allowed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A network carrying NET_CAPABILITY_VALIDATED set as the active network is what makes the
        // device look online to the screen.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The service is created first and its binder registered for CallService's component, so
        // the bind the activity makes during create is answered by this same instance.
        service[0] = Robolectric.buildService(CallService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallService.class), service[0].onBind(null));
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class, intent).create();
        // The activity's create must have started CallService; that exact intent is then delivered
        // to the bound instance as the system would deliver it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CallService.class.getName(), started.getComponent().getClassName());
        service[0].onStartCommand(started, 0, 1);
        // ActivityManager is told that CallService is running, for code that asks whether it is.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, CallService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // One task of two activities with the call screen on top, as when the screen is opened
        // over the consult screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.numActivities = 2;
        task.topActivity = new ComponentName(app, CallActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        // Start, resume and visible run only after the service has had its start command.
        return screen.start().resume().visible();
    }

    @Test
    public void waitingUserIsPutThroughToTheConsultantAndTheCallCompletes() throws Exception {
        CallService[] service = new CallService[1];
        // A null peer with sku j_c_np has the server put the user through to c1, the online
        // consultant.
        ActivityController<CallActivity> screen = openCallScreen(callIntent("u-ram", null, false, "j_c_np"), service);

        // connected once (the consultant hangs up seconds later: a poll can miss the connected state itself)
        waitUntil(() -> service[0].hasConnected);
        assertEquals("c1", service[0].callSession.getPeer().getUser_id());
        awaitState(service[0], CallState.CALL_COMPLETED);
        // the call screen showing is told by broadcast, not started again
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("UserCallCompletedDialogFragment") != null);
        // The server's last recorded call gives who called whom and its final state.
        List<StandInCallServer.Call> calls = standIns.get().getCallServer().getCalls();
        StandInCallServer.Call call = calls.get(calls.size() - 1);
        assertEquals("u-ram", call.caller);
        assertEquals("c1", call.callee);
        assertEquals("ENDED", call.state);
        settle(screen);
    }

    @Test
    public void theWaitingRoomShowsUntilTheUserLeavesIt() throws Exception {
        CallService[] service = new CallService[1];
        ActivityController<CallActivity> screen = openCallScreen(callIntent("u-sita", null, false, "j_c_none"), service);
        // The state alone is not enough; the WaitingFragment must also be in place before its text
        // and close button are used.
        waitUntil(() -> service[0].callState == CallState.CALL_WAITING
                && screen.get().getSupportFragmentManager().findFragmentById(R.id.calling_fragment) instanceof WaitingFragment);
        WaitingFragment waiting = (WaitingFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.calling_fragment);
        assertEquals(screen.get().getString(R.string.parewa_waiting_description), waiting.subText.getText().toString());

        waiting.requireView().findViewById(R.id.close).performClick();
        // Idling runs the work the click posted, so the cancel dialog exists before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        CancelCallAlertDialogFragment ask = (CancelCallAlertDialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("CancelCallAlertDialogFragment");
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog both stops the service by itself and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service[0]).isStoppedBySelf());
        assertTrue(screen.get().isFinishing());
    }

    /** The doctor home's call, a waiting call for the tele-medicine product, opens its screen (the product's call texts). */
    @Test
    public void aTeleMedicineCallOpensItsWaitingRoom() throws Exception {
        CallService[] service = new CallService[1];
        // Only product_id differs from the waiting test: it is replaced with the tele-medicine
        // product's id.
        ActivityController<CallActivity> screen = openCallScreen(callIntent("u-sita", null, false, "j_c_none")
                .putExtra("product_id", RuntimeEnvironment.getApplication().getString(R.string.tele_medicine_product_id)), service);
        waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentById(R.id.calling_fragment) instanceof WaitingFragment);

        // Same close-and-confirm path as the waiting test, checked here only by the screen
        // finishing.
        screen.get().getSupportFragmentManager().findFragmentById(R.id.calling_fragment).requireView().findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ((CancelCallAlertDialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("CancelCallAlertDialogFragment")).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void busyOrAbsentConsultantEndsTheCallAndLaterEventsKeepItsEnd() throws Exception {
        // u-sita initiates a call to c2, the consultant the data marks busy.
        CallService busy = startCall(callIntent("u-sita", new CallSession.CallerInformation("Sita Devi Adhikari", "c2", "", ""), true, "j_c_np"));
        awaitState(busy, CallState.CONSULTANT_BUSY);
        // A cancel and a successful end arriving after the busy result must leave the state at
        // CONSULTANT_BUSY.
        busy.onCancelCall();
        busy.onSucessfullyCallEnded();
        assertEquals(CallState.CONSULTANT_BUSY, busy.callState);

        // c9 is not among the consultants, so this call ends in NO_ANSWER.
        CallService absent = startCall(callIntent("u-gita", new CallSession.CallerInformation("Nobody", "c9", "", ""), true, "j_c_np"));
        awaitState(absent, CallState.NO_ANSWER);
    }

    @Test
    public void aUserCallsAnotherWhoGetsTheCallAndSeesItEnd() throws Exception {
        // The callee registers with no peer and waits to be called.
        CallService callee = startCall(callIntent("u-hari", null, false, "j_c_none"));
        awaitState(callee, CallState.CALL_WAITING);

        CallService caller = startCall(callIntent("u-mohan", new CallSession.CallerInformation("Hari", "u-hari", "", ""), true, "j_c_none"));
        // The callee's peer is filled in once the caller's call reaches it.
        waitUntil(() -> callee.callSession.getPeer() != null);
        assertEquals("u-mohan", callee.callSession.getPeer().getUser_id());
        awaitState(caller, CallState.CONNECTED);

        // Releasing the caller's resources ends the call on the callee's side as well.
        caller.releaseResources("");
        awaitState(callee, CallState.CALL_COMPLETED);
    }

    @Test
    public void anAcknowledgementDuringAConnectedCallKeepsItConnected() throws Exception {
        CallService callee = startCall(callIntent("u-hari", null, false, "j_c_none"));
        awaitState(callee, CallState.CALL_WAITING);
        CallService caller = startCall(callIntent("u-mohan", new CallSession.CallerInformation("Hari", "u-hari", "", ""), true, "j_c_none"));
        awaitState(caller, CallState.CONNECTED);
        // An acknowledgement for the current peer while already CONNECTED must not move the state
        // anywhere else.
        caller.setAcknowledgedConsultant(caller.callSession.getPeer(), true);
        assertEquals(CallState.CONNECTED, caller.callState);
        caller.releaseResources("");
    }

    @Test
    public void theMicButtonTurnsTheMicrophoneOffAndCanBeTappedAgain() throws Exception {
        // A waiting callee is set up first, so the call the screen places has someone to connect
        // to.
        CallService callee = startCall(callIntent("u-hari", null, false, "j_c_none"));
        awaitState(callee, CallState.CALL_WAITING);
        CallService[] service = new CallService[1];
        ActivityController<CallActivity> screen = openCallScreen(callIntent("u-mohan",
                new CallSession.CallerInformation("Hari", "u-hari", "", ""), true, "j_c_none"), service);
        awaitState(service[0], CallState.CONNECTED);
        // The mic button may not be laid out as soon as the call connects, so it is awaited.
        waitUntil(() -> screen.get().findViewById(R.id.button_call_toggle_mic) != null);
        android.view.View mic = screen.get().findViewById(R.id.button_call_toggle_mic);

        // One tap turns the mic off but keeps the call CONNECTED and the button enabled for a
        // further tap.
        mic.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(service[0].callControls.isMikeEnabled());
        assertEquals(CallState.CONNECTED, service[0].callState);
        assertTrue(mic.isEnabled());
        service[0].releaseResources("");
        settle(screen);
    }

    @Test
    public void aDeclinedCallIsNotedAsMissed() {
        // call_declined together with a notification id takes the declined path instead of a call.
        Intent declined = callIntent("u-ram", new CallSession.CallerInformation("Hari", "u-hari", "", ""), false, "j_c_np")
                .putExtra("call_declined", true)
                .putExtra("notificatioin_id", 77);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Only create runs; the missed-call notice is expected by then, and the screen to be
        // finishing.
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class, declined).create();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is looked up by the same id, 77, that the intent carried.
        android.app.Notification notification = shadowOf(manager).getNotification(77);
        assertNotNull(notification);
        assertEquals("You missed a call from Hari", shadowOf(notification).getContentText());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void anUnreachableSignallingServerEndsTheCall() throws Exception {
        // The earlier value is kept so the finally block can put it back for later tests.
        String url = System.getProperty("call.signalling.url");
        // Nothing is expected to accept on localhost port 1, so the signalling socket closes and
        // the call ends.
        System.setProperty("call.signalling.url", "ws://localhost:1/");
        try {
            CallService service = startCall(callIntent("u-ram", null, false, "j_c_np"));
            awaitState(service, CallState.ON_WEB_SOCKET_CLOSED);
        } finally {
            System.setProperty("call.signalling.url", url);
        }
    }
}
