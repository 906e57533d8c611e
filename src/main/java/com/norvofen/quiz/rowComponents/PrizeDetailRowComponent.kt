/*
 * Renders one reward row: its title, an optional description, optional sponsor name, label and
 * image, and a grid of winners inside a nested horizontal RecyclerView. The component supplies the
 * layout, builds a ViewHolder from it and binds its reward and winners to it, while the diffing
 * methods compare rows by identifier and by reward and winners content. Each bind sets text and
 * visibility first, then rebuilds the winners grid. Item height is set only after the nested list
 * has been laid out. When the host context is a ViewPoolContainer, all nested winner lists share
 * one recycled view pool.
 */
package com.norvofen.quiz.rowComponents

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.applyColor
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.GridSpacingItemDecoration
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.Utility
import com.norvofen.quiz.QuizWinnerAdapter
import com.norvofen.quiz.models.Reward
import com.norvofen.quiz.models.Winner
import com.squareup.picasso.Picasso

class PrizeDetailRowComponent(
    private val reward: Reward,
    private val winners: List<Winner>
) : RowComponent() {

    override fun getLayoutResId(): Int {
        return R.layout.layout_prize_detail
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                layoutId, parent, false
            )
        )
    }

    /**
     * Called to bind the view holder
     * @param holder the View holder created by create view holder method
     */
    public override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bind(reward, winners)
        }
    }

    /**
     * Rows count as unchanged only when both the reward and the winners list are equal; list
     * equality compares the elements in order.
     */
    public override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is PrizeDetailRowComponent) {
            other.reward == reward && other.winners == winners
        } else false
    }

    /**
     * With no identifier set, the row falls back to its own instance, so only the same object
     * matches in the diff.
     */
    public override fun diffIdentifier(): Any {
        return if (getIdentifier() != null) getIdentifier()!! else this
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        private val descriptionView: TextView = itemView.findViewById(R.id.tvDesc)
        private val sponsorNameView: TextView = itemView.findViewById(R.id.tvSponsorName)
        private val sponsorLabelView: TextView = itemView.findViewById(R.id.lblSponsorName)
        private val sponsorImageView: CircleImageView = itemView.findViewById(R.id.ivSponsor)
        private var adapter: QuizWinnerAdapter? = null
        private val winnersView: RecyclerView

        /**
         * Holders are reused across rows, so each visibility is set in both directions; setting
         * only GONE would leave stale hidden views on later rows.
         */
        fun bind(data: Reward, winners: List<Winner>) {

            if (data.description.isEmpty()) {
                descriptionView.visibility = View.GONE
            } else {
                descriptionView.visibility = View.VISIBLE
            }
            // A null sponsor and a null sponsor name both count as empty, which hides the name and
            // its label together.
            if ((data.sponsor?.name ?: "").isEmpty()) {
                sponsorNameView.visibility = View.GONE
                sponsorLabelView.visibility = View.GONE
            } else {
                sponsorNameView.visibility = View.VISIBLE
                sponsorLabelView.visibility = View.VISIBLE
            }
            titleView.text = data.name
            descriptionView.text = data.description
            sponsorNameView.text = data.sponsor?.name ?: ""
            sponsorImageView.setBorderColor(Color.parseColor("#e8eaed"))
            sponsorImageView.setBorderWidth(2)
            if (!TextUtils.isEmpty(data.sponsor?.img ?: "")) {
                sponsorImageView.visibility = View.VISIBLE
                val imageUrl = data.sponsor?.img ?: ""
                // Asks for a 34 by 34 resized image URL instead of loading the source URL
                // directly.
                val scaledUrl = ImageURLGenerator.getResizedImageUrl(imageUrl, 34, 34)
                val creator = Picasso.get().load(scaledUrl)
                // The placeholder and the error image use the same solid colour, so a failed load
                // looks like one still in progress.
                creator.placeholder(ColorDrawable(ContextCompat.getColor(sponsorImageView.context, R.color.chip_avatar)))
                creator.error(ColorDrawable(ContextCompat.getColor(sponsorImageView.context, R.color.chip_avatar)))
                creator.into(sponsorImageView)
            } else {
                sponsorImageView.visibility = View.GONE
            }
            applyColor(titleView, Color.parseColor("#1b75bb"))
            // The adapter gets its own ArrayList copy, not the list held by the component.
            val list = ArrayList<Winner>()
            list.addAll(winners)
            setWinners(list)
        }

        private var itemDecoration: GridSpacingItemDecoration? = null
        private var spanCount = 0
        fun configureGrid(winners: List<Winner>) {
            // In a horizontal grid the span count is the number of rows: three winners give one
            // row, four give two.
            spanCount = if (winners.size <= 3) 1 else 2
            // The old decoration is removed before a new one is added, so spacing does not stack
            // up when a holder is bound again.
            if (itemDecoration != null) {
                winnersView.removeItemDecoration(
                    itemDecoration!!
                )
            }
            itemDecoration =
                GridSpacingItemDecoration(
                    spanCount,
                    Utility.dpToPixels(winnersView.context, 20),
                    false,
                    0,
                    0
                )
            winnersView.addItemDecoration(itemDecoration!!)
        }

        fun setWinners(winners: List<Winner>) {
            configureGrid(winners)
            // One adapter is created per holder and kept for every later bind.
            if (adapter == null) {
                adapter = QuizWinnerAdapter()
                winnersView.adapter = adapter
            }
            // A new layout manager is set on each bind so the span count just computed takes
            // effect.
            winnersView.layoutManager = GridLayoutManager(
                winnersView.context,
                spanCount,
                RecyclerView.HORIZONTAL,
                false
            )
            // Posting waits until layout has run, so the width is measured. For a 360dp wide list,
            // 120dp is taken off to leave 240dp, which is turned back into pixels, and each item's
            // maxHeight is a third of that, 80dp in pixels.
            winnersView.post {
                val width =
                    Utility.dpToPixels(
                        winnersView.context,
                        (Utility.pixelsToDp(
                            winnersView.context,
                            winnersView.width
                        ) - 60 - 60)
                    )
                val maxHeight = width / 3
                adapter?.updateItems(winners, maxHeight)
            }
        }

        /**
         * Binds the nested list once per holder and, when the context offers a shared pool, lets
         * nested lists reuse item views across rows.
         */
        init {
            winnersView = itemView.findViewById(R.id.rvWinners)
            val context = itemView.context
            if (context is ViewPoolContainer) {
                winnersView.setRecycledViewPool((context as ViewPoolContainer).getViewpool())
            }
        }
    }
}
