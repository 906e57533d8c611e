/*
 * Mutable review record that is an EverestModel and Serializable, holding reviewer name, image,
 * consultant key, review text, rating, creation time and history.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.everestdb.EverestModel
import java.io.Serializable

@Keep
data class Feedback(
    var userName: String?,
    var image: String?,
    var consultantKey: String?,
    var review: String?,
    var rate: Int?,
    var createdDate: Long?,
    var reviewHistory: List<Any>?
) : EverestModel(), Serializable {
    /**
     * The no-argument constructor starts every field non-null: empty strings, a rating and
     * creation time of zero, and an empty history.
     */
    constructor() : this("", "", "", "", 0, 0, emptyList<Any>())
}
