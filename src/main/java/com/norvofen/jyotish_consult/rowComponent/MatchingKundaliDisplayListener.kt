/*
 * Callback handing a KundaliMatchingData to the implementer to display.
 */
package com.norvofen.jyotish_consult.rowComponent

import com.norvofen.kundali.models.KundaliMatchingData

interface MatchingKundaliDisplayListener {
    fun showMatchingKundali(item: KundaliMatchingData)
}
