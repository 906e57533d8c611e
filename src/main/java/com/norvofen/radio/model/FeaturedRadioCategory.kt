/*
 * Groups radios under a nullable id and name. The category property builds a new RadioCategory on
 * each read.
 */
package com.norvofen.radio.model

data class FeaturedRadioCategory(
    var id: Long? = null,
    var name: String? = null,
    var radios: List<RadioShortDto?>? = null
) {
    val category: RadioCategory
        get() = RadioCategory(name, id)
}
