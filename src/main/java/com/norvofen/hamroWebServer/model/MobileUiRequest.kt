/*
 * Pairs a MobileUiAction with an optional map of arguments through ActionValue.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
data class MobileUiRequest(override val action: MobileUiAction, override val value: Map<String, Any?>?) : ActionValue<MobileUiAction>
