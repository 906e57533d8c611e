/*
 * Wraps one page of health tips together with its next value, both nullable.
 */
package com.norvofen.jyotish_call.components

import androidx.annotation.Keep

@Keep
data class HealthTipsResponse(var items: List<HealthTips>? = null, var next: String? = null)
