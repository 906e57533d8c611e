/*
 * No-argument callback for the refresh button; nothing about consultants is passed.
 */
package com.norvofen.jyotish_consult.rowComponent

interface AllConsultantBusyListener {
    fun onRefreshButtonClicked()
}
