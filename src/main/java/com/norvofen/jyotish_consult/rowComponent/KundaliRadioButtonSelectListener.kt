/*
 * Callback handing the implementer the Kundali whose radio item was clicked.
 */
package com.norvofen.jyotish_consult.rowComponent

import com.norvofen.jyotish_consult.model.Kundali

interface KundaliRadioButtonSelectListener {
    fun onRadioItemClicked(item: Kundali)
}
