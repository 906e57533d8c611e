/*
 * Carries whether a load found no stored entry and whether a fetch is due.
 */
package com.norvofen.library.sync

internal data class KVUpdateStatus(
    val isRefresh: Boolean,
    val requiresUpdate: Boolean
)
