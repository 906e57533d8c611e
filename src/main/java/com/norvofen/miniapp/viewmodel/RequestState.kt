package com.norvofen.miniapp.viewmodel

/**
 * Progress of a pin or unpin request.
 */
enum class RequestState {
    NONE,
    LOADING,
    COMPLETED_ADDED,
    COMPLETED_REMOVED,
    ERROR
}
