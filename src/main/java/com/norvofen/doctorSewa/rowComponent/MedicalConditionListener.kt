/*
 * Callback carrying a condition's name and whether it is now checked.
 */
package com.norvofen.doctorSewa.rowComponent

interface MedicalConditionListener {
    fun onComponentClicked(name: String, isChecked: Boolean)
}
