/*
 * One event with description and timestamp as text; the icon URL is null when not given.
 */
package com.norvofen.jyotish_consult.model

data class SocialProofingEvents(
    var description: String,
    var created_timestamp: String,
    var icon_image_url: String? = null,
)
