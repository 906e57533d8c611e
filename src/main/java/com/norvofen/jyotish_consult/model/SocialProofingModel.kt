/*
 * Wraps a list of SocialProofingEvents in the single field event.
 */
package com.norvofen.jyotish_consult.model

data class SocialProofingModel(
    var event: List<SocialProofingEvents>
)
