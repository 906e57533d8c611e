package com.norvofen.taligali.validators

/** A phone number is required: digits, at least seven, with an optional leading "+". */
object PhoneValidator : FormValidator {
    private val phone = Regex("\\+?[0-9]{7,15}")

    override fun validate(text: CharSequence?): Validation =
        if (text != null && phone.matches(text.trim())) Validation(true)
        else Validation(false, "Please enter your phone number")
}
