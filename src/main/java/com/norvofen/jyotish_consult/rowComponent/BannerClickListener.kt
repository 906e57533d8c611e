/*
 * No-argument callback invoked as onClick; the implementer decides what a click does.
 */
package com.norvofen.jyotish_consult.rowComponent

interface BannerClickListener {
    fun onClick()
}
