/*
 * Checks that signing in replaces the application's settings with the signed-in user's: the sticky
 * flag starts true, turns false after sign-in, and the news flag is then false as well.
 */
package com.norvofen.library;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvofen.StandInRule;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.standin.StandInServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's user settings follow the signed-in user's settings on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsLoadTest {
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    @Test
    public void signingInLoadsTheUsersSettings() throws Exception {
        HamroApplicationBase app = HamroApplicationBase.getInstance();
        assertTrue(app.getUserSettings().isStickyNotificationEnabled());

        // The sign-in task is not awaited; the poll below does the waiting for the settings to
        // change.
        EverestBackendAuth.getInstance().signIn("u-asha", "token-asha");

        waitUntil(() -> !app.getUserSettings().isStickyNotificationEnabled());
        assertFalse(app.getUserSettings().isNewsNotificationEnabled());
    }
}
