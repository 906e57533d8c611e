package com.norvofen.miniapp

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Uses java.io.Serializable, so every field type must stay serializable as well. ArrayList and the
 * other field types here are.
 */
@Keep
data class MiniApp(
    var id: String?,
    var name: String?,
    var logo: String?,
    var about: String?,
    var everestAppId: String?,
    var url: String?,
    var uri_slug: String?,
    var loginRequired: Boolean = false,
    var isInternalApp: Boolean = false,
    var isSuspended: Boolean = false,
    var isPinned: Boolean = false,
    var priority: Int = 0,
    var allowdedFields: ArrayList<String> = ArrayList()
) : Serializable
