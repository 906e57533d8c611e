/*
 * Carries a request id, consultant status and error text, with @Keep preserving it.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class ConsultantPresenceResultEvent(var mRequestId: String, var status: ConsultantStatus, var errorMessages: String)
