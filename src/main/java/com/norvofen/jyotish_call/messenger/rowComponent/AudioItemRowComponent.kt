/*
 * Renders one AudioModel as a row in a multi-row RecyclerView list. createViewHolder inflates
 * chat_audio_list_item into an AudioItemViewHolder. bindViewHolder then fills in the name and
 * duration and attaches click handlers to the row and the play button. The audioModel field must
 * be set before binding. isContentSame compares models by equality, and diffIdentifier supplies
 * the row's identity for diffing.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvotra.utils.MediaDetailUtils
import com.norvofen.MyApplication
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.AudioModel
import com.norvofen.jyotish_call.messenger.activities.OnlineItemClickListener
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class AudioItemRowComponent(private val listener: AudioItemListener) : RowComponent() {
    private val layoutId = R.layout.chat_audio_list_item
    override fun getLayoutResId(): Int = layoutId

    var audioModel: AudioModel? = null


    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is AudioItemViewHolder) {
            return
        }
        // Throws if audioModel was not set before binding.
        val model = audioModel!!
        val clickListener = listener

        viewHolder.nameView.text = model.aName

        val rowClickListener = OnlineItemClickListener(1, clickListener, model)
        viewHolder.itemView.setOnClickListener(rowClickListener)

        // The duration text is computed from aPath each time the row is bound.
        viewHolder.durationView.text =
            MediaDetailUtils.getMediaDuration(MyApplication.appContext, model.aPath)

        // Unlike the row handler, the play button's handler gets the view holder and code 2.
        val playClickListener = OnlineItemClickListener(2, viewHolder, model)
        viewHolder.playButton.setOnClickListener(playClickListener)
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(layoutId, parent, false)
        return AudioItemViewHolder(v)
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is AudioItemRowComponent) {
            diffable.audioModel == this.audioModel
        } else false

    }

    override fun diffIdentifier(): Any {
        // Falls back to the instance itself when no identifier is set.
        return identifier ?: this
    }
}
