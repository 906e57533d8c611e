/*
 * Wraps the category list under the JSON key radio-categories for Gson.
 */
package com.norvofen.radio.model

import com.google.gson.annotations.SerializedName

data class RadioCategories(
    @SerializedName("radio-categories")
    var categories: List<RadioCategory>? = null
)
