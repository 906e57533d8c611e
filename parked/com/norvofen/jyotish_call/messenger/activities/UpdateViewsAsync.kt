/*
 * Picks the call screen's layout: in picture-in-picture mode it shows PiP if supported, otherwise
 * it sets up the full call UI, and then it refreshes the views.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.os.Build
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils

private suspend fun CallActivity.updateViewsAsync() {
    // The SDK check comes first because isInPictureInPictureMode only exists from Android N.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && this.isInPictureInPictureMode) {
        if (CallUtils.isPipSupported()) {
            showPIP()
        }
    } else {
        setUpCallUI()
    }
    refreshViews()
}
