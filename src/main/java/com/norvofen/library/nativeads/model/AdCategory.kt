/*
 * Serializable model pairing an optional category name with its list of ads.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdCategory(
    val categoryName: String? = "",
    val ads: List<AdModel>? = emptyList()
) : Serializable
