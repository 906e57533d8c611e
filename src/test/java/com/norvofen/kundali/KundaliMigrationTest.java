/*
 * Checks that a kundali saved in the local collection is still there when the move to the
 * signed-in user's store runs while the backend server is down. The test writes it under
 * local/kundali, signs in, stops the class-wide server, passes the local list to
 * KundaliMigrationSuccessListener, starts one more save and waits for it to end, then expects
 * exactly one local entry.
 */
package com.norvofen.kundali;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.tasks.Task;
import com.norvofen.StandInRule;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.kundali.models.KundaliData;
import com.norvofen.standin.StandInServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The kundalis kept on the device before sign-in, moved to the signed-in user's store
 * (KundaliMigrationSuccessListener) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class KundaliMigrationTest {
    private static final File DATA = new File("src/test/resources/standin/backend.json");
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    @Test
    public void aLocalKundaliStaysOnTheDeviceWhenTheBackendCannotBeReached() throws Exception {
        KundaliData kundali = new KundaliData();
        kundali.setKey("k-asha");
        kundali.setName("Asha Gurung");
        await(EverestDB.getInstance().collection("local/kundali").document("k-asha").set(kundali));
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        // The port is read before stopping so the restart in the finally block binds the same one;
        // the class rule serves every test here, so it must come back even when an assertion
        // throws.
        int port = server.get().getPort();
        server.get().stop();
        try {
            KundaliMigrationSuccessListener.INSTANCE.onSuccess(await(KundaliEverestDBStore.getInstance().getLocalKundaliList()));
            // a save of its own, failing as the move's save does
            Task<Void> again = KundaliEverestDBStore.getInstance().saveKundali(kundali);
            // isComplete turns true on success and on failure alike, so this wait ends however the
            // save goes with the server down.
            waitUntil(again::isComplete);
            assertEquals(1, await(KundaliEverestDBStore.getInstance().getLocalKundaliList()).size());
        } finally {
            server.startAgain(() -> StandInServer.start(DATA, port));
        }
    }
}
