package com.norvofen.jyotish_call.messenger.activities

import android.media.MediaPlayer
import android.view.View
import com.norvofen.jyotish_call.messenger.AudioModel
import com.norvofen.jyotish_call.messenger.rowComponent.AudioItemListener
import com.norvofen.jyotish_call.messenger.rowComponent.AudioItemViewHolder
import com.norvofen.jyotish_call.messenger.rowComponent.AudioItemViewHolderPlayerListener
import com.norvofen.jyotish_call.messenger.utils.MediaPlayerHandler

/**
 * The audio list's clicks on a row (type 1: the row chosen, handed to its AudioItemListener) and
 * on its play button (type 2: the row's audio previewed through the shared MediaPlayerHandler,
 * a second tap pausing it).
 */
class OnlineItemClickListener(private val type: Int, private val target: Any, private val model: AudioModel) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            1 -> (target as AudioItemListener).onAudioSelected(model)
            2 -> {
                val holder = target as AudioItemViewHolder
                if (holder.isPlaying) {
                    MediaPlayerHandler.mediaPlayer?.pause()
                    MediaPlayerHandler.listener?.onPause()
                    return
                }
                MediaPlayerHandler.listener?.onPause()
                MediaPlayerHandler.release()
                val listener = AudioItemViewHolderPlayerListener(holder)
                MediaPlayerHandler.listener = listener
                MediaPlayerHandler.mediaPlayer = MediaPlayer().apply {
                    setDataSource(model.aPath)
                    setOnCompletionListener { listener.onPause() }
                    prepare()
                    start()
                }
                listener.onPlay()
            }
        }
    }
}
