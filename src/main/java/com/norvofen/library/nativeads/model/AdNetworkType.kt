/*
 * Lists the ad networks an ad unit can name. The attached Gson deserializer turns a JSON string
 * into one of them, comparing names case-insensitively and returning UNKNOWN for anything it does
 * not recognise.
 */
package com.norvofen.library.nativeads.model

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(AdNetworkType.Deserializer::class)
@Keep
enum class AdNetworkType {
    MOPUB,
    ADMOB,
    FACEBOOK,
    HAMRO_AD,
    HAMRO_ROADBLOCK,
    APPLOVIN,
    SMAATO,
    INMOBI,
    WATERFALL,
    BIGO,
    PUBMATIC,
    TOPON,
    /**
     * Returned for unmatched strings. It differs from AdModel's own default, APPLOVIN.
     */
    UNKNOWN;

    @Keep
    object Deserializer : JsonDeserializer<AdNetworkType> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AdNetworkType {
            val value: String = json.asString
            values().forEach {
                // "hamro_ad" gives HAMRO_AD, while "hamro-ad" gives UNKNOWN because the underscore
                // must match exactly.
                if (it.name.equals(value, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
