/*
 * Pairs a featured category with its list of RadioData entries, both nullable.
 */
package com.norvofen.radio.model

data class FeaturedRadioDataCategory(
    var category: FeaturedRadioCategory? = null,
    var radios: List<RadioData?>? = null
)
