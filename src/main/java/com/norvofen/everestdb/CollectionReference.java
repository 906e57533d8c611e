package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.ListEverestObjectsRequest;
import com.norvofen.everestdb.rpc.ListEverestObjectsResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A collection of documents at a path ("~" standing for the signed-in user's uid). get reads the
 * local copy; sync replaces it with the backend's documents first.
 */
public class CollectionReference extends Query {
    static final int PAGE_SIZE = 100;

    private final EverestDB db;

    public CollectionReference(String path) {
        this(EverestDB.getInstance(), path);
    }

    CollectionReference(EverestDB db, String path) {
        super(path);
        this.db = db;
    }

    public DocumentReference document() {
        return document(FirebasePushIdGenerator.generatePushId());
    }

    public DocumentReference document(String key) {
        return new DocumentReference(db, this, key);
    }

    @Override
    public Task<QuerySnapshot> get() {
        return Tasks.call(db.getExecutors().diskIO(), () -> {
            List<DocumentSnapshot> documents = new ArrayList<>(db.getLocalDocuments(EverestDB.resolvePath(collectionPath)).values());
            if (getLimit() >= 0 && documents.size() > getLimit()) {
                documents = documents.subList(0, getLimit());
            }
            QuerySnapshot snapshot = new QuerySnapshot(this, new SnapshotMetadata(true, false, 0L, Source.CACHE));
            snapshot.setDocuments(documents);
            return snapshot;
        });
    }

    /**
     * Reads every page of the collection from the backend and makes it the local copy; on a
     * failure the local copy stays as it was. A local-only collection has nothing to sync.
     */
    public Task<Void> sync() {
        if (EverestDB.isLocalOnly(collectionPath)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(db.getExecutors().networkExecutor(), () -> {
            String path = EverestDB.resolvePath(collectionPath);
            Map<String, DocumentSnapshot> documents = new LinkedHashMap<>();
            String pageToken = "";
            do {
                ListEverestObjectsRequest request = ListEverestObjectsRequest.newBuilder()
                        .setParent("buckets/" + path)
                        .setPageSize(PAGE_SIZE)
                        .setPageToken(pageToken)
                        .build();
                ListEverestObjectsResponse response = db.getDbService().listEverestObjects(request);
                for (EverestObject object : response.getEverestObjectsList()) {
                    documents.put(object.getKey(), DocumentSnapshot.fromObject(object, Source.SERVER));
                }
                pageToken = response.getNextPageToken();
            } while (!pageToken.isEmpty());
            db.putLocalDocuments(path, documents, true);
            db.notifyChanged(collectionPath);
            return null;
        });
    }

    /**
     * The collection's documents mapped to the class, as LiveData.
     */
    public <T> LiveCollection<T> asLiveCollection(Class<T> type) {
        return new LiveCollection<>(this, type);
    }

    /**
     * The collection's documents as LiveData.
     */
    public LiveCollection<DocumentSnapshot> asLiveCollection() {
        return new LiveCollection<>(this, null);
    }
}
