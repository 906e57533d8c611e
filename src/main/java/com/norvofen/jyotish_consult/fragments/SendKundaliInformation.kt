/*
 * Bundles a SendKundali with its KundaliType and a list of JyotishPrescription entries into one
 * mutable data object.
 */
package com.norvofen.jyotish_consult.fragments

import androidx.annotation.Keep

import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.model.SendKundali

@Keep
data class SendKundaliInformation(
    var kundali: SendKundali,
    var type: KundaliType,
    var prescriptionHistoryList: List<JyotishPrescription>
)
