/*
 * Holds the file token and message nested inside an upload response.
 */
package com.norvofen.library.sync

import androidx.annotation.Keep

@Keep
data class Data(
        var fileToken : String? = null,
        var message : String? = null
)
