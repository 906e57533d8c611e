/*
 * Fetches a deleted message by ID from MessageDatabaseManager on the IO dispatcher and returns its
 * nullable result.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.talvotra.database.MessageDatabaseManager
import com.talvotra.model.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDeletedMessage(messageId: String): Message? {
    return withContext(Dispatchers.IO) {
        MessageDatabaseManager.getDeletedMessage(messageId)
    }
}
