package com.norvofen.news.model

import java.io.Serializable

/**
 * An action offered with an article: opens its deep link when the app supports it, else its url.
 */
class SmartAction : Serializable {
    var title: String? = null
    var description: String? = null
    var icon: String? = null
    var url: String? = null
    var deeplink: String? = null
}
