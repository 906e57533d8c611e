/*
 * Shows the balls of an over as a list, one row per ball, each with a colour badge and a comment.
 * submitLastOver turns an Over into indexed OverBallWrapper items and hands them to ListAdapter,
 * which diffs them with LastOverDiffCallback. onBindViewHolder colours each row from its strong,
 * level and weak flags. A click on any row runs the single callback set by setOnClick.
 */
package com.norvofen.cricket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.norvofen.R
import com.norvofen.cricket.entities.Over
import com.norvofen.library.util.ColorUtils

class LastOverAdapter : ListAdapter<OverBallWrapper, LastOverViewHolder>(LastOverDiffCallback()) {
    /**
     * Shared by all rows and read at click time, so a later setOnClick also applies to rows
     * already created.
     */
    private var onClick: (() -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LastOverViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_last_ball_detail, parent, false)

        view.setOnClickListener(this::onItemClicked)
        return LastOverViewHolder(view)
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    /**
     * A null over clears the list; otherwise each ball is wrapped with its index, so six balls
     * give indices 0 to 5 and, after the removal below, five rows indexed 0 to 4.
     */
    fun submitLastOver(over: Over?) {
        if (over == null) {
            submitList(emptyList())
            return
        }
        val list = mutableListOf<OverBallWrapper>()
        val symbolLinks = over.balls
        if (!symbolLinks.isNullOrEmpty()) {
            list.addAll(symbolLinks.mapIndexed { index, ball -> OverBallWrapper(ball, index) })
        }
        // the last ball is left out of the list
        if (list.isNotEmpty()) {
            list.removeLast()
        }
        submitList(list)
    }

    override fun onBindViewHolder(holder: LastOverViewHolder, position: Int) {
        val entity = getItem(position)
        holder.count.text = entity.symbol
        val context = holder.itemView.context

        // Reset to black first because a recycled view may keep the white text of a previous row.
        holder.count.setTextColor(Color.BLACK)


        // Flags are checked in the order strong, level, weak, so a ball with several set takes the
        // first match; with none set, the badge is white and the text stays black.
        val backgroundColor = when {
            entity.strong -> ContextCompat.getColor(context, R.color.language_red_color).also {
                holder.count.setTextColor(Color.WHITE)
            }
            entity.level -> ContextCompat.getColor(context, R.color.color_cricket_accent).also {
                holder.count.setTextColor(Color.WHITE)
            }
            entity.weak -> ColorUtils.getThemeAttrColor(context, R.attr.dividerColor).also {
                holder.count.setTextColor(Color.BLACK)
            }
            else -> Color.WHITE
        }
        holder.background.setImageDrawable(ColorDrawable(backgroundColor))
        holder.comment.text = entity.comment
    }

    private fun onItemClicked(v: View) {
        onClick?.invoke()
    }
}
