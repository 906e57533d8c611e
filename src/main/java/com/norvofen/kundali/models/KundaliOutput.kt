package com.norvofen.kundali.models

import org.siderealchart.SiderealChart
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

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
        /** The chart for the birth details: their 12-hour time (unset AM/PM counts as AM) in Nepal's time, at their place. */
        @JvmStatic
        fun of(input: KundaliInput): KundaliOutput {
            val birth = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kathmandu")).apply {
                clear()
                set(input.yearAD, input.monthAD - 1, input.dayAD, input.hours % 12 + if (input.isAm != false) 0 else 12, input.minutes, input.seconds)
            }.timeInMillis
            return KundaliOutput(SiderealChart.moonLongitude(birth), SiderealChart.ascendant(birth, input.latitude, input.longitude))
        }
    }
}
