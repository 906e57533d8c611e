/*
 * Bundles an access token, ticket id and sku with the review to send.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class UserReview(
     var accessToken: String,
     var ticketId: String,
     var sku: String,
     var requestDto: UserReviewDto
)
