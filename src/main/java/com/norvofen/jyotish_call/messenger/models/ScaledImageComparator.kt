package com.norvofen.jyotish_call.messenger.models

import java.util.Comparator

// Orders elements by their natural string order.
class ScaledImageComparator<T> : Comparator<T> {
    /**
     * T must be a non-null String at runtime, otherwise the cast throws.
     */
    override fun compare(first: T, second: T): Int {
        return compareValues(first as String, second as String)
    }

}
