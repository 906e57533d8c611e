/*
 * Callbacks a contact row raises for its call buttons, invite button and row taps.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

interface ContactListener {
    fun onCall(callType: CallType?)
    fun onInviteClick()
    fun onVoipClick()
}
