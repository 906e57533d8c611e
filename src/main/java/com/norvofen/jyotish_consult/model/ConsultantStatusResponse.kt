package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * One entry of the consultant list: the consultant, its presence ("ONLINE", "BUSY") and its number
 * of reviews.
 */
@Keep
data class ConsultantStatusResponse(
    var consultant: Consultant = Consultant(),
    var presence: String? = null,
    var noOfReviews: Int = 0
)
