package com.norvofen.news.model

import java.io.Serializable

/**
 * A trending news topic.
 */
class Topic : Serializable {
    var id: String? = null
    var name: String? = null
    var logo: String? = null
}
