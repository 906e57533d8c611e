/*
 * Receives the form data each time a watched field edits it.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

interface ChatProfileFormListener {
    fun onFormChanged(formData: ChatProfileFormData)
}
