/*
 * Four progress values, from NOTHING through LOADING to SUCCESS or ERROR, preserved by @Keep.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep

@Keep
enum class ProgressState {
    NOTHING,
    LOADING,
    SUCCESS,
    ERROR
}
