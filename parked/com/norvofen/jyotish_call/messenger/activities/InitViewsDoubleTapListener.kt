/*
 * A double tap on the floating layout calls setVideoView with the opposite of the activity's
 * mIsVideoCallType flag.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.view.View
import com.norvofen.jyotish_call.messenger.ui.FloatingChildLayout

class InitViewsDoubleTapListener(
    val activity: CallActivity
) : FloatingChildLayout.OnDoubleTapListener {
    override fun onDoubleTap2(view: View) {
        activity.setVideoView(!activity.mIsVideoCallType)
    }
}
