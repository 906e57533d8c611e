package com.norvofen.library.multirow;

import java.util.List;

/**
 * Splits an item into several parts, each of them single or group again.
 */
public interface GroupPartDefinition<T> extends PartDefinition<T> {

    List<? extends PartDefinition<T>> getParts(T item);
}
