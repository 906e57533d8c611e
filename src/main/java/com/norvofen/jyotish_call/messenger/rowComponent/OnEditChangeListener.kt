/*
 * Acts as a TextWatcher that copies a form field's text into the bound ChatProfileFormData and
 * reports it to the listener after each change. ChatProfileFormRowComponent creates one per
 * watched field on each bind, and only afterTextChanged does any work.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class OnEditChangeListener(
    private val formType: FormType,
    private val holder: ChatProfileFormViewHolder,
    private val formData: ChatProfileFormData,
    private val listener: ChatProfileFormListener
) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (formType == FormType.EMAIL) {
            // Clearing the email shows an error and changes neither formData.email nor the
            // listener, so the last non-empty email stays. Status has no such check and may become
            // empty.
            if (TextUtils.isEmpty(editable.toString())) {
                holder.emailField.error = "Email required"
            } else {
                formData.email = editable.toString()
                listener.onFormChanged(formData)
            }
        } else {
            formData.status = editable.toString()
            listener.onFormChanged(formData)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
