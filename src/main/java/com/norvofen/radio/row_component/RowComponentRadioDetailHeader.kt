/*
 * Builds the top row of a radio detail page from a Radio, the favorite state, the listener and
 * follower counts, and the live and on-air flags. All six values are fixed at construction, so a
 * change is shown by creating a new component. bindViewHolder forwards the values unchanged to
 * RadioDetailHeaderVH.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.radio.model.Radio

class RowComponentRadioDetailHeader(
    private val radio: Radio,
    private val isFavorite: Boolean,
    private val listenerCount: Long,
    private val followerCount: Long,
    private val isLive: Boolean,
    private val isOnAir: Boolean
) : RowComponent() {
    private var layoutId = R.layout.item_radio_detail_header
    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return RadioDetailHeaderVH(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is RadioDetailHeaderVH) {
            vh.bindRadio(
                radio,
                isFavorite,
                listenerCount,
                followerCount,
                isLive,
                isOnAir
            )
        }
    }

    override fun diffIdentifier(): Any {
        // The instance itself is the identity when getIdentifier returns null.
        return getIdentifier() ?: this
    }

    /**
     * Every constructor value is compared. For example, a listener count going from 120 to 121
     * marks the content as changed, and the header is rebound.
     */
    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is RowComponentRadioDetailHeader &&
                radio == diffable.radio &&
                isFavorite == diffable.isFavorite &&
                listenerCount == diffable.listenerCount &&
                followerCount == diffable.followerCount &&
                isLive == diffable.isLive &&
                isOnAir == diffable.isOnAir
    }

    companion object
}
