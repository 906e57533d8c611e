/*
 * Wraps the featured category list that Gson reads from the JSON key "featured-categories"; the
 * list may be null.
 */
package com.norvofen.radio.model

import com.google.gson.annotations.SerializedName

data class FeaturedRadioCategories(
    @SerializedName("featured-categories")
    var radioCategories: List<FeaturedRadioCategory>? = null
)
