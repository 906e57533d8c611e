package com.norvofen.everestdb;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A collection's documents as LiveData, while observed: the local copy at once (LOADING), then,
 * once synced with the backend, SUCCESS with every change after; a failed sync gives ERROR with
 * the local copy. Documents are mapped to the class given, or left as DocumentSnapshots.
 */
public class LiveCollection<T> extends LiveData<Resource<List<T>>> {
    private final CollectionReference collection;
    private final Class<T> type;
    private ListenerRegistration registration;
    private List<T> items = Collections.emptyList();
    private boolean synced;

    LiveCollection(CollectionReference collection, Class<T> type) {
        this.collection = collection;
        this.type = type;
    }

    @Override
    protected void onActive() {
        setValue(Resource.loading(items));
        registration = collection.addSnapshotListener((snapshot, e) -> {
            if (e == null && snapshot != null) {
                items = toItems(snapshot);
                setValue(synced ? Resource.success(items) : Resource.loading(items));
            }
        });
        collection.sync().addOnCompleteListener(task -> {
            synced = task.isSuccessful();
            if (task.isSuccessful()) {
                setValue(Resource.success(items));
            } else {
                setValue(Resource.error(String.valueOf(task.getException().getMessage()), items));
            }
        });
    }

    @Override
    protected void onInactive() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
    }

    @SuppressWarnings("unchecked")
    private List<T> toItems(QuerySnapshot snapshot) {
        if (type == null) {
            return (List<T>) new ArrayList<>(snapshot.getDocuments());
        }
        return snapshot.toObjects(type);
    }
}
