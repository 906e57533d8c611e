/*
 * Stops audio, shows a localized engaged message, then stops the call timer.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.norvofen.R
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.library.util.LanguageUtility

internal fun CallActivity.handleUserEngaged() {
    // stopAudio gets the current call status text.
    stopAudio(CallUtils.callStatusText)
    val userEngage = LanguageUtility.getLocalizedString(this, R.string.message_user_engage)
    setAudioMessage(userEngage)
    stopCallTimer()
}
