package com.norvofen.taligali.validators

/** Checks the text of a form field. */
interface FormValidator {
    fun validate(text: CharSequence?): Validation
}
