/*
 * Names a GooglePayException subtype that passes its nullable message straight to the parent.
 */
package com.norvofen.jyotish_consult.util

class ServiceDisconnected(message: String?) : GooglePayException(message)
