package com.norvofen.library.nativeads

/**
 * Whether the screen an ad helper serves is in front (RESUMED) or not (PAUSED).
 */
enum class AdLifecycleState {
    RESUMED, PAUSED
}
