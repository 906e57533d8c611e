/*
 * Enumerates the screens an ad can be placed on and decodes a JSON string into one through Gson's
 * attached deserializer. Matching ignores case but needs the exact spelling, underscores included.
 * Anything else becomes UNKNOWN rather than an error.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(AdPlacementName.Deserializer::class)
@Keep
enum class AdPlacementName {
    HOME,
    NEWS,
    RADIO,
    BLOG,
    CALENDAR_DAY,
    WEB_BROWSER,
    VIDEO,
    ECARDS,
    DATE_CONVERTER,
    FOREX,
    FOREX_DETAIL,
    GOLD,
    GOLD_DETAIL,
    PODCAST,
    HOROSCOPE,
    TARKARI,
    TARKARI_DETAIL,
    NEWS_DETAIL,
    RADIO_DETAIL,
    BLOG_DETAIL,
    HOROSCOPE_DETAIL,
    ECARDS_DETAIL,
    PODCAST_DETAIL,
    UPCOMING_EVENTS,
    EVENT_DETAIL,
    NEWS_TOPIC_DETAIL,
    NEWS_SOURCE_DETAIL,
    NEWS_SEARCH,
    NOW_PLAYING,
    SAAIT,
    WEATHER,
    WEATHER_SEARCH,
    KUNDALI,
    NOTE,
    QUIZ,
    QUIZ_DETAIL,
    QUIZ_CHAT,
    QUIZ_WINNER,
    TALIGALI,
    TALIGALI_DETAIL,
    TALIGALI_CHAT,
    PODCAST_CATEGORY,
    LANGUAGE,
    RADIO_SEARCH,
    RECORDED_RADIO,
    VIDEO_PARTNER_DETAIL,
    VIDEO_SEARCH,
    RADIO_SCHEDULE,
    NEWS_BOOKMARK,
    NEWS_FAVOURITES,
    NEWS_VIEW_ALL_MANAGE,
    MINIAPP_BROWSER,
    FOOTBALL_MAIN,
    FOOTBALL_MATCH_DETAIL,
    FOOTBALL_TEAM_DETAIL,
    GAMES,
    CRICKET_HOME,
    CRICKET_HOME_CENTER,
    CRICKET_MATCH_DETAIL,
    CRICKET_TEAM_DETAIL,
    CRICKET_FIXTURE,
    CRICKET_RESULT,
    NEWS_STORY,
    DEFAULT,
    /**
     * Returned by the deserializer for unmatched input. It is separate from DEFAULT, which
     * decoding yields only when the JSON spells "default".
     */
    UNKNOWN;

    @Keep
    object Deserializer : JsonDeserializer<AdPlacementName> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AdPlacementName {
            val value: String = json.asString
            // Scans the constants in declaration order and returns the first case-insensitive
            // match. The names here differ by more than case, so at most one can match. For
            // example, "cricket_match_detail" gives CRICKET_MATCH_DETAIL, but "CricketMatchDetail"
            // gives UNKNOWN.
            values().forEach {
                if (it.name.equals(value, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
