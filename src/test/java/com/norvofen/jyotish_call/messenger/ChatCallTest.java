/*
 * Robolectric tests of the messenger's audio and video calls against the chat server and the
 * signalling server the class rule starts. Before each test, signIn writes the chat login to
 * preferences and starts ChatService until a fresh connection is authenticated. Calls are placed
 * through CallPermissionUtils or the chat window's menu, received through the call service's
 * foreground notification, and driven through CallActivity's buttons. Progress is read from the
 * status text, from CallUtils' static flags and from the signalling server's log. runUntil runs
 * the started services on each poll. Any call screen a test stored in callScreen is settled
 * afterwards.
 */
package com.norvofen.jyotish_call.messenger;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.StartedServices;
import com.norvofen.jyotish_call.messenger.activities.CallActivity;
import com.norvofen.jyotish_call.messenger.activities.ChatActivity;
import com.norvofen.jyotish_call.messenger.call.service.WebRtcCallService;
import com.norvofen.jyotish_call.messenger.call.utils.CallPermissionUtils;
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils;
import com.norvofen.jyotish_call.messenger.fragment.Peer;
import com.norvofen.standin.StandIns;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.model.CallLogs;
import com.talvotra.service.ChatService;
import com.talvotra.utils.SharedPreferenceManager;
import com.zalderio.webrtc.PeerConnectionParameters;
import com.zalderio.webrtc.RtcListener;
import com.zalderio.webrtc.WebRtcClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messenger's calls against the signalling and chat stand-ins (the data file's chatCalls:
 * 9801000002's device answers, 9801000003's is busy, any other does not answer): an audio call
 * placed from a contact reaches the other device, which answers, the screen shows it connected and
 * the hangup ends it on both sides; the other account's call rings through the chat and is answered;
 * a busy and an unanswered call end as the call screen says, and no call leaves without the
 * signalling server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCallTest {
    /**
     * Every user in these tests is addressed as number@DOMAIN; ME is the account signed in before
     * each test.
     */
    private static final String DOMAIN = "chat.standin";
    private static final String ME = "9801000001@" + DOMAIN;

    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    private final StartedServices services = new StartedServices();
    /**
     * Set by call() or by the test itself, and settled after the test when it is not null.
     */
    private ActivityController<CallActivity> callScreen;

    /** Runs the app (its loopers and the services it starts) until the condition holds. */
    private void runUntil(java.util.function.BooleanSupplier condition) {
        // services.run() comes before each check, so services the app starts, such as the call
        // service, get to run between polls.
        waitUntil(() -> {
            services.run();
            return condition.getAsBoolean();
        });
    }

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ContusflyInitilizer.Companion.initilize(app);
        // The login reads these preferences, so they have to be written before the service is
        // started.
        SharedPreferenceManager.setString("username", "9801000001");
        SharedPreferenceManager.setString("password", "ram-secret");
        SharedPreferenceManager.setString("sender_user_jid", ME);
        SharedPreferenceManager.setBoolean("is_logged_in", true);
        // The connection an earlier test's service left up is not this one: the login drops it and makes its own.
        Object earlier = ChatService.getXmppConnection();
        app.startService(new Intent(app, ChatService.class).setAction("com.zalderio.login"));
        // The reference captured above stays from an earlier test, so the wait ends only on a new
        // connection that is also authenticated.
        runUntil(() -> ChatService.getXmppConnection() != earlier && ChatService.isConnectedAndAuthenticated());
    }

    @After
    public void settleTheCallScreenAndStopServices() {
        // Tests that fail before a call screen exists leave this null.
        if (callScreen != null) {
            settle(callScreen);
        }
        services.destroy();
    }

    /** The contact's call button: the screen the call opens. */
    private CallActivity call(String user, String type) {
        // A plain activity serves as the context from which the call is started.
        Activity contacts = Robolectric.buildActivity(Activity.class).setup().get();
        CallPermissionUtils permissions = new CallPermissionUtils(contacts, new Peer(user + "@" + DOMAIN, user, ""));
        // Any type other than "audio" places a video call.
        if ("audio".equals(type)) {
            permissions.startAudioCall();
        } else {
            permissions.startVideoCall();
        }
        // A one-element array lets the lambda hand the intent out, since Java lambdas can only
        // capture effectively final locals. The assignment inside the condition keeps the first
        // non-null intent.
        Intent[] screen = new Intent[1];
        runUntil(() -> (screen[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CallActivity.class.getName(), screen[0].getComponent().getClassName());
        callScreen = Robolectric.buildActivity(CallActivity.class, screen[0]).setup();
        return callScreen.get();
    }

    private static String status(CallActivity screen) {
        return ((TextView) screen.findViewById(R.id.text_call_status)).getText().toString();
    }

    private static List<String> signalling() {
        // The signalling server's log of messages. The tests match only on each entry's trailing
        // message type.
        return standIns.get().getChatCallServer().log();
    }

    @Test
    public void audioCallToAContactIsAnsweredConnectedAndHungUp() {
        CallActivity screen = call("9801000002", "audio");
        runUntil(() -> screen.getString(R.string.message_connected).equals(status(screen)));
        assertTrue(CallUtils.isCallActive);
        // An ATTEND message shows that the other device's answer went through the signalling
        // server.
        assertTrue(signalling().stream().anyMatch(m -> m.endsWith(" ATTEND")));

        screen.findViewById(R.id.image_end_call).performClick();
        // Both the local flag and the ENDED signal are waited for, so the hangup has ended the
        // call on both sides.
        runUntil(() -> !CallUtils.isCallActive && signalling().stream().anyMatch(m -> m.endsWith(" ENDED")));
        // The reduce keeps the last matching row, the log of the call just ended, even when
        // earlier tests logged calls to the same number.
        CallLogs log = ContusflyInitilizer.Companion.getDaoSession().callLogsDao.loadAll().stream()
                .filter(l -> ("9801000002@" + DOMAIN).equals(l.getToUser())).reduce((a, b) -> b).orElse(null);
        assertNotNull(log);
        assertEquals(1, log.getCallState());
        // A start time above zero shows the call was logged as connected, not just dialled.
        assertTrue(log.getStartTime() > 0);
    }

    @Test
    public void audioCallToAContactUnblockedEarlierIsPlaced() {
        // Confirming the unblock prompt keeps the contact's JID under CALL_JID.
        SharedPreferenceManager.setString("CALL_JID", "9801000002@" + DOMAIN);
        // With the JID already set the call goes through as usual and has to connect.
        CallActivity screen = call("9801000002", "audio");
        runUntil(() -> screen.getString(R.string.message_connected).equals(status(screen)));
        screen.findViewById(R.id.image_end_call).performClick();
        runUntil(() -> !CallUtils.isCallActive);
    }

    @Test
    public void chatWindowsCallItemCallsThePeer() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_peer", new Peer("9801000002@" + DOMAIN, "Sita", ""));
        ActivityController<ChatActivity> window = Robolectric.buildActivity(ChatActivity.class, open).setup();
        Toolbar toolbar = window.get().findViewById(R.id.toolbar);
        // The call item becomes visible only once the window is ready, so it is polled before
        // being triggered.
        runUntil(() -> toolbar.getMenu().findItem(R.id.chat_audio_call).isVisible());
        // performIdentifierAction runs the item's action as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.chat_audio_call, 0);
        Intent[] screen = new Intent[1];
        runUntil(() -> (screen[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CallActivity.class.getName(), screen[0].getComponent().getClassName());
        callScreen = Robolectric.buildActivity(CallActivity.class, screen[0]).setup();
        runUntil(() -> callScreen.get().getString(R.string.message_connected).equals(status(callScreen.get())));
        callScreen.get().findViewById(R.id.image_end_call).performClick();
        runUntil(() -> !CallUtils.isCallActive);
        settle(window);
    }

    @Test
    public void videoCallToAContactIsAnsweredAndConnected() {
        CallActivity screen = call("9801000002", "video");
        runUntil(() -> screen.getString(R.string.message_connected).equals(status(screen)));
        assertTrue(CallUtils.isVideoCall());
        // A video call shows the switch-camera control and hides the speaker control.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.image_switch_camera).getVisibility());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.img_speaker).getVisibility());

        screen.findViewById(R.id.image_end_call).performClick();
        // The camera flag is waited on as well, so the camera is released before the test ends.
        runUntil(() -> !CallUtils.isCallActive && !CallUtils.isCameraOn);
    }

    @Test
    public void callFromAContactRingsAndIsAnswered() {
        StandIns servers = standIns.get();
        // The call server rings ME from the other account over the chat server.
        servers.getChatCallServer().call(servers.getXmppServer(), "9801000002@" + DOMAIN, ME, "audio");
        // The call rings as the call notification, whose full-screen screen opens.
        Notification[] ringing = new Notification[1];
        runUntil(() -> {
            // services.get returns null until the call service has started; once it has, its last
            // foreground notification is the ringing one.
            Service call = services.get(WebRtcCallService.class);
            return call != null && (ringing[0] = shadowOf(call).getLastForegroundNotification()) != null;
        });
        // getSavedIntent gives back the intent wrapped by the notification's full-screen
        // PendingIntent, which builds the call screen.
        Intent open = shadowOf(ringing[0].fullScreenIntent).getSavedIntent();
        assertEquals("incoming_call", open.getStringExtra("extra_call_direction"));
        assertEquals("9801000002@" + DOMAIN, open.getStringExtra("caller_id"));
        callScreen = Robolectric.buildActivity(CallActivity.class, open).setup();
        CallActivity screen = callScreen.get();

        screen.findViewById(R.id.image_call_answer).performClick();
        runUntil(() -> screen.getString(R.string.message_connected).equals(status(screen)));
        // the answered call leaves the ringing screen for the call's controls
        runUntil(() -> ((MotionLayout) screen.findViewById(R.id.root_layout)).getCurrentState() == R.id.call_options);
        assertTrue(signalling().stream().anyMatch(m -> m.endsWith(" ATTEND")));
        screen.findViewById(R.id.image_end_call).performClick();
        runUntil(() -> !CallUtils.isCallActive && !CallUtils.isSpeakerOn);
    }

    @Test
    public void answeringWithoutTheMicrophoneSaysSoAndTheCallCanBeRejected() {
        StandIns servers = standIns.get();
        servers.getChatCallServer().call(servers.getXmppServer(), "9801000002@" + DOMAIN, ME, "audio");
        Notification[] ringing = new Notification[1];
        runUntil(() -> {
            Service call = services.get(WebRtcCallService.class);
            return call != null && (ringing[0] = shadowOf(call).getLastForegroundNotification()) != null;
        });
        callScreen = Robolectric.buildActivity(CallActivity.class, shadowOf(ringing[0].fullScreenIntent).getSavedIntent()).setup();
        CallActivity screen = callScreen.get();
        // The denial comes after the screen is built and before the answer, so only the answer
        // runs into it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);

        screen.findViewById(R.id.image_call_answer).performClick();
        runUntil(() -> screen.getString(R.string.message_call_permission_denied).equals(ShadowToast.getTextOfLatestToast()));
        // After the refused answer the incoming-call layout has to stay visible, so the call can
        // still be rejected.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.layout_call_incoming).getVisibility());
        screen.findViewById(R.id.image_call_reject).performClick();
        runUntil(() -> !CallUtils.isSpeakerOn);
    }

    @Test
    public void videoRequestInAnAudioCallIsAcceptedAndTheCallTurnsVideo() {
        CallActivity screen = call("9801000002", "audio");
        runUntil(() -> screen.getString(R.string.message_connected).equals(status(screen)));

        // Turning video on during an audio call sends a conversion request. The other device
        // accepts it and the call becomes a video call.
        screen.findViewById(R.id.image_mute_video).performClick();
        runUntil(() -> CallUtils.isVideoCall());
        assertTrue(signalling().stream().anyMatch(m -> m.endsWith(" CALL_CONVERSION")));
        assertTrue(signalling().stream().anyMatch(m -> m.endsWith(" CALL_CONVERSION_RESPONSE")));
        // The remote video view becomes visible only after the conversion is accepted.
        runUntil(() -> screen.findViewById(R.id.view_video_remote).getVisibility() == android.view.View.VISIBLE);
        screen.findViewById(R.id.image_end_call).performClick();
        runUntil(() -> !CallUtils.isCallActive);
    }

    /** The caller's candidate that comes before its answer still counts once the answer is set. */
    @Test
    public void aCandidateBeforeTheAnswerStillConnectsTheAnsweredCall() throws Exception {
        List<Object> statuses = new ArrayList<>();
        // A dynamic proxy stands for the listener and records the argument of each onStatusChanged
        // call, returning null from every method.
        RtcListener listener = (RtcListener) Proxy.newProxyInstance(RtcListener.class.getClassLoader(),
                new Class<?>[]{RtcListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onStatusChanged")) {
                        statuses.add(args[0]);
                    }
                    return null;
                });
        WebRtcClient client = new WebRtcClient(listener, standIns.get().getChatCallServer().getUrl(),
                new PeerConnectionParameters(), RuntimeEnvironment.getApplication(), null, Collections.emptyList());
        // Puts the client in the role of the side that receives an answer from the peer named
        // "caller", before any message arrives.
        client.answer("caller", "audio");
        // The candidate arrives before the answer, so the client has to hold it until the answer
        // sets the remote description.
        client.onMessageReceived(new JSONObject().put("type", "CANDIDATE").put("from", "caller")
                .put("payload", new JSONObject().put("id", "0").put("label", 0).put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host")));
        client.onMessageReceived(new JSONObject().put("type", "ANSWER").put("from", "caller")
                .put("payload", new JSONObject().put("type", "answer").put("sdp", "v=0\r\n")));
        client.disconnect();
        // Exactly one status change, with the value 1, has to be reported for the candidate and
        // the answer together.
        assertEquals(Collections.singletonList(1), statuses);
    }

    private static boolean offersCallAgain(CallActivity screen) {
        // The MotionLayout's call_retry state is the screen that offers to call again.
        return ((MotionLayout) screen.findViewById(R.id.root_layout)).getCurrentState() == R.id.call_retry;
    }

    @Test
    public void callToABusyAccountEndsBusy() {
        CallActivity screen = call("9801000003", "audio");
        runUntil(() -> offersCallAgain(screen));
        // A busy account ends the call with the busy message as a toast.
        assertEquals(screen.getString(R.string.message_user_busy), ShadowToast.getTextOfLatestToast());
        assertFalse(CallUtils.isCallActive);
        assertFalse(CallUtils.isSpeakerOn);
    }

    @Test
    public void unansweredCallEndsWithNoResponseAfterAMinute() {
        // The uptime clock is read before placing the call, so the one-minute limit is measured
        // from here.
        long placed = SystemClock.uptimeMillis();
        CallActivity screen = call("9801000004", "audio");
        runUntil(() -> screen.getString(R.string.parewa_ringing).equals(status(screen)));
        // 59 s from placing the call: the waits ran the clock too (20 ms a round), after its minute started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(placed + 59000 - SystemClock.uptimeMillis()));
        assertFalse(offersCallAgain(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        runUntil(() -> offersCallAgain(screen));
        // pendingText holds the reason the call ended, which the retry screen shows.
        assertEquals("Outgoing call timeout", CallUtils.pendingText);
        assertFalse(CallUtils.isCallActive);

        // The retry screen's cancel closes it and turns the speaker off.
        screen.findViewById(R.id.text_cancel).performClick();
        runUntil(() -> !CallUtils.isSpeakerOn);
    }

    @Test
    public void withTheSignallingServerDownTheCallNeverLeavesAndHangsUp() {
        String url = System.getProperty("chat.signalling.url");
        // Port 9 on the loopback address points the signalling client where nothing answers.
        System.setProperty("chat.signalling.url", "http://127.0.0.1:9");
        try {
            // The chat server's message count before the call, so the check below looks only at
            // messages sent after it.
            int sent = standIns.get().getXmppServer().messages().size();
            CallActivity screen = call("9801000002", "audio");
            runUntil(() -> screen.getString(R.string.message_trying_to_connect).equals(status(screen)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Without the signalling server no call message in the urn:xmpp:call namespace goes
            // out over the chat.
            assertTrue(standIns.get().getXmppServer().messages().stream().skip(sent).noneMatch(m -> m.contains("urn:xmpp:call")));

            screen.findViewById(R.id.image_end_call).performClick();
            runUntil(() -> !CallUtils.isSpeakerOn);
            assertFalse(CallUtils.isCallActive);
        } finally {
            // Restored in finally so later tests reach the signalling server even if this test
            // fails.
            System.setProperty("chat.signalling.url", url);
        }
    }
}
