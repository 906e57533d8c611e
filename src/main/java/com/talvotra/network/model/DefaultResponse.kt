package com.talvotra.network.model

import com.google.gson.annotations.SerializedName

/**
 * Model class to handle the API Response with simple String data
 */
data class DefaultResponse(@SerializedName("status") val status: Int? = null,
                                  @SerializedName("message") val message: String? = null,
                                  @SerializedName("data") val data: String? = null)
