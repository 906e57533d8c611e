/*
 * Biometrics reply with the same action-and-payload shape as the request.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
data class BiometricsResponse(
    val action: BiometricsAction,
    val value: Map<String, Any?>?,
)
