/*
 * Three condition states, with UNKNOWN alongside PRESENT and NOT_PRESENT; @Keep preserves the
 * names.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

@Keep
enum class State {
    UNKNOWN,
    PRESENT,
    NOT_PRESENT
}
