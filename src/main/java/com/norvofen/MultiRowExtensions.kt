package com.norvofen

import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent

/** The first row of the given type in the adaptor, or null. */
fun <T : RowComponent> EasyMultiRowAdaptor.findRowComponent(type: Class<T>): T? =
    items.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
