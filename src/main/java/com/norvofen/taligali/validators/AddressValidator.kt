/*
 * Rejects a null, empty or whitespace-only address with a message; other text passes.
 */
package com.norvofen.taligali.validators

/** An address is required. */
object AddressValidator : FormValidator {
    override fun validate(text: CharSequence?): Validation =
        if (text.isNullOrBlank()) Validation(false, "Please enter your address") else Validation(true)
}
