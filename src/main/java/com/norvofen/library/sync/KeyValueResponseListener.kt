package com.norvofen.library.sync

/**
 * Marks a source of data that is answered by the key/value store (see AdKeyValueInterface).
 */
interface KeyValueResponseListener
