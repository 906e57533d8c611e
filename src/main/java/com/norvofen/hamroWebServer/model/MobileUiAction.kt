/*
 * Lists the UI actions that a mobile UI request or response can name, and maps JSON strings onto
 * them.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * Gson builds every MobileUiAction through Deserializer, so names are matched without regard to
 * case and unknown names give NONE.
 */
@JsonAdapter(MobileUiAction.Deserializer::class)
@Keep
enum class MobileUiAction {
    SHOW_OR_HIDE,
    FULLSCREEN,
    PUBSUB,
    NONE;

    @Keep
    object Deserializer : JsonDeserializer<MobileUiAction> {
        override fun deserialize(
            json: JsonElement, typeOfT: Type?,
            context: JsonDeserializationContext?
        ): MobileUiAction {
            val asString = json.asString
            // Unknown action names fall back to NONE
            for (action in values()) {
                // With ignoreCase set, "fullscreen" and "FullScreen" both give FULLSCREEN.
                if (action.name.equals(asString, ignoreCase = true)) {
                    return action
                }
            }
            return NONE
        }
    }
}
