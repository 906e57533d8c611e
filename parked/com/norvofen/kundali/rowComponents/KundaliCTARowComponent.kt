/*
 * Shows a call-to-action row in a RecyclerView list with a button that opens the jyotish_sewa deep
 * link, and previews up to two consultant avatars. The component holds the consultant list. The
 * list framework asks it for a layout, then a ViewHolder inflated from that layout, then a bind,
 * which hands the list to the holder. isContentSame lets the list diff decide whether an existing
 * row needs rebinding by comparing the two components' lists.
 */
package com.norvofen.kundali.rowComponents

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.context
import com.norvofen.hamrolivekit.extension.setViewGone
import com.norvofen.hamrolivekit.extension.setVisible
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.loadImage
import com.norvofen.setMargins

/**
 * jyotishList is a val with no setter, so showing different consultants needs a new component
 * instance.
 */
class KundaliCTARowComponent(val jyotishList: List<ConsultantStatusResponse>) : RowComponent() {

    override fun getLayoutResId(): Int = R.layout.layout_kundali_cta_component

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ViewHolder)?.bindView(jyotishList)
    }

    override fun isContentSame(diffItem: ListDiffable?): Boolean {
        // A different row type casts to null, and null never equals the non-null list, so that
        // case reports different content. Two rows of this type compare their lists element by
        // element with equals.
        return (diffItem as? KundaliCTARowComponent)?.jyotishList == jyotishList
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var avatarI: ImageView = itemView.findViewById(R.id.avatarI)
        private var avatarII: ImageView = itemView.findViewById(R.id.avatarII)
        private var messageText: TextView = itemView.findViewById(R.id.message_text)
        private var callCard: NepaliTranslatableMaterialButton = itemView.findViewById(R.id.button_view)
        private var overLappedCircle: LinearLayout = itemView.findViewById(R.id.layout_overlapping_circle)

        fun bindView(jyotishList: List<ConsultantStatusResponse>) {
            // The listener is reassigned on every bind, so a recycled holder does not keep an
            // older handler. It starts the activity from the imported context rather than the item
            // view's context.
            callCard.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("norvofen://app/jyotish_sewa?breakout=y")
                )
                context.startActivity(intent)
            }
            // For example, three consultants take the else branch and show the images of entries 0
            // and 1; entry 2 is not displayed.
            when (jyotishList.size) {
                1 -> {
                    avatarI.setVisible()
                    avatarI.loadImage(jyotishList[0].consultant.image)
                    avatarII.setViewGone()
                }
                0 -> {
                    avatarI.setViewGone()
                    avatarII.setViewGone()
                    // Only the empty branch sets the message and circle container margins. The
                    // one-item and many-item branches leave margins as they are.
                    messageText.setMargins(14, 0, 0, 0)
                    overLappedCircle.setMargins(0, 0, 0, 0)
                }
                else -> {
                    avatarI.setVisible()
                    avatarII.setVisible()
                    avatarI.loadImage(jyotishList[0].consultant.image)
                    avatarII.loadImage(jyotishList[1].consultant.image)
                }
            }
        }
    }
}
