/*
 * Two callbacks, each receiving the Consultant: one to accept it, one for its detail.
 */
package com.norvofen.jyotish_consult.rowComponent

import com.norvofen.jyotish_consult.model.Consultant

interface ConsultantOnlineRowComponentListener {
    fun onAcceptJyotish(jyotish: Consultant)
    fun onConsultantDetail(jyotish: Consultant)
}
