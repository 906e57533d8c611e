package com.norvofen.doctorSewa.rowComponent

/** The patient profile row's actions: choose a profile, remove the chosen one, view it. */
interface PatientProfileSelectorListener {
    fun choose()
    fun remove()
    fun view()
}
