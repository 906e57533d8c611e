/*
 * Bundles a SendKundali with a KundaliType and a list of JyotishPrescription entries.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SendKundaliInformation(var kundali: SendKundali,var type: KundaliType,var prescriptionHistoryList:List<JyotishPrescription>)
