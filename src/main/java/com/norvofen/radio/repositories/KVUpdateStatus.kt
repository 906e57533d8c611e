package com.norvofen.radio.repositories

// Result of checking the local cache: whether it has no entry, or an outdated one.
internal data class KVUpdateStatus(
    val isMissing: Boolean,
    val isStale: Boolean
)
