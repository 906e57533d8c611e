/*
 * Wraps a mutable list of Consultation records, which starts empty.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

@Keep
data class Consultations(
    var items: MutableList<Consultation> = mutableListOf()
)
