/*
 * Mutable call log entry with contact details, call time, status code, type and ID.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
data class CallLogInfo(
    var jid: String,
    var userImage: String,
    var name: String,
    var calledTime: String,
    var callStatus: Int,
    var callType: CallType,
    var callId: String
)
