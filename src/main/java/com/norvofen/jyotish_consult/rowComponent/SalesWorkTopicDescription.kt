/*
 * Holds the data for one numbered topic row: its index, topic and description.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class SalesWorkTopicDescription(
    var index: Int,
    var topic: String,
    var description: String
)
