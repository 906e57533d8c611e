/*
 * Holds a follow-up flag, date and status; each is nullable but defaults to false, 0L and
 * IN_PROGRESS.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FollowUp(
    var followUpNeeded: Boolean? = false,
    var followUpDate: Long? = 0L,
    var status: Status? = Status.IN_PROGRESS
) : Serializable
