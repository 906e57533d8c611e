package com.norvofen.taligali.validators

/** A form field's check: valid, or the reason it is not. */
data class Validation(val isValid: Boolean, val reason: String? = null)
