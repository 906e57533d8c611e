/*
 * Remote live-stream card settings with defaults. @Keep preserves the class from code shrinking.
 */
package com.norvofen.now

import androidx.annotation.Keep

@Keep
data class RemoteLiveStreamData(
    val shouldShowJyotishList: Boolean=false,
    val amv: Int=1026,
    val imv: String="7.0.18",
    val priority: Int = 99850,
    val title: String = "ne:लाईभ,en:Live Now"

)
