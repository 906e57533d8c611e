/*
 * Shortens a count with a k or M suffix by integer division, so 1999 becomes 1k, not 2k.
 */
package com.norvofen.hamrolivekit.utils

object NumberUtils {
    fun formatNumberInTermsOfK(number: Int): String {
        return when {
            number < 1000 -> {
                number.toString()
            }
            number < 1000000 -> {
                (number / 1000).toString() + "k"
            }
            else -> {
                (number / 1000000).toString() + "M"
            }
        }
    }
}
