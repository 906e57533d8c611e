/*
 * Single-method callback that reports, as a boolean, whether a pending purchase exists.
 */
package com.norvofen.jyotish_consult.util

interface PendingPurchaseListener {
    fun hasPendingPurchase(hasPendingPurchase: Boolean)
}
