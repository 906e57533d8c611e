/*
 * Feeds an AdapterServer two snapshots of posts/p1/comments, built by hand, and checks that the
 * list its listener gets does not change during the call. The first snapshot holds document c1;
 * the second adds c2 as a change. On its first call the listener pushes the second snapshot into
 * the server and sleeps 300 ms, then asserts the list still equals the copy it took first. The
 * test ends once the listener has seen two lists, [c1] and then [c1, c2].
 */
package com.norvofen.everestdb;

import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.norvofen.sociallayer.adapter.AdapterServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The social layer's list source (AdapterServer), fed snapshots of a collection by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterServerTest {
    @Test
    public void aSnapshotArrivingWhileTheListenerReadsTheListWaitsForIt() throws Exception {
        CollectionReference comments = new CollectionReference(null, "posts/p1/comments");
        // Both documents are empty maps with the same metadata; only their keys matter to this
        // test.
        DocumentSnapshot first = new DocumentSnapshot("c1", Collections.emptyMap(), new SnapshotMetadata(false, false, 0L, Source.SERVER));
        DocumentSnapshot second = new DocumentSnapshot("c2", Collections.emptyMap(), new SnapshotMetadata(false, false, 0L, Source.SERVER));
        QuerySnapshot full = new QuerySnapshot(comments, first.getMetadata());
        full.setDocuments(Collections.singletonList(first));
        QuerySnapshot added = new QuerySnapshot(comments, first.getMetadata());
        added.setDocumentChanges(Collections.singletonList(new DocumentChange(DocumentChange.Type.ADDED, second, -1, 1)));

        List<String> ids = new ArrayList<>();
        // Items are document keys, taken with DocumentSnapshot::getKey; createItemList hands the
        // server the test's own ids list, so indexOfItem searches the same list the server fills.
        AdapterServer<String> server = new AdapterServer<String>(new Owner(), comments, DocumentSnapshot::getKey) {
            public boolean isSameItem(String a, String b) { return a.equals(b); }
            public void onSnapshotApplied() { }
            // String order puts c1 before c2.
            public int compare(String a, String b) { return a.compareTo(b); }
            public int indexOfItem(String id) { return ids.indexOf(id); }
            protected List<String> createItemList() { return ids; }
        };
        List<List<String>> seen = new ArrayList<>();
        server.setDataChangeListener(new AdapterServer.DataChangeListener<String>() {
            public void onDataChanged(List<String> items) {
                // The copy is taken before the nested event, so any change made to items during
                // the sleep shows up in the assert below.
                List<String> before = new ArrayList<>(items);
                if (seen.isEmpty()) {
                    // the next snapshot comes while this listener still reads the list
                    server.onEvent(added, null);
                    // The 300 ms sleep gives the second snapshot time to be applied while this
                    // call is still running.
                    try { Thread.sleep(300); } catch (InterruptedException e) { throw new RuntimeException(e); }
                }
                // items must still equal the copy; a second snapshot applied during this call
                // would fail it.
                assertEquals(before, items);
                // A copy is kept because items may be the very list the server changes later.
                seen.add(new ArrayList<>(items));
            }
            public void onError(Exception e) { }
            public void onDataEmpty() { }
        });
        // The second list arrives later, so the test waits for two entries instead of checking at
        // once.
        server.onEvent(full, null);
        waitUntil(() -> seen.size() == 2);
        assertEquals(Collections.singletonList("c1"), seen.get(0));
        assertEquals(List.of("c1", "c2"), seen.get(1));
    }

    private static class Owner implements LifecycleOwner {
        /**
         * Never moved out of its starting state in this test; it only gives the server a lifecycle
         * owner.
         */
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
