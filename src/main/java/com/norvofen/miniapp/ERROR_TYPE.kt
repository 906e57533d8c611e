package com.norvofen.miniapp

/**
 * Kind of error an error view or dialog shows; each picks its own message and icon.
 */
enum class ERROR_TYPE {
    UNKOWN_ERROR,
    NETWORK_ERROR,
    SERVER_ERROR,
    EMPTY_CONTENT,
    INFO
}
