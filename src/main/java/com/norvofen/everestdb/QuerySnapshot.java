/*
 * Result of running a Query: a list of document snapshots, document changes and metadata, with
 * helpers to iterate and convert documents to typed objects.
 */
package com.norvofen.everestdb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    private final Query query;
    private List<DocumentSnapshot> documents = new ArrayList<>();
    private List<DocumentChange> documentChanges;
    private SnapshotMetadata metadata;

    QuerySnapshot(Query query, SnapshotMetadata metadata) {
        this.query = query;
        // Metadata is rebuilt from the given one's cache, pending-writes and source values rather
        // than kept as passed.
        this.metadata = new SnapshotMetadata(metadata.isFromCache(), metadata.hasPendingWrites(), 0L, metadata.getSource());
    }

    public List<DocumentChange> getDocumentChanges() {
        // Created lazily so callers get a list, empty when no changes were set.
        if (documentChanges == null) {
            documentChanges = new ArrayList<>();
        }
        return documentChanges;
    }

    void setDocuments(List<DocumentSnapshot> documents) {
        // Copies the list, so later changes to the caller's list don't reach this snapshot.
        this.documents = new ArrayList<>(documents);
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        // Iterates over a copy, so changing the list returned by getDocuments during a loop
        // doesn't affect it.
        List<DocumentSnapshot> documents = new ArrayList<>(this.documents);
        return documents.iterator();
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public Query getQuery() {
        return this.query;
    }

    public int size() {
        return documents.size();
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    void setDocumentChanges(List<DocumentChange> documentChanges) {
        this.documentChanges = new ArrayList<>(documentChanges);
    }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : this) {
            try {
                // A document whose conversion throws is skipped after printing the trace, so the
                // result can be shorter than size().
                objects.add(document.toObject(type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return objects;
    }
}
