/*
 * Checks the backend client against a server loaded from backend.json: sign-in and account
 * switching, the states of a live collection, refused tokens, a write that outlives a dropped
 * local query, behaviour while the server is stopped, and a start with no one signed in. Tests
 * share the EverestBackendAuth and EverestDB singletons, so each signs in as it needs. The outage
 * test restarts the server on its old port and resets the channel's backoff in a finally block so
 * later tests reach it. failure waits for a task to complete, asserts that it failed, and returns
 * its exception for status-code checks.
 */
package com.norvofen.everestdb;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.norvofen.StandInRule;
import com.norvofen.library.util.UserSettings;
import com.norvofen.standin.StandInServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.grpc.Status;

/**
 * Sign-in, settings and the object store against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EverestBackendTest {
    /**
     * The same file the rule loads, used to restart the server on its old port.
     */
    private static final File DATA = new File("src/test/resources/standin/backend.json");
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    @Test
    public void heldUserSignsInAndSwitchesAccounts() throws Exception {
        List<EverestUser> loggedIn = new ArrayList<>();
        // Only logins after this point land in loggedIn, so the single sign-in below gives a size
        // of 1.
        EverestBackendAuth.getInstance().addLoginListener(new onUserLoginListener() {
            @Override
            public void onLoggedIn(EverestUser everestUser) {
                loggedIn.add(everestUser);
            }

            @Override
            public void onLoggedOut(EverestUser everestUser) {
            }
        });

        EverestUser user = await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));

        assertEquals("Asha Gurung", user.getDisplayName());
        assertEquals("u-asha", EverestBackendAuth.getInstance().getCurrentUser().getUid());
        assertEquals("token-asha", await(EverestBackendAuth.getInstance().getAccessToken()));
        assertEquals(1, loggedIn.size());

        // biz-elsewhere leaves no current business account, biz-himal selects one with the
        // expected name, and switching to personal clears it again.
        EverestBackendAuth.getInstance().switchToBusinessAccount("biz-elsewhere");
        assertNull(EverestBackendAuth.getInstance().getCurrentBusinessAccount());
        EverestBackendAuth.getInstance().switchToBusinessAccount("biz-himal");
        assertEquals("Himal Tea House", EverestBackendAuth.getInstance().getCurrentBusinessAccount().getName());
        EverestBackendAuth.getInstance().switchToPersonalAccount();
        assertNull(EverestBackendAuth.getInstance().getCurrentBusinessAccount());
    }

    @Test
    public void observedCollectionLoadsThenFollowsWrites() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        CollectionReference settings = EverestDB.getInstance().collection(UserSettings.USER_SETTINGS_COLLECTION);
        List<Resource<List<DocumentSnapshot>>> values = new ArrayList<>();
        // observeForever needs no lifecycle owner; every Resource emitted is appended, so the
        // whole sequence can be checked.
        settings.asLiveCollection().observeForever(values::add);
        // The first value is LOADING.
        assertEquals(com.norvofen.everestdb.Status.LOADING, values.get(0).status);
        // Waits on the newest value; the earlier entries keep the history.
        waitUntil(() -> values.get(values.size() - 1).status == com.norvofen.everestdb.Status.SUCCESS);
        // The loaded settings do not yet hold event_notification set to "true".
        assertFalse(holdsEventNotification(values.get(values.size() - 1)));

        java.util.Map<String, Object> value = new java.util.HashMap<>();
        value.put("value", "true");
        // After the write, the observed list must update on its own, with no new get.
        await(settings.document("event_notification").set(value));
        waitUntil(() -> holdsEventNotification(values.get(values.size() - 1)));
    }

    private static boolean holdsEventNotification(Resource<List<DocumentSnapshot>> value) {
        // True only for a SUCCESS value that holds a document keyed event_notification whose value
        // field is the string "true"; any value whose status is not SUCCESS gives false.
        return value.status == com.norvofen.everestdb.Status.SUCCESS && value.data.stream()
                .anyMatch(document -> "event_notification".equals(document.getKey()) && "true".equals(document.getString("value")));
    }

    @Test
    public void unknownOrAnotherUsersTokenIsRefusedAndTheUserStays() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        // A wrong token for a known user gives UNAUTHENTICATED.
        Exception e = failure(EverestBackendAuth.getInstance().signIn("u-asha", "token-guessed"));
        assertEquals(Status.Code.UNAUTHENTICATED, Status.fromThrowable(e).getCode());
        // Another user's valid token gives PERMISSION_DENIED.
        e = failure(EverestBackendAuth.getInstance().signIn("u-bikash", "token-asha"));
        assertEquals(Status.Code.PERMISSION_DENIED, Status.fromThrowable(e).getCode());
        // The failed sign-ins leave the earlier user signed in.
        assertEquals("u-asha", EverestBackendAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void documentWrittenIsListedAgainAfterSync() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-bikash", "token-bikash"));
        // The collection path is used as written; the note is stored while u-bikash is signed in.
        CollectionReference notes = EverestDB.getInstance().collection("users/~/notes");
        java.util.Map<String, Object> note = new java.util.HashMap<>();
        note.put("title", "Dashain");
        note.put("day", 10);
        await(notes.document("n1").set(note));
        // removeQuery drops the local copy, so get comes back empty until sync fetches from the
        // server again.
        await(EverestDB.getInstance().removeQuery(notes));
        assertTrue(await(notes.get()).isEmpty());

        // Sync brings n1 back from the server.
        await(notes.sync());
        QuerySnapshot snapshot = await(notes.get());
        assertEquals(1, snapshot.size());
        assertEquals("Dashain", snapshot.getDocuments().get(0).getString("title"));
        // day was written as the int 10 and reads back as the Long 10L.
        assertEquals(10L, snapshot.getDocuments().get(0).get("day"));
    }

    @Test
    public void serverDownFailsTheCallAndKeepsTheLocalCopy() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        CollectionReference settings = EverestDB.getInstance().collection(UserSettings.USER_SETTINGS_COLLECTION);
        // Syncing first fills the local copy, and synced records its size.
        await(settings.sync());
        int synced = await(settings.get()).size();
        int port = server.get().getPort();
        // While the server is stopped, sync and loadSettings fail with UNAVAILABLE, and get still
        // answers from the local copy with the same size.
        server.get().stop();
        try {
            Exception e = failure(settings.sync());
            assertEquals(Status.Code.UNAVAILABLE, Status.fromThrowable(e).getCode());
            assertEquals(synced, await(settings.get()).size());
            e = failure(new UserSettings(RuntimeEnvironment.getApplication()).loadSettings());
            assertEquals(Status.Code.UNAVAILABLE, Status.fromThrowable(e).getCode());
        } finally {
            // The restart sits in finally, so the server comes back even if an assert fails;
            // resetting the backoff lets the channel reconnect at once.
            server.startAgain(() -> StandInServer.start(DATA, port));
            EverestDB.getInstance().getChannel().resetConnectBackoff();
        }
    }

    @Test
    public void signedOutStartLoadsNoSettings() throws Exception {
        EverestBackendAuth auth = EverestBackendAuth.getInstance();
        // Robolectric keeps the auth singleton from test to test; a fresh start holds no user
        RuntimeEnvironment.getApplication().getSharedPreferences("everest-backend-auth", 0).edit().clear().commit();
        // restore reads the now empty preferences, so no user is current.
        auth.restore(RuntimeEnvironment.getApplication());
        assertNull(auth.getCurrentUser());
        // Signed out, loadSettings succeeds with an empty result instead of failing.
        assertTrue(await(new UserSettings(RuntimeEnvironment.getApplication()).loadSettings()).isEmpty());
        // With no user, getAccessToken fails with IllegalStateException.
        assertTrue(failure(auth.getAccessToken()) instanceof IllegalStateException);
    }

    private static Exception failure(Task<?> task) {
        // Waits for completion, then requires failure; the exception goes back to the caller,
        // which checks its status code.
        waitUntil(task::isComplete);
        assertFalse(task.isSuccessful());
        return task.getException();
    }
}
