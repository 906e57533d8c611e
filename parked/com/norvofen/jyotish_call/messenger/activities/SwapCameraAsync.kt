/*
 * Swaps the camera by toggling isSwapped, spinning the rotating view and resetting the video view,
 * then asking the call service to switch cameras.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.view.animation.AccelerateDecelerateInterpolator
import com.norvofen.jyotish_call.messenger.call.service.WebRtcCallService
import kotlinx.coroutines.delay

private suspend fun CallActivity.swapCameraAsync() {

    isSwapped = !isSwapped
    updateCameraState()
    rotatingView?.animate()?.rotationBy(360f)?.apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 700
    }
    resetVideoView()
    WebRtcCallService.sendAction(this, "SWITCH_CAMERA")
    // Waits half a second after the switch request, then sets the local preview's mirroring.
    delay(500L)
    // Mirroring is on only when isSwapped is false.
    localRenderer?.setMirror(!isSwapped)
    updateCallControls()

}
