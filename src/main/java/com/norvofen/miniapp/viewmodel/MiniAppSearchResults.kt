/*
 * Carries a search query together with its matching mini apps or an error message.
 */
package com.norvofen.miniapp.viewmodel

import androidx.annotation.Keep

import com.norvofen.miniapp.MiniApp

@Keep
data class MiniAppSearchResults(
    var searchQuery: String?,
    var items: List<MiniApp>?,
    var errorMsg: String?
)
