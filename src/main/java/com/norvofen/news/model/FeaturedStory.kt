package com.norvofen.news.model

import java.io.Serializable

/**
 * A featured story shown below a news row: an article of a partner site or an in-app call to
 * action.
 */
class FeaturedStory : Serializable {
    var title: String? = null
    var subTitle: String? = null
    var description: String? = null
    var imageURL: String? = null
    var link: String? = null
    var deeplink: String? = null
    var site: String? = null
    /** Time of publication, in milliseconds since the epoch. */
    var publishedDate: Long = 0
    var backgroundColor: String? = null
    var callToAction: String? = null
}
