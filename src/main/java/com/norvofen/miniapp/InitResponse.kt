package com.norvofen.miniapp

import androidx.annotation.Keep

/**
 * Answer to a mini app's init request: the signed-in user, if any, and the host's bridge version.
 */
@Keep
data class InitResponse(
    val user: MiniAppAuthUser?,
    val host_version: Int = MINI_APP_VERSION
)
