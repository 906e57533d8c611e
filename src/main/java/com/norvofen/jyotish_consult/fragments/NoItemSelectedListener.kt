package com.norvofen.jyotish_consult.fragments

import java.io.Serializable

/**
 * What NoItemSelectedDialogFragment's "select" button does; passed in its arguments, so it is
 * Serializable.
 */
interface NoItemSelectedListener : Serializable {
    fun onSelectClicked()
}
