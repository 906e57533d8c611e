/*
 * Holds one user's review of a consultant's product, with its text, rating, image and published
 * flag.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * Only userName, image, review and rate can be reassigned after construction.
 */
@Keep
data class UserReviewDto(
    var userName: String,
    var image: String,
    val consultantKey: String,
    val productId: Long,
    var review: String,
    var rate: Int,
    val published: Boolean,
    val userId: String
)
