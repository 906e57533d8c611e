/*
 * Three flags, for video, audio and subtitle, each true unless set otherwise.
 */
package com.norvofen.hamro_tv.models

data class ShowDisableOption(val video: Boolean = true, val audio: Boolean = true, val subtitle : Boolean = true)
