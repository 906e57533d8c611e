/*
 * Callbacks that report status, playback, media and stream changes.
 */
package net.sourceforge.tordatia.controller

interface MediaChangeListener {
    fun onStatusUpdated(playerStatus: PlayerStatus)
    fun onPlaybackChanged(playerStatus: PlayerStatus)
    fun onMediaChanged(playerStatus: PlayerStatus)
    fun onStreamChanged(playerStatus: PlayerStatus)
}
