/*
 * Declares callbacks an implementer receives to select a kundali by filtered key and gender type,
 * view one, or close one.
 */
package com.norvofen.jyotish_consult.util

import com.norvofen.jyotish_consult.fragments.KundaliGenderType
import com.norvofen.kundali.models.KundaliData

interface SelectKundaliLister {
    fun selectKundali(filteredKey: String, genderType: KundaliGenderType)
    fun viewKundali(kundaliData: KundaliData)
    fun closeKundali(genderType: KundaliGenderType)
}
