/*
 * Forwards a LifecycleOwner's callbacks one to one to AndroidPlayerManager once registerLifecycle
 * adds it as an observer.
 */
package com.norvofen.hamro_tv.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the screen's lifecycle to its player manager: start, resume, pause, stop and destroy.
 */
class PlayerLifecycleObserver(private val playerManager: AndroidPlayerManager) : DefaultLifecycleObserver {

    /**
     * Adding the same observer twice to one lifecycle has no further effect.
     */
    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) = playerManager.start()

    override fun onResume(owner: LifecycleOwner) = playerManager.resume()

    override fun onPause(owner: LifecycleOwner) = playerManager.pause()

    override fun onStop(owner: LifecycleOwner) = playerManager.stop()

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering first means no later event reaches a destroyed manager.
        owner.lifecycle.removeObserver(this)
        playerManager.destroy()
    }
}
