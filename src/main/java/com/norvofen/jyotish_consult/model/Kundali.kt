/*
 * Holds one saved kundali entry; @Keep stops code shrinking from removing or renaming it.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

import com.norvofen.kundali.models.KundaliData

@Keep
data class Kundali(
    var key:String,
    var kundaliData: KundaliData,
    var name:String?,
    var date:String,
    var isChecked:Boolean,
    var address:String?
)
