package com.norvofen.everestdb;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs a query again whenever its collection changes in this store and hands each new snapshot,
 * with the document changes since the last one, to the listener. Listeners on the same store are
 * kept in its batchUpdate list, which the store walks after each write and each sync.
 */
class SnapshotChangeListener implements ListenerRegistration {
    private final Executor executor;
    private final List<SnapshotChangeListener> batchUpdate;
    private final Query query;
    private final EventListener<QuerySnapshot> listener;
    private List<DocumentSnapshot> lastDocuments = new ArrayList<>();
    private volatile boolean removed;

    /**
     * @param executor runs the listener; null runs it on the main thread
     */
    SnapshotChangeListener(Executor executor, List<SnapshotChangeListener> batchUpdate, Query query, EventListener<QuerySnapshot> listener) {
        this.executor = executor != null ? executor : new Handler(Looper.getMainLooper())::post;
        this.batchUpdate = batchUpdate;
        this.query = query;
        this.listener = listener;
    }

    /**
     * Follows the query from now on and delivers its current snapshot; starting again only
     * delivers it again.
     */
    public void start() {
        if (!batchUpdate.contains(this)) {
            batchUpdate.add(this);
        }
        refresh();
    }

    String getPath() {
        return query.getPath();
    }

    void refresh() {
        Task<QuerySnapshot> task = query.get();
        task.addOnCompleteListener(executor, completed -> {
            if (removed) {
                return;
            }
            if (!completed.isSuccessful()) {
                listener.onEvent(null, completed.getException());
                return;
            }
            QuerySnapshot snapshot = completed.getResult();
            snapshot.setDocumentChanges(changesSince(lastDocuments, snapshot.getDocuments()));
            lastDocuments = new ArrayList<>(snapshot.getDocuments());
            listener.onEvent(snapshot, null);
        });
    }

    /**
     * Removals first (from the end, so earlier indexes stay valid), then additions and changes in
     * the order of the new list.
     */
    private static List<DocumentChange> changesSince(List<DocumentSnapshot> before, List<DocumentSnapshot> after) {
        List<DocumentChange> changes = new ArrayList<>();
        List<String> working = new ArrayList<>();
        for (DocumentSnapshot document : before) {
            working.add(document.getKey());
        }
        List<String> afterKeys = new ArrayList<>();
        for (DocumentSnapshot document : after) {
            afterKeys.add(document.getKey());
        }
        for (int i = before.size() - 1; i >= 0; i--) {
            if (!afterKeys.contains(before.get(i).getKey())) {
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, before.get(i), i, -1));
                working.remove(i);
            }
        }
        for (int newIndex = 0; newIndex < after.size(); newIndex++) {
            DocumentSnapshot document = after.get(newIndex);
            int oldIndex = working.indexOf(document.getKey());
            if (oldIndex < 0) {
                working.add(newIndex, document.getKey());
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, document, -1, newIndex));
            } else {
                DocumentSnapshot previous = findByKey(before, document.getKey());
                boolean moved = oldIndex != newIndex;
                boolean modified = previous == null || !sameData(previous, document);
                if (moved || modified) {
                    working.remove(oldIndex);
                    working.add(newIndex, document.getKey());
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document, oldIndex, newIndex));
                }
            }
        }
        return changes;
    }

    private static DocumentSnapshot findByKey(List<DocumentSnapshot> documents, String key) {
        for (DocumentSnapshot document : documents) {
            if (document.getKey().equals(key)) {
                return document;
            }
        }
        return null;
    }

    private static boolean sameData(DocumentSnapshot a, DocumentSnapshot b) {
        return a.getData() == null ? b.getData() == null : a.getData().equals(b.getData());
    }

    @Override
    public void remove() {
        removed = true;
        batchUpdate.remove(this);
    }
}
