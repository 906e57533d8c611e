/*
 * Serializable attachment with optional name, url and Type; toString lists all three fields.
 */
package com.norvofen.livekit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Attachment(
    var name: String? = null,
    var url: String? = null,
    var type: Type? = null,
) : Serializable {
    override fun toString(): String {
        return "Attachment(name=$name, url=$url, type=$type)"
    }
}
