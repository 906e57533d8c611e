/*
 * Renders a voice message row inside the chat bubble framework: it picks the audio layout and
 * holder, styles the bubble, and on bind shows either a download control or a play/stop toggle.
 * With no local path, updateView wires the button to listener.downloadMessage and may request the
 * download itself. Once a path exists, downloadStart wires the button to playRecording and
 * stopRecording. Playback state lives in the play button's tag, "play" or "stop". The toggle flips
 * that tag and the AudioPlayerListener callbacks reset it, so icon, tag and progress bar stay in
 * step.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.Message
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.jyotish_call.messenger.models.MessegeDownloadingProgress
import com.norvofen.jyotish_call.messenger.utils.AudioPlayerListener
import com.norvofen.library.util.Utility
import java.io.File
import java.io.IOException

class ChatAudioRowComponent(
    listener: MessageInterface,
    chatIdentifier: ChatIdentifier,
    message: Message
) : ChatRowComponent<ChatViewHolder>(listener, chatIdentifier, message) {
    private val layoutResId = R.layout.chat_layout_chat_item_audio
    /**
     * Constant true, so shouldUseSeenColor always returns true.
     */
    private val showDuration = true

    override fun getContentLayoutId(): Int = layoutResId

    override fun createViewHolder(itemView: View, parent: ViewGroup): ChatViewHolder {
        return ChatAudioViewHolder(itemView)
    }

    override fun hasBubbleEdges() = false

    /**
     * Returns 0, which as an Android colour int is fully transparent.
     */
    override fun getBubbleColor(context: Context): Int {
        return 0
    }

    override fun getPrimaryTextColor(context: Context): Int {
        return Color.WHITE
    }

    override fun shouldUseSeenColor(): Boolean {
        return showDuration
    }

    override fun bindContent(viewHolder: ChatViewHolder) {
        // Relies on the holder coming from createViewHolder above; any other ChatViewHolder
        // subtype makes this cast throw ClassCastException.
        val chatAudioViewHolder = viewHolder as ChatAudioViewHolder
        // A new listener is built on each bind and captures this holder; it is handed to
        // playRecording on each play tap.
        val audioPlayerListener = object : AudioPlayerListener {
            override fun onProgress(progress: Int, duration: Int) {
                chatAudioViewHolder.progressBar.progress = progress

                // Whole minutes are split off from 60 seconds up, so a duration of exactly 60
                // shows as "01:00"; 125 gives minutes 2, seconds 5, "02:05".
                val minutes = if (duration >= 60) duration / 60 else 0
                val seconds = duration - (minutes * 60)
                chatAudioViewHolder.progressTimer.text = String.format("%02d:%02d", minutes, seconds)
            }

            // Puts the button back in the play state so the next tap starts playback again.
            override fun onPlaybackStopped() {
                chatAudioViewHolder.playButton.setIconResource(R.drawable.messanger_ic_play_circle_outline_24px)
                chatAudioViewHolder.playButton.tag = "play"
            }

            // When playback runs to its end, the row returns to its unplayed look: play icon,
            // empty bar and the stored duration text in the timer, while durationText is hidden.
            override fun onPlaybackEnded() {
                chatAudioViewHolder.playButton.setIconResource(R.drawable.messanger_ic_play_circle_outline_24px)
                chatAudioViewHolder.playButton.tag = "play"
                chatAudioViewHolder.progressBar.progress = 0
                chatAudioViewHolder.progressTimer.text = message.audio?.duration
                chatAudioViewHolder.durationText.visibility = View.GONE
            }
        }

        (chatAudioViewHolder.metaContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Places the meta container at the start (bias 0) when chatIdentifier.isRead is true,
            // otherwise at the end (bias 1).
            it.horizontalBias = if (chatIdentifier.isRead) 0f else 1f
        }

        val drawable = chatAudioViewHolder.itemView.context.getDrawable(R.drawable.chat_audio_progress)
        chatAudioViewHolder.progressBar.progressDrawable = drawable
        chatAudioViewHolder.durationText.text = message.audio?.duration
        chatAudioViewHolder.progressTimer.text = message.audio?.duration

        // Whether this path is null or blank decides, in updateView, between the download state
        // and the playback state.
        val localPath = message.audio?.localPath

        // Called only when the file is local: hides the loader and sets the button to its play
        // state before wiring the toggle.
        fun downloadStart() {
            chatAudioViewHolder.downloadingLoader.visibility = View.GONE
            chatAudioViewHolder.durationText.text = message.audio?.duration
            chatAudioViewHolder.playButton.setIconResource(R.drawable.messanger_ic_play_circle_outline_24px)
            chatAudioViewHolder.playButton.tag = "play"
            chatAudioViewHolder.playButton.setOnClickListener {
                // file already exist
                try {
                    val storageFile = File(localPath)
                    // Tag "play" means nothing is playing. The tag switches to "stop" before
                    // playRecording, so the catch below can restore it if that call throws.
                    if (chatAudioViewHolder.playButton.tag == "play") {
                        chatAudioViewHolder.playButton.tag = "stop"
                        playRecording(storageFile, audioPlayerListener)
                        chatAudioViewHolder.playButton.setIconResource(R.drawable.messanger_ic_pause_circle_outline_24px)
                    } else {
                        chatAudioViewHolder.playButton.setIconResource(R.drawable.messanger_ic_play_circle_outline_24px)
                        chatAudioViewHolder.playButton.tag = "play"
                        stopRecording()
                        chatAudioViewHolder.progressBar.progress = 0
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    chatAudioViewHolder.playButton.tag = "play"
                }
            }
        }

        fun updateView() {
            when {
                // No local file yet, so the play button becomes a download button.
                localPath.isNullOrBlank() -> {
                    chatAudioViewHolder.playButton.setIconResource(com.norvofen.R.drawable.ic_file_download)
                    chatAudioViewHolder.downloadingLoader.visibility = View.GONE
                    chatAudioViewHolder.playButton.setOnClickListener {
                        listener.downloadMessage(chatIdentifier.messageId)
                    }
                    if (chatIdentifier.downloadProgress == MessegeDownloadingProgress.STARTED)
                        chatAudioViewHolder.downloadingLoader.visibility = View.VISIBLE
                    else {
                        // An automatic download is requested only when the device has a network connection;
                        // while a download is STARTED only the loader shows.
                        if (Utility.isNetworkConnected(chatAudioViewHolder.itemView.context))
                            listener.downloadMessage(chatIdentifier.messageId)
                    }
                }
                else -> downloadStart()
            }
        }

        // Each bind recomputes the state from the current message and chatIdentifier.
        updateView()
    }
}
