/*
 * Holds a creation time, key, USN and matching properties; @Keep keeps the class through code
 * shrinking.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SendKundaliMatching(
    var created: Long,
    var key: String,
    var USN: Long,
    var properties: MatchingProperties
)
