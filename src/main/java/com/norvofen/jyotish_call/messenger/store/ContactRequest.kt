/*
 * Holds a list of LocalContact values under one field, contacts.
 */
package com.norvofen.jyotish_call.messenger.store

import androidx.annotation.Keep
import com.talvotra.models.LocalContact

@Keep
data class ContactRequest(
    var contacts: List<LocalContact>
)
