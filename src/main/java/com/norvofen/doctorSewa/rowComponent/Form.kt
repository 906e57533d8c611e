/*
 * Holds one form field: its value, label, validation flag and type, and is kept during code
 * shrinking.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep

@Keep
data class Form(
    var value: String?,
    var labelName: String,
    var checkValidation: Boolean,
    var type: FormType
)
