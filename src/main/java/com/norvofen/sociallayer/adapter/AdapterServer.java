/*
 * Keeps an in-memory list of parsed items in step with a CollectionReference snapshot listener,
 * and ties that listener to a lifecycle: ON_START starts it, while ON_STOP and ON_DESTROY reset
 * it. Each snapshot is processed on a worker executor. The first snapshot after a reset rebuilds
 * the list, and later ones apply only document changes. The list is sorted with the subclass's
 * compare while holding the lock on items. Back on the main thread, a Handler debounces dispatches
 * that give the listener either the list or an empty signal. Subclasses supply the list object,
 * item identity, ordering, index lookup and a hook that runs after changes are applied.
 */
package com.norvofen.sociallayer.adapter;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.CollectionReference;
import com.norvofen.everestdb.DocumentChange;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EventListener;
import com.norvofen.everestdb.ListenerRegistration;
import com.norvofen.everestdb.QuerySnapshot;
import com.norvofen.everestdb.common.BaseSnapshotParser;
import com.norvofen.everestdb.ui.CachingSnapshotParser;
import com.norvofen.sociallayer.WorkerThreadHelper;
import com.norvofen.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AdapterServer<T> implements LifecycleObserver, EventListener<QuerySnapshot> {
    /**
     * A method reference, so Collections.sort always uses the subclass's compare.
     */
    private final Comparator<T> comparator = this::compare;
    private final List<T> items;
    private final CollectionReference collectionReference;
    private final BaseSnapshotParser<DocumentSnapshot, T> snapshotParser;
    private ListenerRegistration registration;
    private DataChangeListener<T> listener;
    /**
     * While false, the next snapshot rebuilds the list from scratch instead of applying changes to
     * it.
     */
    private boolean initialized = false;
    private final WorkerThreadHelper workerThreadHelper = WorkerThreadHelper.getInstance();
    private final Dispatcher dispatcher = new Dispatcher(this);

    public AdapterServer(LifecycleOwner lifecycleOwner, CollectionReference collectionReference, BaseSnapshotParser<DocumentSnapshot, T> snapshotParser) {
        this.collectionReference = collectionReference;
        this.snapshotParser = snapshotParser;
        // Registering here means the ON_START, ON_STOP and ON_DESTROY methods below run
        // automatically for this owner.
        lifecycleOwner.getLifecycle().addObserver(this);
        // createItemList runs inside this constructor, before the subclass's own field
        // initializers have run.
        items = createItemList();
    }

    private void applyChanges(QuerySnapshot querySnapshot) {
        List<DocumentChange> changes = querySnapshot.getDocumentChanges();
        try {
            for (DocumentChange change : changes) {
                DocumentSnapshot documentSnapshot = getDocumentSnapshot(change);
                switch (change.getType()) {
                    case ADDED:
                        // An ADDED document whose key is already in the list gets its cached parse
                        // invalidated first, so the fresh parse below is not served from the
                        // cache.
                        if (indexOfItem(documentSnapshot.getKey()) != -1) {
                            cacheSnapshot(documentSnapshot);
                        }
                        upsertItem(snapshotParser.parseSnapshot(documentSnapshot));
                        break;
                    case REMOVED:
                        // The cache entry is invalidated before the item is removed by the
                        // document key.
                        cacheSnapshot(documentSnapshot);
                        removeItem(documentSnapshot.getKey());
                        break;
                    case MODIFIED:
                        cacheSnapshot(documentSnapshot);
                        upsertItem(snapshotParser.parseSnapshot(documentSnapshot));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The list is only partly updated, so the next snapshot rebuilds it with populate.
            initialized = false;
            // Rethrowing fails the worker task, so the main-thread continuation reports the error
            // through notifyError.
            throw new RuntimeException(e);
        }

        // The hook runs only after a change set has been fully applied. It does not run after a
        // full populate.
        onSnapshotApplied();
    }


    private void populate(QuerySnapshot querySnapshot) {
        // The list and the parser cache are both cleared, so a null snapshot leaves an empty list.
        items.clear();
        clearParserCache();
        if (querySnapshot == null) {
            return;
        }
        List<DocumentSnapshot> documents = querySnapshot.getDocuments();
        for (int i = 0; i < documents.size(); i++) {
            DocumentSnapshot snapshot = documents.get(i);
            T object = snapshotParser.parseSnapshot(snapshot);
            items.add(object);
            try {
                // This pauses 1 ms per document while holding the items lock, so 500 documents
                // take at least half a second.
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void clearParserCache() {
        if (snapshotParser instanceof CachingSnapshotParser) {
            ((CachingSnapshotParser) snapshotParser).clear();
        }
    }

    private void notifyDataChanged() {
        if (listener != null) {
            listener.onDataChanged(items);
        }
    }


    private void notifyDataEmpty() {
        if (listener != null) {
            listener.onDataEmpty();
        }
    }

    private void dispatchUpdate() {
        // The listener reads the list under the lock that the worker holds while changing it.
        synchronized (items) {
            if (CollectionUtils.isEmpty(items)) {
                notifyDataEmpty();
            } else {
                notifyDataChanged();
            }
        }
    }

    private void removeRegistration() {
        // Clearing the field makes the next startListening register a new listener.
        if (registration != null) {
            registration.remove();
        }
        registration = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cleanup(@Nullable LifecycleOwner lifecycleOwner) {
        // Removing the observer after the reset stops any further lifecycle callbacks to this
        // object.
        reset();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startListening() {
        // An existing registration is reused, and start is called on every ON_START.
        if (registration == null) {
            registration = collectionReference.addSnapshotListener(this);
        }
        registration.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListening() {
        // Stopping removes the registration and marks the list uninitialized. The next start then
        // re-registers and rebuilds the list from its first snapshot.
        reset();
    }

    private void handleSnapshot(QuerySnapshot querySnapshot) {
        // Holding this lock across populate or apply plus the sort means dispatchUpdate never
        // reads a half-updated or unsorted list.
        synchronized (items) {
            if (!initialized) {
                populate(querySnapshot);
                initialized = true;
            } else {
                applyChanges(querySnapshot);
            }
            // upsertItem adds new items at the end, and this sort moves them into place.
            Collections.sort(items, comparator);
        }
    }

    public void reset() {
        removeRegistration();
        clearParserCache();
        // The items themselves are kept here. They are cleared only when the next snapshot runs
        // populate.
        initialized = false;
    }

    private DocumentSnapshot getDocumentSnapshot(DocumentChange documentChange) {
        return documentChange.getDocument();
    }

    private void cacheSnapshot(DocumentSnapshot snapshot) {
        if (snapshotParser instanceof CachingSnapshotParser && snapshot != null && snapshot.getKey() != null) {
            ((CachingSnapshotParser) snapshotParser).invalidate(snapshot);
        }
    }

    public void setDataChangeListener(DataChangeListener<T> listener) {
        this.listener = listener;
        // Dispatching at once gives a new listener the current list, or the empty signal, without
        // waiting for a snapshot.
        if (this.listener != null) {
            dispatcher.scheduleDispatch();
        }
    }

    private void upsertItem(T object) {
        // A linear scan: the first match found by isSameItem is replaced in place, and an item
        // with no match is appended.
        for (int i = 0; i < items.size(); i++) {
            T currentItem = items.get(i);
            if (isSameItem(currentItem, object)) {
                items.set(i, object);
                return;
            }
        }
        items.add(object);
    }

    void removeItem(String documentId) {
        int indexToRemove = indexOfItem(documentId);
        if (indexToRemove != -1) {
            items.remove(indexToRemove);
        }
    }

    public abstract boolean isSameItem(T object1, T object2);

    public abstract void onSnapshotApplied();

    public abstract int compare(T object1, T object2);

    /**
     * Must return -1 when no item has the given key, because removeItem and the ADDED branch rely
     * on it.
     */
    public abstract int indexOfItem(String postId);

    protected abstract List<T> createItemList();

    @Override
    public void onEvent(QuerySnapshot querySnapshot, Exception e) {
        // Listener errors are reported at once, without the dispatcher's delay.
        if (e != null) {
            notifyError(e);
            return;
        }
        if (querySnapshot == null) {
            return;
        }
        // Parsing and sorting run on the worker executor. Success or failure is then handled on
        // the main-thread executor, where Handler calls are expected.
        Tasks.call(workerThreadHelper.getWorkerExecutor(), () -> {
            handleSnapshot(querySnapshot);
            return null;
        }).continueWithTask(task -> {
            return Tasks.call(workerThreadHelper.getMainThreadExecutor(), () -> {
                if (!task.isSuccessful()) {
                    notifyError(task.getException());
                    return null;
                }
                dispatcher.scheduleDispatch();
                return null;
            });
        });
    }

    private void notifyError(Exception e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    public interface DataChangeListener<T> {
        void onDataChanged(List<T> items);

        void onError(Exception e);

        void onDataEmpty();
    }

    private static class Dispatcher extends Handler {
        /**
         * Counts schedule requests since the last dispatch.
         */
        private int pendingCount = 0;
        private final AdapterServer server;

        Dispatcher(AdapterServer server) {
            this.server = server;
        }

        void scheduleDispatch() {
            // Each request restarts a 50 ms timer, so bursts merge into one dispatch. Once the
            // count passes 10, dispatch runs at once on the calling thread: for example, the 11th
            // request made before any timer fires dispatches immediately.
            pendingCount++;
            if (pendingCount > 10) {
                handleMessage(null);
            } else {
                if (hasMessages(1000)) {
                    removeMessages(1000);
                }
                sendEmptyMessageDelayed(1000, 50);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            server.dispatchUpdate();
            // The count resets after every dispatch, whether it was timed or immediate.
            pendingCount = 0;
        }
    }
}
