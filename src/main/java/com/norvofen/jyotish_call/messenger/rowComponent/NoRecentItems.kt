/*
 * Carries the user list and text that the no-recent-chats row binds.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
data class NoRecentItems(
    val users:List<RegisteredUsers>,
    val userInfo:String
)
