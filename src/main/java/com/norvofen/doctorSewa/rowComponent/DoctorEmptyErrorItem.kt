/*
 * Image resource, message and button label for an empty or error state.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep

@Keep
data class DoctorEmptyErrorItem(var image: Int, var text: String, var buttonText: String)
