/*
 * Carries terms-and-conditions and privacy-policy texts with their page links, each link
 * defaulting to a fixed policy page.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class TermsConditionPrivacyPolicy(
    var termsCondition: String,
    var privacyPolicy: String,
    var termsConditonString: String,
    var termsUrl: String = "http://policies.example/terms-and-conditions.html",
    var privacyUrl: String = "http://policies.example/privacy-policy.html"
)
