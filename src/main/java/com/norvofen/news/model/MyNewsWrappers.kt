package com.norvofen.news.model

/**
 * The user's news personalization documents ("news-source", "news-category", "news-topic",
 * "news-search" under /users/~/news-personalization), one wrapper a document.
 */
data class MyNewsSourceWrapper(var myNewsSourceSet: List<MyNewsSource>? = null)

data class MyNewsCategoryWrapper(var myNewsCategorySet: List<MyNewsCategory>? = null)

data class MyNewsTopicWrapper(var myNewsTopicSet: Set<String>? = null)

data class MyNewsSearchWrapper(var myNewsSearchSet: Set<String>? = null)
