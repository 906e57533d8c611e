package com.norvofen.doctorSewa.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher for the patient forms: implementers only hear onTextChanged.
 */
interface DoctorFormTextChangeListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
