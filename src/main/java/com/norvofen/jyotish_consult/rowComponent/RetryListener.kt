/*
 * No-argument callback invoked on a retry click, with nothing else passed.
 */
package com.norvofen.jyotish_consult.rowComponent

interface RetryListener {
    fun onRetryClicked()
}
