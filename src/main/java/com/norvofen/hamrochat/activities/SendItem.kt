/*
 * One contact entry: a jid plus optional picture, name and status.
 */
package com.norvofen.hamrochat.activities

import androidx.annotation.Keep

@Keep
data class SendItem(
    var jid: String,
    var userImage: String?,
    var name: String?,
    var status: String?
)
