/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it.
 * Through FunctionAdapter it exposes that function, and equality and hashing follow it, so two
 * wrappers of the same function count as one observer.
 */
package com.norvofen.radio.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class RadioStoreViewModelObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter with the same delegate, not only to
     * this class; hashCode uses the same function so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        var isEquals = false
        if (other is Observer<*> && other is FunctionAdapter) {
            isEquals = function == other.getFunctionDelegate()
        }
        return isEquals
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
