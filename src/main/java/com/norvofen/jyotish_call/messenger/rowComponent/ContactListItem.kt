package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

/**
 * jid identifies the contact.
 */
@Keep
data class ContactListItem(
        var jid: String,
        var userImage: String?,
        var name: String?,
        var status: String?,
        var isMassengerUser: Boolean,
        var ownerVOIPSupported: Boolean
)
