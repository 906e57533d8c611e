/*
 * Seven form field kinds, from NAME to WEIGHT, kept intact under @Keep.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep

@Keep
enum class FormType {
    NAME,
    GENDER,
    RELATION,
    NATIONALITY,
    PHONE_NUMBER,
    HEIGHT,
    WEIGHT
}
