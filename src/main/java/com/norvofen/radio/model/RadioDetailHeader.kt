/*
 * Holds a station's name, frequency, address and icon, all nullable and defaulting to null.
 */
package com.norvofen.radio.model

data class RadioDetailHeader(var radioName: String? = null,
                             var frequency: String? = null,
                             var address: String? = null,
                             var icon: String? = null)
