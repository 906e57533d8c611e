package com.norvofen.now

/**
 * What a contact's circle on the Hamro message card stands for.
 */
enum class HamroMessageCircleType {
    MESSAGE, ONLINE, UNSEEN_MESSAGE, UNSEEN_MISSED_CALL
}
