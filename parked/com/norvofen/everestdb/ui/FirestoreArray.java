/*
 * Mirrors a query's results as an ordered in-memory list of document snapshots. onCreate registers
 * this object as the query's snapshot listener, and onDestroy removes that registration, so
 * onCreate must come first. Each event replays its document changes into snapshots by index and
 * reports each change to observers, then sends one data-changed notification. An event that
 * carries an exception is forwarded as an error and leaves the list untouched.
 */
package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentChange;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EventListener;
import com.norvofen.everestdb.ListenerRegistration;
import com.norvofen.everestdb.Query;
import com.norvofen.everestdb.QueryListenOptions;
import com.norvofen.everestdb.QuerySnapshot;
import com.norvofen.everestdb.common.ChangeEventType;
import com.norvofen.everestdb.common.Log;

import java.util.ArrayList;
import java.util.List;

/* package */
class FirestoreArray<T> extends ObservableSnapshotArray<T> implements EventListener<QuerySnapshot> {

    public final Query query;
    public final QueryListenOptions listenOptions;
    /**
     * Order follows the indexes in the change events; getSnapshots hands out this same list, not a
     * copy.
     */
    public final ArrayList<DocumentSnapshot> snapshots = new ArrayList<>();
    public ListenerRegistration listenerRegistration;

    public FirestoreArray(Query query, QueryListenOptions listenOptions, SnapshotParser<T> parser) {
        super(parser);
        this.query = query;
        this.listenOptions = listenOptions;
    }

    @Override
    public final List<DocumentSnapshot> getSnapshots() {
        return snapshots;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The registration is kept so onDestroy can detach this listener.
        listenerRegistration = query.addSnapshotListener(listenOptions, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Throws NullPointerException if onCreate never ran, because the registration is still
        // null.
        listenerRegistration.remove();
        listenerRegistration = null;
    }

    @Override
    public final void onEvent(QuerySnapshot querySnapshot, Exception e) {
        if (e != null) {
            notifyOnError(e);
        } else {
            List<DocumentSnapshot> newSnapshots = new ArrayList<>();
            List<DocumentChange> documentChanges = querySnapshot.getDocumentChanges();
            // Changes are applied one by one in the order returned, so each index is used against
            // the list as already altered by earlier changes in the same batch.
            for (DocumentChange documentChange : documentChanges) {
                switch (documentChange.getType()) {
                    case ADDED:
                        Log.d("EverestDB.FireStore", "onDocumentAdded" + " Snapshot Size =" + snapshots.size()
                                + " : Old Index = " + documentChange.getOldIndex() + " : New Index = " + documentChange.getNewIndex());
                        // Inserting shifts later items right: with 3 items and new index 1, the
                        // old items at 1 and 2 move to 2 and 3; an index above the size throws
                        // IndexOutOfBoundsException.
                        snapshots.add(documentChange.getNewIndex(), documentChange.getDocument());
                        // -1 marks that an added document had no previous position.
                        notifyOnChildChanged(ChangeEventType.ADDED, documentChange.getDocument(), documentChange.getNewIndex(), -1);
                        break;
                    case REMOVED:
                        Log.d("EverestDB.FireStore", "onDocumentRemoved" + " Snapshot Size= " + snapshots.size()
                                + " : Old Index = " + documentChange.getOldIndex() + " : New Index = " + documentChange.getNewIndex());
                        // A removal whose old index is past the end is skipped, with no
                        // notification.
                        if (documentChange.getOldIndex() < snapshots.size()) {
                            snapshots.remove(documentChange.getOldIndex());
                            notifyOnChildChanged(ChangeEventType.REMOVED, documentChange.getDocument(), -1, documentChange.getOldIndex());
                        }
                        break;
                    case MODIFIED:
                        Log.d("EverestDB.FireStore", "onDocumentModified" + " Snapshot Size= " + snapshots.size()
                                + " : Old Index = " + documentChange.getOldIndex() + " : New Index = " + documentChange.getNewIndex());
                        //if same index, simply update document. Else move and update
                        if (documentChange.getOldIndex() == documentChange.getNewIndex()) {
                            // The position is unchanged, so the document is replaced in place and
                            // reported as CHANGED at that index.
                            snapshots.set(documentChange.getNewIndex(), documentChange.getDocument());
                            notifyOnChildChanged(ChangeEventType.CHANGED, documentChange.getDocument(), documentChange.getNewIndex(), documentChange.getNewIndex());
                        } else {
                            // Remove then insert: with 4 items, old 0 and new 2, removal leaves 3
                            // items and the insert puts the document at final position 2.
                            snapshots.remove(documentChange.getOldIndex());
                            snapshots.add(documentChange.getNewIndex(), documentChange.getDocument());
                            // A move sends two notifications: MOVED with the new and old indexes,
                            // then CHANGED at the new index.
                            notifyOnChildChanged(ChangeEventType.MOVED, documentChange.getDocument(), documentChange.getNewIndex(), documentChange.getOldIndex());
                            notifyOnChildChanged(ChangeEventType.CHANGED, documentChange.getDocument(), documentChange.getNewIndex(), documentChange.getNewIndex());
                        }
                        break;
                }
            }
            // Sent once per event after all changes, even when the batch held none.
            notifyOnDataChanged();

        }
    }
}
