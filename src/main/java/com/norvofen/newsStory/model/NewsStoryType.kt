package com.norvofen.newsStory.model

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@Keep
@JsonAdapter(NewsStoryType.Deserializer::class)
enum class NewsStoryType {
    /**
     * This type is for normal news.
     */
    NEWS,

    TEXT,

    AUDIO,

    VIDEO,

    LIVE,

    ADS,

    LAST_ITEM,

    UNKNOWN;

    val isNews get() = this == NEWS

    /**
     * Only NEWS counts as supported; every other type, UNKNOWN included, is excluded.
     */
    val isSupportedNewsStory get() = this == NEWS

    // Maps the JSON string to a matching constant by name, falling back to UNKNOWN.
    @Keep
    object Deserializer : JsonDeserializer<NewsStoryType> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): NewsStoryType {
            // asString throws if the element is a JSON object or array rather than a primitive.
            val type: String = json.asString
            // Matching is exact and case-sensitive, so "news" or any new server value becomes
            // UNKNOWN instead of failing the whole parse.
            return values().find { it.name.equals(type) } ?: UNKNOWN
        }

    }
}
