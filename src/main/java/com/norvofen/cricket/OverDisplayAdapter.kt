/*
 * Shows an over as a list of wrapped items in a RecyclerView: a header item followed by one item
 * per ball. submitOver builds the list and hands it to ListAdapter, which diffs it against the
 * previous list using LastOverDiffCallback. getItemViewType returns the item type's enum ordinal,
 * and onCreateViewHolder turns that ordinal back into the header or ball layout. onBindViewHolder
 * then colours each holder from the item's flags.
 */
package com.norvofen.cricket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.norvofen.R
import com.norvofen.cricket.entities.Over
import com.norvofen.library.util.ColorUtils

class OverDisplayAdapter : ListAdapter<OverBallWrapper, OverViewHolder>(LastOverDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    /**
     * A null over clears the list. An over with null or empty balls yields only its header.
     */
    fun submitOver(over: Over?) {
        if (over == null) submitList(listOf())
        else {
            val list = mutableListOf<OverBallWrapper>()
            list.add(OverBallWrapper(over))
            if (!over.balls.isNullOrEmpty()) {
                list.addAll(over.balls.mapIndexed { i, ball -> OverBallWrapper(ball, i) })
            }
            submitList(list)
        }
    }

    override fun onBindViewHolder(holder: OverViewHolder, position: Int) {
        val item = getItem(position)
        holder.count.text = item.symbol
        val context = holder.itemView.context
        // Text is reset to black first because holders are recycled, so an item with no flag does
        // not keep white text from its previous item.
        holder.count.setTextColor(Color.BLACK)

        // Flags are tested in the order strong, level, weak, so only the first set flag counts. A
        // wicket gets red, and a header or boundary gets the accent colour, both with white text.
        // An item with no flag gets a white background and black text.
        val tint = if (item.strong) {
            holder.count.setTextColor(Color.WHITE)
            ContextCompat.getColor(context, R.color.language_red_color)
        } else if (item.level) {
            holder.count.setTextColor(Color.WHITE)
            ContextCompat.getColor(context, R.color.color_cricket_accent)
        } else if (item.weak) {
            holder.count.setTextColor(Color.BLACK)
            ColorUtils.getThemeAttrColor(context, R.attr.dividerColor)
        } else {
            Color.WHITE
        }
        holder.background.setImageDrawable( ColorDrawable(tint))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : OverViewHolder{
        // Only the header ordinal gets the header layout, and every other view type gets the ball
        // layout.
        if (viewType == OverContent.HEADER.ordinal) {
            return OverHeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_over_header_list_item, parent, false))
        } else {
            return OverBallHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_over_balls_list_item, parent, false))
        }
    }
}
