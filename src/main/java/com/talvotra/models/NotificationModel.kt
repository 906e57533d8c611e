/*
 * Pairs one User with their messages, defaulting to an empty User and an immutable empty list.
 */
package com.talvotra.models

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Collections

@Keep
data class NotificationModel(var person: User = User(), var messages: List<NotificationMessage> = Collections.emptyList()) : Serializable
