package com.talvotra.utils

import android.content.Context

/**
 * The device-contact sync task the chat starts once READ_CONTACTS is granted: loads the address
 * book's contacts into the chat's roster (ContactSelection, DeviceContactOperation's steps).
 */
class i(private val context: Context, private val requestType: Int) : Runnable {

    override fun run() {
        ContactSelection.loadDeviceContacts(context)
    }
}
