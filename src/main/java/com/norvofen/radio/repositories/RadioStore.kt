package com.norvofen.radio.repositories

object RadioStore {

    fun defaultFetchUrl(): String {
        return System.getProperty("radio.keyvalue", "https://kv-store.example/kv/get")
    }

    fun statusUrl(): String {
        return "https://status-service.example/api/radio/status"
    }

    fun statusKey(): String {
        return "radioStatus"
    }

    fun radiosKey(): String {
        // Shares its prefix with categoriesKey, featuredCategoriesKey and categoryRadiosKey; a
        // change here must be mirrored in those keys.
        return "HamroAudio.app.5638435045900288.radios"
    }

    fun categoriesKey(): String {
        return "HamroAudio.app.5638435045900288.radio-categories"
    }

    fun featuredCategoriesKey(): String {
        return "HamroAudio.app.5638435045900288.radio-featured-categories"
    }

    fun radioKey(id: Long): String {
        // One cache key per id, e.g. id 42 gives "HamroAudio.radio.42".
        return "HamroAudio.radio.$id"
    }

    fun stationRjsKey(id: Long): String {
        return "HamroAudio.stationId:$id.RJs"
    }

    fun stationProgramsKey(id: Long): String {
        return "HamroAudio.stationId:$id.programs"
    }

    fun publisherPodcastsKey(id: Long): String {
        return "HamroAudio.publisher:$id.podcasts"
    }

    fun categoryRadiosKey(id: String): String {
        // The id is inserted as given, e.g. "news" gives the prefix followed by
        // ".radio-category.news.radios".
        return "HamroAudio.app.5638435045900288.radio-category." + id + ".radios"
    }

    fun trendingKey(): String {
        return "trendingRadios"
    }

    fun trendingUrl(): String {
        return "https://status-service.example/api/trending"
    }
}
