package com.norvofen.library;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The application's user settings follow the signed-in user's settings on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsLoadTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(new File("src/test/resources/standin/backend.json"), 0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void signingInLoadsTheUsersSettings() throws Exception {
        HamroApplicationBase app = HamroApplicationBase.getInstance();
        assertTrue(app.getUserSettings().isStickyNotificationEnabled());

        EverestBackendAuth.getInstance().signIn("u-asha", "token-asha");

        waitUntil(() -> !app.getUserSettings().isStickyNotificationEnabled());
        assertFalse(app.getUserSettings().isNewsNotificationEnabled());
    }
}
