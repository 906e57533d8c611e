package com.norvofen.jyotish_call.messenger.utils

import com.norvofen.jyotish_call.messenger.store.ChatStore

/**
 * The chat's start after the user's credentials are loaded: fetches the chat server's
 * configuration, which ChatConfig saves before it starts the chat service.
 */
class InitTask : Runnable {
    override fun run() {
        ChatStore.getInstance().getConfig()
    }
}
