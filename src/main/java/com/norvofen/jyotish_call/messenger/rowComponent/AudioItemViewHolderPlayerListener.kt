package com.norvofen.jyotish_call.messenger.rowComponent

import com.norvofen.R

/**
 * Icons come from com.norvofen.R, not this module's R.
 */
class AudioItemViewHolderPlayerListener(private val holder: AudioItemViewHolder) :
    AudioMediaPlayerListener {
    override fun onPlay() {
        holder.isPlaying = true
        holder.playButton.setIconResource(R.drawable.ic_pause)
    }

    override fun onPause() {
        holder.playButton.setIconResource(R.drawable.ic_play)
        holder.isPlaying = false
    }

    /**
     * Shows the play icon and clears isPlaying.
     */
    override fun onStop() {
        holder.playButton.setIconResource(R.drawable.ic_play)
        holder.isPlaying = false
    }
}
