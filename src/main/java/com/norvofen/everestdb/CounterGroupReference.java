/*
 * Creates counter references on the collection "counters/<group>" and reads the whole group at
 * once. fetch chains three steps: sync replaces the local copy with the backend's documents, get
 * reads that copy, and each document becomes a snapshot. Each snapshot holds the document's key,
 * its count and whether the signed-in uid is among its users. oneOfMany receives this group
 * reference, not the collection.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The counters of one group, kept in the backend's collection "counters/<group>".
 */
public class CounterGroupReference {
    private final CollectionReference collection;

    CounterGroupReference(EverestDB db, String group) {
        collection = db.collection("counters/" + group);
    }

    public CounterReference counter(String key) {
        return new CounterReference(collection, key);
    }

    public UniqueCounterReference userUnique(String key) {
        return new UniqueCounterReference(collection, key);
    }

    public OneOfManyCounterReference oneOfMany(List<String> options) {
        return new OneOfManyCounterReference(this, options);
    }

    /**
     * Every counter of the group as the backend holds it, each as a user-unique counter.
     */
    public Task<List<UniqueCounterSnapshot>> fetch() {
        // If sync fails, onSuccessTask skips the later steps, and the returned task fails with the
        // same exception.
        return collection.sync().onSuccessTask(v -> collection.get()).onSuccessTask(query -> {
            EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
            List<UniqueCounterSnapshot> snapshots = new ArrayList<>();
            for (DocumentSnapshot document : query) {
                // With nobody signed in, every counter reports that the user has not counted it.
                boolean countedByMe = user != null && UniqueCounterReference.usersOf(document).contains(user.getUid());
                snapshots.add(new UniqueCounterSnapshot(document.getKey(), CounterReference.countOf(document), countedByMe));
            }
            return Tasks.forResult(snapshots);
        });
    }
}
