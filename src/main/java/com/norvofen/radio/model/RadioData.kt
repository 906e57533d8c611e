/*
 * Pairs an optional radio with a status string and a favourite flag.
 */
package com.norvofen.radio.model

data class RadioData(var radio: Radio? = null, var status: String? = null, var isFavourite: Boolean = false)
