package com.norvofen.news.model

/**
 * A kind of the user's favourites in "my news" (0 sources, 1 categories, 2 topics, 3 searches)
 * and the title its row shows.
 */
class MyFavouriteType(val type: Int) {
    val title: String
        get() = TITLES.getOrElse(type) { "" }

    companion object {
        private val TITLES = listOf(
            "###en:My sources^^ne:मेरा स्रोतहरू",
            "###en:My categories^^ne:मेरा विधाहरू",
            "###en:My topics^^ne:मेरा विषयहरू",
            "###en:My searches^^ne:मेरा खोजहरू"
        )
    }
}
