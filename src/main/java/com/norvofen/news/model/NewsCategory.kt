package com.norvofen.news.model

import java.io.Serializable

/**
 * A news category the sources are grouped by: its key (name) and the name shown.
 */
class NewsCategory : Serializable {
    var name: String = ""
    var displayName: String = ""
}
