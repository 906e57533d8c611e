/*
 * Mutable email, mobile number and status edited by the profile form.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
data class ChatProfileFormData(var email: String, var mobileNumber: String, var status: String)
