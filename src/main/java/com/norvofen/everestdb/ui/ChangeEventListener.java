package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.BaseChangeEventListener;

/**
 * Listener for changes to an {@link ObservableSnapshotArray}.
 */
public interface ChangeEventListener
        extends BaseChangeEventListener<DocumentSnapshot, Exception> {
}
