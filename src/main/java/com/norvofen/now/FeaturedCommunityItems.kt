/*
 * Wraps the list of featured items that is fetched and cached, defaulting to an empty list.
 */
package com.norvofen.now

data class FeaturedCommunityItems<T>(val items: List<T> = emptyList())
