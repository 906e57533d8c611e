/*
 * Selector rows report a chosen key and its form type through this.
 */
package com.norvofen.doctorSewa.rowComponent

interface ProfileFormListener {
    fun name(value: String, type: FormType)
}
