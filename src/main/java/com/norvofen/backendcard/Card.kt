package com.norvofen.backendcard

/**
 * A card the backend serves under the "server_cards" key: its type picks the layout (summary,
 * large summary, gallery, horizontal scroll); meta carries priority, country, version and pinning.
 */
data class Card(
    var type: String? = null,
    var title: String? = null,
    var description: String? = null,
    var site: String? = null,
    var siteDesc: String? = null,
    var imageUrl: String? = null,
    var iconImage: String? = null,
    var callforAction: String? = null,
    var deeplink: String? = null,
    var link: String? = null,
    var meta: Map<String, String>? = null,
    var miniCards: List<MiniCard>? = null
)
