/*
 * Holds a call status with its url and token, all nullable.
 */
package com.norvofen.call

import androidx.annotation.Keep

@Keep
data class Data(
    var status: Status?,
    var url: String?,
    var token: String?
)
