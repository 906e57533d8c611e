/*
 * Carries only a radio's id, which may be null.
 */
package com.norvofen.radio.model

data class RadioShortDto(val id: Long? = null)
