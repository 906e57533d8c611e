package com.norvofen.jyotish_call.messenger.activities

import com.talvotra.model.Message
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Method that is called when a new message is received.
 *
 * @param message that was received
 */
internal suspend fun ChatActivity.onMessageReceivedAsync(message: Message?) {
    // If it's not a message from the currently active conversation don't do anything
    if (message == null ||
            peer == null ||
            !message.chatUser.equals(peer?.jid, ignoreCase = true)) {
        // The jid comparison ignores case, so ids that differ only in case still match.
        return
    }

    // A message from the peer shows the peer as online
    userOnlineStatus = LanguageUtility.getLocalizedString(this, R.string.messsage_online)

    chatWindowFragment?.addMessage(message)
    // Runs on the IO dispatcher and throws if the peer's jid is null.
    withContext(Dispatchers.IO) { messagingClient.markAsRead(peer?.jid!!) }
}
