package com.norvofen.news.model

import java.io.Serializable

/**
 * A titled group of smart actions shown under an article.
 */
class SmartActionContainer : Serializable {
    var title: String? = null
    var actions: List<SmartAction>? = null
}
