/*
 * Holds the display fields for one featured card entry, along with the source object they were
 * built from.
 */
package com.norvofen.now

data class FeaturedItem<T>(
    val id: String,
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val deeplink: String = "",
    val data: T? = null
) {
    // The wrapped item is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeaturedItem<*>

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over the same five fields that equals compares, so
        // equal items hash alike.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + deeplink.hashCode()
        return result
    }
}
