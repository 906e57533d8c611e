/*
 * Holds the action strings that senders and receivers of in-app broadcasts share. It also
 * registers receivers for fixed sets of those actions through LocalBroadcastManager, which
 * delivers only within this process. getOnlyNumberFromString turns a jid into the int used as
 * notification id and PendingIntent request code.
 */
package com.norvofen.library.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Helper for registering broadcast receiver from any activity or Fragment
 */
object MessageUtil {

    const val MESSAGE_CALLBACK = "com.zalderio.msgcallback"

    const val MISSED_CALL_RECEIVED_CALL_BACK = "com.norvofen.missedcall_callback"
    const val ONLINE_USER_PRESENCE_CHANGE =
        "com.norvofen.online_user_presence_changed_callback"

    const val BROADCAST_NOTIFICATION = "com.zalderio.broadcast.notification"
    const val PUSH_BROAD_CAST_NOTIFICATION = "com.norvofen.broadcast.notification"

    const val UPDATE_PRESENCE = "com.zalderio.presence"
    const val GROUP_PRESENCE_UPDATE = "com.group.presence"

    /**
     * Non-digits are stripped and the last 10 digits kept; toInt keeps only the low 32 bits. For
     * example, "a12345678901" gives "2345678901", which wraps to -1949288395. With no digits at
     * all, toLong throws NumberFormatException.
     */
    fun getOnlyNumberFromString(jid: String): Int {
        val regex = "\\D+".toRegex()
        var filteredNumber = jid.replace(regex, "")
        try {
            filteredNumber = filteredNumber.substring(filteredNumber.length - 10)
        }catch (e:Exception){
            // fewer than 10 digits: the whole number is used
        }
        return filteredNumber.toLong().toInt()
    }

    fun registerMessageNotificationReceiver(context: Context, receiver: BroadcastReceiver) {
        register(
            context,
            receiver, mutableListOf(BROADCAST_NOTIFICATION, PUSH_BROAD_CAST_NOTIFICATION)
        )
    }

    fun registerMessageCallBackReceiver(context: Context, receiver: BroadcastReceiver) {
        register(
            context,
            receiver, mutableListOf(MESSAGE_CALLBACK)
        )
    }

    fun registerUpdatePresenceReceiver(context: Context, receiver: BroadcastReceiver) {
        register(
            context,
            receiver, mutableListOf(
                UPDATE_PRESENCE,
                GROUP_PRESENCE_UPDATE
            )
        )
    }
    fun registerHomPageCallBackReceiver(context: Context, receiver: BroadcastReceiver) {
        register(
            context,
            receiver, mutableListOf(
                MISSED_CALL_RECEIVED_CALL_BACK,
                ONLINE_USER_PRESENCE_CHANGE,
                MESSAGE_CALLBACK
            )
        )
    }

    /**
     * Removes every filter registered for this receiver, whichever register method added it.
     */
    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    /**
     * All actions go into one filter, so a single registration delivers any of them.
     */
    private fun register(context: Context, receiver: BroadcastReceiver, action: List<String>) {
        val filter = IntentFilter()
        for (i in action.indices) {
            filter.addAction(action[i])
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
    }
}
