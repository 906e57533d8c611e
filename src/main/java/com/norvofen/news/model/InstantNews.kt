package com.norvofen.news.model

import java.io.Serializable

/**
 * The full article of a news item as the instant news endpoint answers it: its sections, the
 * smart actions offered with it and similar news.
 */
class InstantNews : Serializable {
    var sections: List<NewsSection>? = null
    var smartAtions: List<SmartActionContainer>? = null
    var similarNewsItems: List<NewsItem>? = null
}
