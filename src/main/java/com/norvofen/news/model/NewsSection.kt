package com.norvofen.news.model

import java.io.Serializable

/**
 * One section of an instant article: a paragraph, an image, a video, an embed or an ad slot.
 * Extra values (blockQuote, footer, thumbnail, tweetID) travel as attributes.
 */
class NewsSection : Serializable {
    enum class Type { PARAGRAPH, IMAGE, YOUTUBE, VIDEO, IFRAME, TWITTER, HTML, AD }

    var type: Type? = null
    var content: String? = null
    var src: String? = null
    var alt: String? = null
    var caption: String? = null
    var backgroundColor: String? = null
    var width: Int = 0
    var height: Int = 0
    var placementId: String? = null
    var networkName: String? = null
    private var attributes: MutableMap<String, String>? = null

    fun getAttribute(name: String): String? = attributes?.get(name)

    fun addAttribute(name: String, value: String) {
        val map = attributes ?: HashMap<String, String>().also { attributes = it }
        map[name] = value
    }
}
