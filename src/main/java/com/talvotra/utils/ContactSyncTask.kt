package com.talvotra.utils

import android.content.Context
import com.google.gson.Gson
import com.norvofen.jyotish_call.messenger.store.ChatStore

/**
 * The device-contact sync task the chat starts once READ_CONTACTS is granted: loads the address
 * book's contacts into the chat's roster (ContactSelection, DeviceContactOperation's steps), then
 * syncs them with the chat server, which answers on the bus and has the roster fetched.
 */
class ContactSyncTask(private val context: Context, private val requestType: Int) : Runnable {

    override fun run() {
        val contacts = ContactSelection.loadDeviceContacts(context)
        ChatStore.getInstance().syncContacts(Gson().toJson(ContactRequest(contacts)))
    }
}
