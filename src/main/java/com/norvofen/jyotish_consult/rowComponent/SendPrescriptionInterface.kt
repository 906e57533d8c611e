/*
 * Callback passing the prescription text, as a string, when the button is clicked.
 */
package com.norvofen.jyotish_consult.rowComponent

interface SendPrescriptionInterface {
    fun onBtnClicked(prescription: String)
}
