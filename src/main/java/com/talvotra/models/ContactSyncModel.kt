/*
 * Contact lists to delete and to add, plus a flag, with every field defaulting to null.
 */
package com.talvotra.models

data class ContactSyncModel(
        var deleteContacts: List<LocalContact>? = null,
        var forceDelete: Boolean? = null,
        var addContacts: List<LocalContact>? = null
)
