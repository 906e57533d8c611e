/*
 * Holds the terms-and-conditions and privacy-policy text, with a URL for each.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class GenralPrivacyTermsAndCondtion(
    var termsCondition: String,
    var privacyPolicy: String,
    var termsConditionUrl: String,
    var privacyPolicyUrl: String
)
