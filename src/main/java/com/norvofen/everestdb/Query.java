/*
 * Base for queries on one collection path: subclasses supply get(), while this class keeps a
 * limit, a path and options for them, starts snapshot listening and removes itself through
 * EverestDB.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;

public abstract class Query {
    protected final String collectionPath;
    protected int limit = -1;
    protected String path;
    // event listener for changes on query
    SnapshotChangeListener listener;
    private QueryOptions options = QueryOptions.DEFAULT;

    Query(String collectionPath) {
        this.collectionPath = collectionPath;
    }

    /**
     * Replaces any previously stored listener with a new one that is started at once; the returned
     * registration is that listener.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> snapshotListener) {
        this.listener = new SnapshotChangeListener(null, EverestDB.getInstance().batchUpdate, this, snapshotListener);
        this.listener.start();
        return this.listener;
    }

    public abstract Task<QuerySnapshot> get();

    public String getCursor() {
        return this.path;
    }

    String getPath() {
        return this.collectionPath;
    }

    QueryOptions getOptions() {
        return this.options;
    }

    int getLimit() {
        return this.limit;
    }

    public Task<Void> remove() {
        return EverestDB.getInstance().removeQuery(this);
    }
}
