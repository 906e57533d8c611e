package com.norvofen.jyotish_consult.util

/**
 * A Google Pay billing failure; subclasses tell the kind apart.
 */
open class GooglePayException(message: String?) : Exception(message)
