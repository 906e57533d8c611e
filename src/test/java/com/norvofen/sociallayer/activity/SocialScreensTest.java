/*
 * Runs the login and notification-setting screens against a server that the class rule starts from
 * social-screens.json. The login test answers the Google sign-in request twice with crafted
 * results: the first user is refused and the screen stays open, and the second is accepted. The
 * notification tests sign in, toggle the switch, and read either the server's stored settings
 * object or, with the server stopped, the unchanged local state. The last test stops the shared
 * server and restarts it in its finally block, so the class can go on using it afterwards.
 */
package com.norvofen.sociallayer.activity;

import static com.norvofen.TestRequestsKt.googleSignInResult;
import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

import com.norvofen.StandInRule;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.R;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.standin.StandInServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The social screens against the stand-in backend: signing in and the notification setting (the comment
 * bar's post: DetailLinksTest, on the article a link opens).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("social-screens.json");

    @Test
    public void logInSignsInTheUserTheBackendHoldsAndRefusesAnother() throws Exception {
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.login_button).performClick();
        // The login button starts an activity for a result, which the test answers with a crafted
        // sign-in result instead of a real one.
        ShadowActivity.IntentForResult googleSignIn = shadow.getNextStartedActivityForResult();
        assertNotNull(googleSignIn);
        shadow.receiveResult(googleSignIn.intent, Activity.RESULT_OK, googleSignInResult("u-ram", "token-ram"));
        // After the first id is refused, the login button is shown again and the activity keeps
        // running.
        waitUntil(() -> activity.findViewById(R.id.login_button).isShown());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.login_button).performClick();
        googleSignIn = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(googleSignIn.intent, Activity.RESULT_OK, googleSignInResult("u-hari", "token-hari"));
        // The second id is accepted: the screen finishes with RESULT_OK, and the current user's
        // display name comes from the backend's data.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Hari Thapa", EverestBackendAuth.getInstance().getCurrentUser().getDisplayName());
    }

    @Test
    public void notificationSettingIsKeptOnTheBackend() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-sita", "token-sita"));
        // Precondition: the subscription is on before the toggle, so the click must turn it off.
        assertTrue(SocialLayer.isSubscriptionAvailable());
        ActivityController<UserNotificationEditActivity> settings = Robolectric.buildActivity(UserNotificationEditActivity.class).setup();

        settings.get().findViewById(R.id.toggle_notification).performClick();
        waitUntil(() -> !SocialLayer.isSubscriptionAvailable());
        // The setting is read from the server's stored data under the user's settings path, as the
        // string "false".
        assertEquals("false", server.get().getData().objects.get("users/u-sita/settings").get("social_notification").get("value").getAsString());
        settle(settings);
    }

    @Test
    public void aSettingTheBackendNeverTookStaysAsItWas() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-sita", "token-sita"));
        ActivityController<UserNotificationEditActivity> settings = Robolectric.buildActivity(UserNotificationEditActivity.class).setup();
        View toggle = settings.get().findViewById(R.id.toggle_notification);
        // The port is saved before stopping, so the restart binds the same address the client
        // already uses.
        int port = server.get().getPort();
        server.get().stop();
        try {
            toggle.performClick();
            // The toggle is re-enabled once the request fails.
            waitUntil(toggle::isEnabled);
            assertTrue(SocialLayer.isSubscriptionAvailable());
            // The switch stays checked and the subscription stays available, so the failed write
            // leaves the previous state on screen.
            assertTrue(((Switch) toggle.findViewById(R.id.switch_toggle)).isChecked());
            settle(settings);
        } finally {
            // Runs even when an assertion fails, restarting the server from the same file and port
            // for the tests that follow.
            server.startAgain(() -> StandInServer.start(new File("src/test/resources/standin/social-screens.json"), port));
        }
    }
}
