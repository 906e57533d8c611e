package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The consultant as a call knows it: who wrote a prescription.
 */
@Keep
data class Jyotish(
    var key: String?,
    var email: String?,
    var createdDate: Long,
    var updatedDate: Long,
    var name: String?,
    var image: String?,
    var rating: Rating?,
    var address: String?
) : Serializable
