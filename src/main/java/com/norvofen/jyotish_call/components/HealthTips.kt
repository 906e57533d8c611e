/*
 * Holds one health tip: its text, optional media links and a type, all nullable and defaulting to
 * null.
 */
package com.norvofen.jyotish_call.components

import androidx.annotation.Keep

@Keep
data class HealthTips(
        var title: String? = null,
        var description: String? = null,
        var imageUrl: String? = null,
        var videoUrl: String? = null,
        var type: String? = null)
