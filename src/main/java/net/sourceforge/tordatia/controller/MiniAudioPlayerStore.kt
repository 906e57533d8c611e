/*
 * Holds the player controller in a ViewModel scoped to an activity, so from() returns the same
 * store for that activity across configuration changes. Reading controller before createController
 * has run throws.
 */
package net.sourceforge.tordatia.controller

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

class MiniAudioPlayerStore : ViewModel() {
    lateinit var controller: MiniAudioPlayerController

    fun createController(parent: FragmentActivity, player: View): MiniAudioPlayerController {
        // Each call replaces the stored controller.
        controller = MiniAudioPlayerController(parent, player)
        return controller
    }

    companion object {
        @JvmStatic
        fun from(parent: FragmentActivity): MiniAudioPlayerStore {
            return ViewModelProviders.of(parent)[MiniAudioPlayerStore::class.java]
        }
    }
}
