/*
 * A Fragment property delegate that keeps one value per fragment view and drops it when that view
 * is destroyed. When the fragment is created it starts watching viewLifecycleOwnerLiveData, and it
 * stops watching when the fragment itself is destroyed. Each new view owner gets an observer that
 * runs the optional onDestroy callback and then nulls the stored value. Reads return the stored
 * value, or build one lazily from the initializer.
 */
package com.norvofen.library

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoCleanedValue<T : Any> internal constructor(
    fragment: Fragment,
    private val initializer: (() -> T)?,
    private val onDestroy: (() -> Unit)?,
) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        // Clears the value each time the fragment's view is destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each non-null owner gets its own destroy observer, and null emissions are ignored,
            // so a fragment that recreates its view clears the value once per view.
            val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        onDestroy?.invoke()
                        _value = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is not tied to a lifecycle, so it stays active until the matching
                // removal in onDestroy below.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        _value?.let { return it }

        // Only a DESTROYED view lifecycle fails this check, and viewLifecycleOwner itself throws
        // while no view exists.
        if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Fragment might have been destroyed or not initialized yet")
        }

        // Without an initializer this leaves null and the next line throws, so such values must be
        // assigned before they are read.
        _value = initializer?.invoke()

        return _value ?: throw IllegalStateException("The value has not yet been set or no default initializer provided")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}

/**
 * A value held for as long as the fragment's view lives, e.g. `var binding: XBinding by autoCleaned()`.
 */
fun <T : Any> Fragment.autoCleaned(
    initializer: (() -> T)? = null,
    onDestroy: (() -> Unit)? = null
): AutoCleanedValue<T> = AutoCleanedValue(this, initializer, onDestroy)
