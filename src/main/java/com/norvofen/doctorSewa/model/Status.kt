/*
 * Four status values, from IN_PROGRESS to COMPLETE, with names preserved by @Keep.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

@Keep
enum class Status {
    IN_PROGRESS,
    PRESCRIPTION_PENDING,
    FOLLOW_UP,
    COMPLETE
}
