/*
 * Exercises counters against a backend server loaded from backend.json, and starts each test
 * signed out by clearing the stored auth preferences and restoring the auth singleton from them. A
 * plain counter counts every increment. In a one-of-many group, a user's single count moves
 * between options. A user-unique increment fails when no one is signed in.
 */
package com.norvofen.everestdb;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.norvofen.StandInRule;
import com.norvofen.library.analytics.CounterUtils;
import com.norvofen.standin.StandInServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counters kept in the backend's "counters/<group>" collections, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CounterTest {
    @ClassRule
    public static final StandInRule<StandInServer> server = StandInRule.server("backend.json");

    @Before
    public void signedOut() {
        // commit writes at once, so restore reads the cleared preferences; the auth singleton
        // outlives each test, so without this a sign-in from an earlier test would still hold.
        RuntimeEnvironment.getApplication().getSharedPreferences("everest-backend-auth", 0).edit().clear().commit();
        EverestBackendAuth.getInstance().restore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void countsEachIncrement() throws Exception {
        // Each increment returns the new count: 1, then 2.
        assertEquals(1, await(CounterUtils.INSTANCE.incrCounter("video-views", "v1")).getCount());
        assertEquals(2, await(CounterUtils.INSTANCE.incrCounter("video-views", "v1")).getCount());

        assertEquals(2, await(CounterUtils.INSTANCE.getCounter("video-views", "v1")).getCount());
        // A counter that was never incremented reads 0 and does not fail.
        assertEquals(0, await(CounterUtils.INSTANCE.getCounter("video-views", "v2")).getCount());
    }

    @Test
    public void userIsCountedInOneOptionOnly() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        CounterGroupReference reactions = EverestDB.getInstance().counterGroup("news-42");
        List<String> options = Arrays.asList("happy", "sad");

        // After happy, happy, sad, the user's one count sits on sad: happy ends at 0 and sad at 1,
        // counted by this user.
        await(reactions.oneOfMany(options).incr("happy"));
        await(reactions.oneOfMany(options).incr("happy"));
        await(reactions.oneOfMany(options).incr("sad"));

        Map<String, UniqueCounterSnapshot> snapshots = new HashMap<>();
        // Snapshots are keyed by option, so each can be looked up whatever order fetch returns
        // them in.
        for (UniqueCounterSnapshot snapshot : await(reactions.fetch())) {
            snapshots.put(snapshot.getKey(), snapshot);
        }
        assertEquals(0, snapshots.get("happy").getCount());
        assertFalse(snapshots.get("happy").isCountedByMe());
        assertEquals(1, snapshots.get("sad").getCount());
        assertTrue(snapshots.get("sad").isCountedByMe());
    }

    @Test
    public void signedOutUserIsNotCounted() throws Exception {
        // An increment with no user signed in, since @Before cleared the sign-in.
        Task<CounterUpdateResult> task = EverestDB.getInstance().counterGroup("radio-7").userUnique("favourites").increment();

        // The task fails without throwing, so the test waits for it to complete and then checks
        // its success.
        waitUntil(task::isComplete);
        assertFalse(task.isSuccessful());
        // The refused increment leaves nothing stored for radio-7.
        assertEquals(0, await(EverestDB.getInstance().counterGroup("radio-7").fetch()).size());
    }
}
