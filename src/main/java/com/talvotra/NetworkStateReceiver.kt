package com.talvotra

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Hands the system's connectivity changes on to the chat screens as the chat's local network
 * change callback, with whether the device is online now.
 */
class NetworkStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("com.zalderio.connection.network_change")
                .putExtra("com.zalderio.connection.network_status", AppUtils.isNetworkAvailable(context))
        )
    }
}
