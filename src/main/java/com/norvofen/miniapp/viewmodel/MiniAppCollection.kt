/*
 * Holds featured mini-app groups together with the status of the request that produced them.
 */
package com.norvofen.miniapp.viewmodel

import androidx.annotation.Keep

import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.miniapp.Status

@Keep
data class MiniAppCollection(
    var response: MutableList<FeaturedMiniAppsList>?,
    var status: Status,
)
