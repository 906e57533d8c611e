package com.norvofen.kundali.models

import java.io.Serializable

/**
 * The chart worked out for a KundaliData; it travels as the "kundali-output" intent extra.
 * Longitudes are sidereal (Lahiri), in degrees from 0 up to 360.
 */
class KundaliOutput(
    var moonLongitude: Double = 0.0,
    var lagnaLongitude: Double = 0.0
) : Serializable {
    /** The moon's nakshatra, 0 (Ashwini) to 26 (Revati). */
    val nakshatra: Int get() = (moonLongitude * 27 / 360).toInt()

    /** The quarter of the nakshatra the moon is in, 1 to 4. */
    val pada: Int get() = (moonLongitude * 108 / 360).toInt() % 4 + 1

    /** The moon sign, 0 (Mesh) to 11 (Meen). */
    val rashi: Int get() = (moonLongitude / 30).toInt()

    /** The rising sign, 0 (Mesh) to 11 (Meen). */
    val lagna: Int get() = (lagnaLongitude / 30).toInt()

    companion object {
        /** The chart for the birth details. */
        @JvmStatic
        fun of(input: KundaliInput): KundaliOutput = TODO()
    }
}
