package com.norvofen.news.model

/**
 * What the user chose for "my news": the sources, categories, topics and saved searches, as the
 * user's news personalization documents hold them. A new selection chooses nothing.
 */
class NewsSelection {
    var newsSources: MutableList<MyNewsSource> = ArrayList()
    var newsCategories: MutableList<MyNewsCategory> = ArrayList()
    var topics: MutableSet<String> = LinkedHashSet()
    var savedSearches: MutableSet<String> = LinkedHashSet()
}
