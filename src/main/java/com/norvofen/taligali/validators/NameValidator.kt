/*
 * Rejects a null, empty or whitespace-only name; any other text is valid.
 */
package com.norvofen.taligali.validators

/** A name is required. */
object NameValidator : FormValidator {
    override fun validate(text: CharSequence?): Validation =
        if (text.isNullOrBlank()) Validation(false, "Please enter your name") else Validation(true)
}
