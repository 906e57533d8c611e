package com.norvofen.library.nativeads

/**
 * The ad manager may be null, so callers must handle its absence.
 */
interface AdManagerProvider {
    val adManager: AdManager?
}
