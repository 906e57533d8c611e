/*
 * Save states: PatientProfileViewModel starts at UNKNOWN, sets LOADING on save, then SUCCESS or
 * ERROR.
 */
package com.norvofen.doctorSewa.viewmodel

import androidx.annotation.Keep

@Keep
enum class SaveBtnStatus {
    UNKNOWN,
    LOADING,
    SUCCESS,
    ERROR
}
