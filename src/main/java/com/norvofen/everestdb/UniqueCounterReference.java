/*
 * Reads and updates both sync the counter collection first, then read the counter document. An
 * update rewrites the document with the full user list and that list's size, so each update
 * written here leaves count equal to the number of users. Decrementing a user who is not counted
 * rewrites the same list unchanged.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A counter that counts each user once: its document keeps the uids counted in "users" and their
 * number in "count". Only a signed-in user can be counted.
 */
public class UniqueCounterReference {
    static final String USERS = "users";

    private final CollectionReference group;
    private final String key;

    UniqueCounterReference(CollectionReference group, String key) {
        this.group = group;
        this.key = key;
    }

    /**
     * The number of users counted, as the backend holds it.
     */
    public Task<CounterSnapshot> get() {
        return group.sync().onSuccessTask(v -> group.document(key).get())
                .onSuccessTask(document -> Tasks.forResult(new CounterSnapshot(key, CounterReference.countOf(document))));
    }

    public Task<CounterUpdateResult> increment() {
        return update(true);
    }

    public Task<CounterUpdateResult> decrement() {
        return update(false);
    }

    private Task<CounterUpdateResult> update(boolean add) {
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        if (user == null) {
            return Tasks.forException(new IllegalStateException("Not signed in"));
        }
        return group.sync().onSuccessTask(v -> group.document(key).get()).onSuccessTask(document -> {
            List<String> users = usersOf(document);
            // Removing before adding keeps the uid once, so incrementing twice leaves [a] as [a],
            // not [a, a].
            users.remove(user.getUid());
            if (add) {
                users.add(user.getUid());
            }
            Map<String, Object> fields = new HashMap<>();
            fields.put(USERS, users);
            fields.put(CounterReference.COUNT, users.size());
            return group.document(key).set(fields)
                    .onSuccessTask(written -> Tasks.forResult(new CounterUpdateResult(key, users.size())));
        });
    }

    static List<String> usersOf(DocumentSnapshot document) {
        List<String> users = new ArrayList<>();
        // A missing document, or a users field that is not a list, reads as nobody counted.
        Object stored = document.exists() ? document.get(USERS) : null;
        if (stored instanceof List) {
            for (Object uid : (List<?>) stored) {
                // String.valueOf keeps entries that are not strings, e.g. numbers, as their text.
                users.add(String.valueOf(uid));
            }
        }
        return users;
    }
}
