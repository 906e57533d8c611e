/*
 * Describes one row of a multi-row list. It supplies the row layout, creates a
 * RadioPodcastViewHolder and binds the title and radio list to it. It also gives the list differ
 * an identity and a content check.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.radio.model.Radio

class RowComponentRadiosPodCast : RowComponent() {
    val layoutId: Int = R.layout.radio_list_row_container
    var radioItems: List<Radio>? = null
    var title: String = ""
    /**
     * When no identifier is set, the instance itself is returned, so such rows match only by
     * reference.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) identifier!! else this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        // List equality compares elements in order using Radio.equals, so the same radios in a new
        // order count as changed content.
        return (other is RowComponentRadiosPodCast) && this.title == other.title && this.radioItems == other.radioItems
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val rowView = LayoutInflater
            .from(parent?.context)
            .inflate(layoutId, parent, false)
        return RadioPodcastViewHolder(rowView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // While radioItems is null, the holder is left unbound and keeps whatever it showed
        // before.
        if (viewHolder is RadioPodcastViewHolder && radioItems != null) {
            viewHolder.bindView(title, radioItems!!)
        }
    }

    companion object {
        const val TAG = "RowComponentGridItems"
    }
}
