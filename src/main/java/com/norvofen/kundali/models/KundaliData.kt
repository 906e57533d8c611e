package com.norvofen.kundali.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * A saved janma kundali: id in the local store, key in the remote one, whose it is and its input.
 */
@Parcelize
data class KundaliData(
    var id: Long = 0,
    var key: String? = null,
    var name: String? = null,
    var relation: String? = "",
    var input: KundaliInput = KundaliInput(),
    var output: KundaliOutput? = null
) : Parcelable {

    /** Its chart, worked out (KundaliOutput.of) and kept when it holds none. */
    fun chart(): KundaliOutput = output ?: KundaliOutput.of(input).also { output = it }

    fun timeOfBirth(): String = String.format(
        Locale.US, "%d:%02d:%02d %s", input.hours, input.minutes, input.seconds, if (input.isAm != false) "AM" else "PM"
    )
}
