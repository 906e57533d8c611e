/*
 * Pairs a MobileUiAction with an optional map of result values through ActionValue.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
data class MobileUiResponse(override val action: MobileUiAction, override val value: Map<String, Any?>?) : ActionValue<MobileUiAction>
