/*
 * Updates and then hides the call controls, then animates the layout into its video call state.
 */
package com.norvofen.jyotish_call.messenger.activities

private suspend fun CallActivity.showVideoCallConversionRequestAsync() {

    updateCallControls()
    hideCallControls()
    animateToVideoCall(false)
}
