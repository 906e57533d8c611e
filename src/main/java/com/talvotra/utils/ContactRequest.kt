/*
 * Holds a LocalContact list; @Keep stops shrinkers from removing or renaming it.
 */
package com.talvotra.utils

import androidx.annotation.Keep

import com.talvotra.models.LocalContact

@Keep
data class ContactRequest(var contacts: List<LocalContact>)
