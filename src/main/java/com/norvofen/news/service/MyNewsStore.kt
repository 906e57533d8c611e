package com.norvofen.news.service

import com.norvofen.everestdb.EverestDB

/**
 * Keeps the user's "my news" choices: one document a kind ("news-source", "news-category",
 * "news-topic", "news-search") in the signed-in user's news personalization collection, which
 * the personalized list follows.
 */
class MyNewsStore private constructor() {

    fun saveMyNews(key: String, value: Any) {
        EverestDB.getInstance().collection(COLLECTION_PATH).document(key).set(value)
    }

    companion object {
        const val COLLECTION_PATH = "/users/~/news-personalization"
        private val instance = MyNewsStore()

        @JvmStatic
        fun getInstance(): MyNewsStore = instance
    }
}
