package com.norvofen.library.nativeads

/**
 * Where a full-screen ad's load stands: LOAD means none is held yet (or a new waterfall is due).
 */
enum class AdState {
    LOAD, LOADING, LOADED, FAILED
}
