/*
 * Mutable holder that pairs one string with a string-to-string metadata map.
 */
package com.norvofen.userPreference

import androidx.annotation.Keep

@Keep
data class PreferenceDTO(
    var stringData: String = "",
    var metadataMap: Map<String, String> = emptyMap()
)
