/*
 * Retry and cancel callbacks, Serializable so they can travel in a fragment argument Bundle.
 */
package com.norvofen.everestdb

import java.io.Serializable

interface ErrorListener : Serializable {
    fun onRetry()
    fun onCancel()
}
