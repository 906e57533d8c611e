package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.BaseSnapshotParser;

/**
 * Parser that converts a {@link DocumentSnapshot} into a POJO
 */
public interface SnapshotParser<T> extends BaseSnapshotParser<DocumentSnapshot, T> {
}
