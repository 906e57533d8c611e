package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A product's consultants with their states (consultant/list/SKU's items) and the groups online. */
@Keep
class OnlineConsultantsResponse {
    @SerializedName("items")
    var list: List<ConsultantStatusResponse>? = null
    var onlineGroups: List<OnlineGroup>? = null
}
