package com.norvofen.jyotish_call.fragments

/**
 * The call screen's answer when the user confirms leaving the call.
 */
interface CancelCallListener {
    fun onCancelCall()
}
