package com.norvofen.news.model

import java.io.Serializable

/**
 * A titled set of featured stories.
 */
class FeaturedContent : Serializable {
    var title: String? = null
    var subTitle: String? = null
    var stories: List<FeaturedStory>? = null
}
