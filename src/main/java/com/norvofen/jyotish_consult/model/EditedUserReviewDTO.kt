/*
 * Groups a user review's rating, text and publish flag with user, consultant, product and ticket
 * identifiers; as a plain class it compares by identity, not by value.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
class EditedUserReviewDTO(
    var consultantKey: String,
    var image: String,
    var productId: Long,
    var published: Boolean,
    var rate: Int,
    var review: String,
    var userId: String,
    var userName: String,
    var sku: String,
    var ticketId: String
)
