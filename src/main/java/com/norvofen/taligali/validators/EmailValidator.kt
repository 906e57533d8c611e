package com.norvofen.taligali.validators

import android.util.Patterns

/** An email address is optional, but one given must be well formed. */
object EmailValidator : FormValidator {
    override fun validate(text: CharSequence?): Validation =
        if (text.isNullOrBlank() || Patterns.EMAIL_ADDRESS.matcher(text).matches()) Validation(true)
        else Validation(false, "Please enter a valid email address")
}
