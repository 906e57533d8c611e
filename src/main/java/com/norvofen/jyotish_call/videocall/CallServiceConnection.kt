/*
 * Links CallActivity to its bound CallService: on connect it stores the service, starts the call
 * on the activity's renderers, then replays the call state or shows the calling or waiting screen.
 */
package com.norvofen.jyotish_call.videocall

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class CallServiceConnection(private val hostActivity: CallActivity, private val isInitiator: Boolean) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val localBinder = binder as CallService.LocalBinder
        hostActivity.myService = localBinder.service
        hostActivity.bound = true
        hostActivity.myService!!.shouldLaunchActivity = false
        hostActivity.myService!!.appInForeground = false
        hostActivity.myService!!.startCall(hostActivity.fullscreenRenderer, hostActivity.pipRenderer)
        // Non-initiators rejoin a running call, so the model is replayed with formActivityResult
        // true.
        if (!isInitiator)
            hostActivity.updateCallState(hostActivity.myService!!.callModel, true)
        else {
            if (hostActivity.intent.getBooleanExtra("call_initiatior", false))
                hostActivity.showCallingFragment()
            else
                hostActivity.showWaitingFragment()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        hostActivity.bound = false
    }
}
