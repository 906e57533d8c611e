package com.norvofen.backendcard

import com.norvofen.now.GenericBoxData

/**
 * A square box card served under the "server_box_cards" key; action is the link a tap opens, meta
 * carries the country and version filters.
 */
data class BoxCard(
    var title: String? = null,
    var subTitle: String? = null,
    var caption: String? = null,
    var iconURL: String? = null,
    var action: String? = null,
    var color: Int = 0,
    var colorFilter: Int = 0,
    var meta: Map<String, String>? = null
) {
    val genericData: GenericBoxData
        get() = GenericBoxData(title, subTitle, caption, 0, iconURL, action, color, colorFilter)
}
