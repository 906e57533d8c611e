/*
 * Marker interface with no methods; MultiRowAdaptor implements it for its item type.
 */
package com.norvofen.library.multirow;

public interface RowClickListener<T> {
}
