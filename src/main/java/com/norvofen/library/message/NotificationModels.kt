/*
 * Wraps a list of NotificationModel entries, empty by default, as one Serializable value.
 */
package com.norvofen.library.message

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Collections

@Keep
data class NotificationModels(
    var moddels: List<NotificationModel> = Collections.emptyList()
) : Serializable
