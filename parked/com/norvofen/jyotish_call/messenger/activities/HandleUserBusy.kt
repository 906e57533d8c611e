/*
 * Stops audio, shows a localized busy message, then stops the call timer.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.norvofen.R
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.library.util.LanguageUtility

internal fun CallActivity.handleUserBusy() {
    // stopAudio gets the current call status text.
    stopAudio(CallUtils.callStatusText)
    val userBusy = LanguageUtility.getLocalizedString(this, R.string.message_user_busy)
    setAudioMessage(userBusy)
    stopCallTimer()
}
