/*
 * Passes messageOffset, a page size of 40 and the peer's jid to CfDatabaseManager.MESSAGE.f inside
 * ThreadUtils.io. The result replaces messages, the adapter is reset from rowItems and the offset
 * advances.
 */
package com.norvofen.jyotish_call.messenger.fragment

import com.talvotra.database.CfDatabaseManager
import com.norvofen.jyotish_call.messenger.call.utils.ThreadUtils
import com.norvofen.library.lightspeed.Utils

/**
 * Loads the next page of messages.
 */
suspend fun ChatWindowFragment.loadMoreMessagesAsync() {
    Utils.log(this, "Loading more message")
    // Returns early before a first page exists.
    if (messages.size <=0) return
    prepareMessagesForLoad(messages)
    messages = ThreadUtils.io {
        CfDatabaseManager.MESSAGE.f(
            messageOffset,
            40,
            peer.jid
        )
    }
    if (messages.size <= 0) {
        //Represent the empty view.
        showEmptyView()
    }
    adaptor.setItems(rowItems)
    // Example: offset 40 with 25 rows fetched gives 65. An empty page leaves it unchanged.
    messageOffset += messages.size
}
