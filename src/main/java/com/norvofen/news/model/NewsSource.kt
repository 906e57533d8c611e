package com.norvofen.news.model

import java.io.Serializable

/**
 * A news partner (online portal): source is its key in news queries.
 */
class NewsSource : Serializable {
    var source: String? = null
    var displayName: String? = null
    var iconURL: String? = null
    var squareIconURL: String? = null
    /** The categories it belongs to, separated by ';'. */
    var category: String = ""
}
