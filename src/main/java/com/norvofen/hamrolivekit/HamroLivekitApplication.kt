/*
 * Application subclass that initializes LiveKit at process start and keeps itself in instance,
 * which stays null until onCreate runs.
 */
package com.norvofen.hamrolivekit

import android.app.Application
import io.livekit.android.LiveKit

class HamroLivekitApplication : Application() {

    companion object {
        var instance: HamroLivekitApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        LiveKit.init(this)
        instance = this
    }
}
