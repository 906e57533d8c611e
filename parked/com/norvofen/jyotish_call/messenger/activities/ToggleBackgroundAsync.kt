/*
 * Animates out of whichever state the motion layout is in, default or options; any other state or
 * a null layout does nothing.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.norvofen.jyotish_call.R

private suspend fun CallActivity.toggleBackgroundAsync() {

    if (motionLayout?.currentState == R.id.call_default) {
        animateFromDefault(false)
    } else if (motionLayout?.currentState == R.id.call_options) {
        animateFromOptions(false)
    }

}
