/*
 * A GooglePayException subtype that forwards its optional message to the superclass constructor.
 */
package com.norvofen.jyotish_consult.util

class PendingPurchaseException(message: String?) : GooglePayException(message)
