/*
 * Non-null user identity: id, display name and photo URL.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
data class AppBundleUser(
    val uId: String,
    val displayName: String,
    val photoUrl: String,
)
