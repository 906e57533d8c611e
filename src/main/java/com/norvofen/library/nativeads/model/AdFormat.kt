/*
 * Names the ad formats and lets Gson turn a JSON string into one through the attached
 * deserializer. That deserializer matches names without regard to case and falls back to UNKNOWN
 * instead of failing.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(AdFormat.Deserializer::class)
@Keep
enum class AdFormat {
    INTERSTITIAL,
    BANNER,
    NATIVE,
    MREC,
    UNKNOWN;

    @Keep
    object Deserializer : JsonDeserializer<AdFormat> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AdFormat {
            val value: String = json.asString
            values().forEach {
                // Case-insensitive, so "banner" and "Banner" both give BANNER, while "banners"
                // gives UNKNOWN.
                if (it.name.equals(value, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }

}
