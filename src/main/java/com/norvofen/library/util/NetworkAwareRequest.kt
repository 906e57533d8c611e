/*
 * Holds the callbacks to run when the network is or isn't available, and each setter replaces any
 * earlier callback.
 */
package com.norvofen.library.util

class NetworkAwareRequest {

    var availability: (() -> Unit)? = null
    var unavailability: (() -> Unit)? = null
    fun whenAvailable(task: () -> Unit) {
        availability = task;
    }

    fun whenNotAvailable(task: () -> Unit) {
        unavailability = task;
    }
}
