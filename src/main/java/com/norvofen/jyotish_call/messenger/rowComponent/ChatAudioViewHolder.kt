/*
 * Holds the views of an audio message row, each looked up once by id, and gives its bubble
 * uniformly rounded corners.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.norvofen.jyotish_call.R
import com.norvofen.library.lightspeed.Utils

class ChatAudioViewHolder(view: View) : ChatViewHolder(view) {
    val playButton: MaterialButton = itemView.findViewById(R.id.audio_play)
    val progressBar: ProgressBar = itemView.findViewById(R.id.audio_progress)
    val progressTimer: TextView = itemView.findViewById(R.id.audio_progress_timer)
    val durationText: TextView = itemView.findViewById(R.id.audio_duration)
    val downloadingLoader: View = itemView.findViewById(R.id.downloading_loader)
    val metaContainer: View = itemView.findViewById(R.id.meta_container)

    /**
     * Rounds every corner to 12 dp, converted to pixels for this device, and fills the card with
     * stokeColor.
     */
    override fun applyBubbleStyle(backgroundColor: Int, stokeColor: Int) {
        val cornerSize = Utils.dpToPixel(itemView.context, 12)
        val builder = bubble.shapeAppearanceModel.toBuilder()
        builder.setAllCornerSizes(cornerSize)
        bubble.shapeAppearanceModel = builder.build()
        bubble.setCardBackgroundColor(stokeColor)
    }
}
