package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * One counter of a counter group: a document of the group's collection whose "count" field holds
 * the value. An update reads the backend's value first and writes the new one.
 */
public class CounterReference {
    static final String COUNT = "count";

    private final CollectionReference group;
    private final String key;

    CounterReference(CollectionReference group, String key) {
        this.group = group;
        this.key = key;
    }

    public Task<CounterSnapshot> get() {
        return group.sync().onSuccessTask(v -> group.document(key).get())
                .onSuccessTask(document -> Tasks.forResult(new CounterSnapshot(key, countOf(document))));
    }

    public Task<CounterUpdateResult> increment() {
        return group.sync().onSuccessTask(v -> group.document(key).get()).onSuccessTask(document -> {
            long count = countOf(document) + 1;
            return group.document(key).set(Collections.singletonMap(COUNT, count))
                    .onSuccessTask(written -> Tasks.forResult(new CounterUpdateResult(key, count)));
        });
    }

    static long countOf(DocumentSnapshot document) {
        Object count = document.exists() ? document.get(COUNT) : null;
        return count instanceof Number ? ((Number) count).longValue() : 0L;
    }
}
