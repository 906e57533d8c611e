/*
 * Pairs a radio list with an isModified flag, defaulting to an empty list and false.
 */
package com.norvofen.radio.model

data class RadioListResult(val radios: List<Radio> = listOf(), val isModified: Boolean = false)
