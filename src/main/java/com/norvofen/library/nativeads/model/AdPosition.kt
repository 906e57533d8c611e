/*
 * Top or bottom placement of an ad, decoded from JSON by the attached Gson deserializer, which
 * ignores case and maps any other string to UNKNOWN.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(AdPosition.Deserializer::class)
@Keep
enum class AdPosition {
    TOP,
    BOTTOM,
    UNKNOWN;

    @Keep
    object Deserializer : JsonDeserializer<AdPosition> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AdPosition {
            val value: String = json.asString
            values().forEach {
                // "bottom" yields BOTTOM, while "middle" matches nothing and falls through the
                // loop to UNKNOWN.
                if (it.name.equals(value, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
