package com.norvofen.entity

import java.io.Serializable

/**
 * An article of a category, as article lists hand it to ArticleDetailActivityV2.
 */
class Article : Serializable {
    var id: String? = null
    var catId: String? = null
    var category: String? = null
    var title: String? = null
    var image_icon_cover: String? = null
}
