/*
 * Callback that receives a map of preference values along with two boolean flags for applying
 * them.
 */
package com.norvofen.userPreference

interface UserPreferenceInterface {
    fun onApplyUserPreference(prefValuesMap: Map<String, Any?>, shouldRefresh: Boolean, shouldRunInBg: Boolean)
}
