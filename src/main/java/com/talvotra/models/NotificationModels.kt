/*
 * Wraps a list of NotificationModel entries, defaulting to an immutable empty list.
 */
package com.talvotra.models

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Collections

@Keep
data class NotificationModels(var moddels: List<NotificationModel> = Collections.emptyList()) : Serializable
