package com.talvotra.network.model.contactsync

/**
 * The request body of the chat API call that ApiCalls declares with this type; no field of it is read yet.
 */
class ContactSyncRequest
