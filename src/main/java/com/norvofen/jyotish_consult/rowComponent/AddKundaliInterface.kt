/*
 * Callback that passes only the KundaliType for which a kundali is added.
 */
package com.norvofen.jyotish_consult.rowComponent

import com.norvofen.jyotish_consult.model.KundaliType

interface AddKundaliInterface {
    fun onAddKundali(type: KundaliType)
}
