package com.norvofen.radio.model

/**
 * Which radios a list shows: all of them, or the favourites.
 */
enum class RadioDataSource {
    ALL,
    FAVOURITE
}
