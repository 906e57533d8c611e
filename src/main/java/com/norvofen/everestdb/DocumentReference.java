/*
 * Each write runs on the network executor in the same order. It resolves the collection path,
 * calls the backend unless the path is local-only, updates the local copy, then notifies listeners
 * of the collection path. get never calls the backend; it only reads the local copy on the disk
 * executor. A backend call that throws fails the task before the local copy is touched.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.rpc.DeleteEverestObjectRequest;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.UpdateEverestObjectRequest;

import java.util.Collections;

/**
 * One document of a collection. Writes go to the backend first and reach the local copy once it
 * has taken them; documents of a local-only collection are written locally only.
 */
public class DocumentReference {
    private final EverestDB db;
    private final CollectionReference parent;
    private final String key;

    DocumentReference(EverestDB db, CollectionReference parent, String key) {
        this.db = db;
        this.parent = parent;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Replaces the document's fields with those of the map or object.
     */
    public Task<Void> set(Object data) {
        return Tasks.call(db.getExecutors().networkExecutor(), () -> {
            String path = EverestDB.resolvePath(parent.getPath());
            EverestObject stored;
            if (EverestDB.isLocalOnly(path)) {
                // A local-only document is built here without a backend round trip, so it gets no
                // version from the backend.
                stored = EverestObject.newBuilder().setNamespace(path).setKey(key)
                        .putAllProperties(DocumentSnapshot.toValues(data)).build();
            } else {
                UpdateEverestObjectRequest request = UpdateEverestObjectRequest.newBuilder()
                        .setNamespace(path)
                        .setKey(key)
                        .putAllProperties(DocumentSnapshot.toValues(data))
                        .build();
                // The local copy receives the object the backend returns, not the data that was
                // sent, so it carries the backend's version.
                stored = db.getDbService().updateEverestObject(request);
            }
            // Only this key is written into the collection's local copy, so the collection's other
            // documents stay as they are.
            db.putLocalDocuments(path, Collections.singletonMap(key, DocumentSnapshot.fromObject(stored, Source.SERVER)), false);
            // Notification uses the unresolved path, as sync does, so listeners are keyed the same
            // way for both.
            db.notifyChanged(parent.getPath());
            return null;
        });
    }

    /**
     * The local copy of the document; one not read yet has no data.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.call(db.getExecutors().diskIO(), () -> {
            DocumentSnapshot document = db.getLocalDocuments(EverestDB.resolvePath(parent.getPath())).get(key);
            if (document == null) {
                // A document not in the local copy gets null data, so exists() is false and
                // toObject returns null; its metadata marks it as from the cache with version 0.
                return new DocumentSnapshot(key, null, new SnapshotMetadata(true, false, 0L, Source.CACHE));
            }
            return document;
        });
    }

    public Task<Void> delete() {
        return Tasks.call(db.getExecutors().networkExecutor(), () -> {
            String path = EverestDB.resolvePath(parent.getPath());
            if (!EverestDB.isLocalOnly(path)) {
                // The backend delete comes first; if it throws, the local document is kept.
                db.getDbService().deleteEverestObject(DeleteEverestObjectRequest.newBuilder().setNamespace(path).setKey(key).build());
            }
            db.removeLocalDocument(path, key);
            db.notifyChanged(parent.getPath());
            return null;
        });
    }
}
