/*
 * Forwards each of the four media callbacks to every listener that is still alive, holding
 * listeners only through weak references so that registering does not keep them alive. Every
 * member is synchronized, so a dispatch holds the lock while the callbacks run. References whose
 * listener has been collected are skipped during dispatch but stay in the list.
 */
package net.sourceforge.tordatia.controller

import java.lang.ref.WeakReference

class ControllerMediaChangeListener : MediaChangeListener {
    private val listeners = mutableListOf<WeakReference<MediaChangeListener>>()

    @Synchronized
    override fun onStatusUpdated(status: PlayerStatus) {
        listeners.forEach {
            it.get()?.onStatusUpdated(status)
        }
    }

    @Synchronized
    override fun onPlaybackChanged(status: PlayerStatus) {
        listeners.forEach {
            it.get()?.onPlaybackChanged(status)
        }
    }

    @Synchronized
    override fun onMediaChanged(status: PlayerStatus) {
        listeners.forEach {
            it.get()?.onMediaChanged(status)
        }
    }

    @Synchronized
    override fun onStreamChanged(status: PlayerStatus) {
        listeners.forEach {
            it.get()?.onStreamChanged(status)
        }
    }

    @Synchronized
    fun addListener(listener: MediaChangeListener) {
        // Adding the same listener twice registers it twice, so it gets each event twice.
        this.listeners.add(WeakReference(listener))
    }

    @Synchronized
    fun removeListener(listener: MediaChangeListener) {
        // Matches by identity, so every copy of this listener is removed, while references that
        // have already been cleared stay in the list.
        listeners.removeAll { it.get() === listener }
    }

    /**
     * Like the other members this is synchronized, so it cannot run at the same time as a
     * dispatch.
     */
    @Synchronized
    fun clearListeners() {
        listeners.clear()
    }
}
