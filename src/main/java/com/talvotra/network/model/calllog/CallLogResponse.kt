package com.talvotra.network.model.calllog

import com.google.gson.annotations.SerializedName

/**
 * Model class to represent the response for ON App call logs API
 */
data class CallLogResponse(@SerializedName("count") val count: Int? = null,
                                  @SerializedName("totalRecords") val totalRecords: Int? = null,
                                  @SerializedName("status") val status: String? = null,
                                  @SerializedName("message") val message: String? = null,
                                  @SerializedName("data") val data: List<CallLogDataItem>? = null)
