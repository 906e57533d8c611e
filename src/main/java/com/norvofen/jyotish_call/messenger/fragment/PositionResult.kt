/*
 * Groups a previous and a next MessagePosition with two flags: one for updating the previous
 * position and one for adding a gap.
 */
package com.norvofen.jyotish_call.messenger.fragment

import androidx.annotation.Keep

import com.norvofen.jyotish_call.messenger.models.MessagePosition

@Keep
data class PositionResult(
        var needToUpdatePrevious: Boolean,
        var previousPosition: MessagePosition,
        var nextPosition: MessagePosition,
        var addGap: Boolean
)
