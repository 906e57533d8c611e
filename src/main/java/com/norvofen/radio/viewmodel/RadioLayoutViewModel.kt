/*
 * Holds a radio screen's page, starting at 1, and its sort order.
 */
package com.norvofen.radio.viewmodel

import androidx.lifecycle.ViewModel

import com.norvofen.radio.model.RadioOrder

class RadioLayoutViewModel : ViewModel() {
    var page: Int = 1
    var order = RadioOrder.RELEVANT
}
