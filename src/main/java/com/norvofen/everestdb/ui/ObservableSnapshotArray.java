package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.BaseObservableSnapshotArray;

/**
 * Implementation of {@link BaseObservableSnapshotArray} for {@link DocumentSnapshot}s.
 */
public abstract class ObservableSnapshotArray<T>
        extends BaseObservableSnapshotArray<DocumentSnapshot, Exception, ChangeEventListener, T> {
}
