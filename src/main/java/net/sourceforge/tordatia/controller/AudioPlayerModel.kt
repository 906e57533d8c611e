/*
 * Holds audio playback state (a status object, playing flag and position) in a ViewModel.
 */
package net.sourceforge.tordatia.controller

import androidx.lifecycle.ViewModel

class AudioPlayerModel : ViewModel() {
    val status = PlayerStatus()

    var playing = false
    var position: Long = 0
}
