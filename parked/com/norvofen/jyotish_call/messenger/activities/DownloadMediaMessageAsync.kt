/*
 * Runs two calls on the IO dispatcher for a message id, then marks that message's row in the open
 * chat window as download STARTED and refreshes it.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.talvotra.AppUtils
import com.talvotra.database.MessageDatabaseManager
import com.norvofen.jyotish_call.messenger.models.MessegeDownloadingProgress
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatActivity.downloadMediaMessageAsync(messageId: String?) {
    // A null or empty id returns before any IO or UI work.
    if (messageId == null || messageId.isEmpty()) return
    // Look up the stored message and start its download on the IO dispatcher
    withContext(Dispatchers.IO) {
        val dbMessage = MessageDatabaseManager.c(messageId)
        AppUtils.b(this@ChatActivity, dbMessage)
    }
    if (chatWindowFragment != null) {
        val component: ChatRowComponent? = chatWindowFragment!!.componentMap.get(messageId)
        if (component != null) {
            // This runs after withContext returns, so the row change happens on the caller's
            // dispatcher, not on IO.
            component.chatIdentifier.downloadProgress = MessegeDownloadingProgress.STARTED
            chatWindowFragment!!.adaptor.notifyItemChanged(component)
        }
    }
}
