/*
 * Holds one user's preference record for a group key, with every field defaulted so an empty
 * instance can be built.
 */
package com.norvofen.userPreference

import androidx.annotation.Keep

@Keep
data class UserPreferenceDTO(
    var userId: String = "",
    var groupKey: String = "",
    var preferences: Map<String, PreferenceDTO> = mapOf(),
    var attributes: Map<String, String> = mapOf(),
    var systemTimestamp: Long = 0
)
