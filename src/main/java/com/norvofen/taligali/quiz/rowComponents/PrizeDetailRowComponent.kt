/*
 * Renders one prize as a list row: a title, an optional description and sponsor, and a nested
 * horizontal grid of that prize's winners. On each bind the holder fills the text and sponsor
 * views and then sets the grid's spacing and layout manager for the current winner count. After
 * the nested list has been laid out, it gives the adapter a copy of the winners and an item width.
 * The holder keeps its adapter between binds and swaps its decoration each time.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.applyGradientColor
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.GridSpacingItemDecoration
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.Utility
import com.norvofen.taligali.quiz.QuizWinnerAdapter
import com.norvofen.taligali.quiz.models.Reward
import com.norvofen.taligali.quiz.models.Winner
import com.squareup.picasso.Picasso

class PrizeDetailRowComponent(val data: Reward, val winners: List<Winner>) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(data, winners)
        }
    }

    override fun diffIdentifier(): Any {
        // With no identifier set, the instance itself is the key, so such a row matches only
        // itself across updates.
        return identifier ?: this
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Content matches only when both the Reward and the winner list compare equal.
        return item is PrizeDetailRowComponent && item.data == data && item.winners == winners
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.layout_prize_detail
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        private val tvSponsorName: TextView = itemView.findViewById(R.id.tvSponsorName)
        private val lblSponsorName: TextView = itemView.findViewById(R.id.lblSponsorName)
        private val ivSponsor: CircleImageView = itemView.findViewById(R.id.ivSponsor)
        private val rvWinners: RecyclerView = itemView.findViewById(R.id.rvWinners)

        private var spanCount = 0
        private var quizWinnerAdapter: QuizWinnerAdapter? = null
        private var itemDecoration: GridSpacingItemDecoration? = null

        /**
         * If the hosting context supplies a view pool, the nested winner list draws from it, so
         * winner views can be reused across prize rows.
         */
        init {
            if (itemView.context is ViewPoolContainer) {
                rvWinners.setRecycledViewPool(((itemView.context as ViewPoolContainer).getViewpool()))
            }
        }

        fun bindView(data: Reward, winners: List<Winner>) {
            // Visibility is set in both branches because a recycled holder may still show the
            // previous prize's state.
            if (data.description.isEmpty()) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
            }
            // A null sponsor, or a null or empty name, hides both the sponsor label and the name.
            if (data.sponsor?.name.isNullOrEmpty()) {
                tvSponsorName.visibility = View.GONE
                lblSponsorName.visibility = View.GONE
            } else {
                tvSponsorName.visibility = View.VISIBLE
                lblSponsorName.visibility = View.VISIBLE
            }

            tvTitle.text = data.name
            tvDesc.text = data.description
            tvSponsorName.text = data.sponsor?.name ?: ""
            ivSponsor.borderColor = Color.parseColor("#e8eaed")
            ivSponsor.borderWidth = 2
            // A null sponsor or image becomes an empty string here, which hides the avatar;
            // otherwise the avatar is requested at 34 by 34.
            if (!TextUtils.isEmpty(data.sponsor?.img ?: "")) {
                ivSponsor.visibility = View.VISIBLE
                val imageURL = ImageURLGenerator.getResizedImageUrl(data.sponsor?.img ?: "", 34, 34)
                Picasso.get().load(imageURL)
                    .placeholder(ColorDrawable(ContextCompat.getColor(ivSponsor.context, R.color.chip_avatar)))
                    .error(ColorDrawable(ContextCompat.getColor(ivSponsor.context, R.color.chip_avatar)))
                    .into(ivSponsor)
            } else {
                ivSponsor.visibility = View.GONE
            }
            tvTitle.applyGradientColor(Color.parseColor("#1b75bb"))
            // The grid gets a fresh ArrayList copy of the winners rather than the component's own
            // list.
            val temp = ArrayList<Winner>()
            temp.addAll(winners)
            setupRecyclerView(temp)
        }

        fun setItemDecoration(winners: List<Winner>) {
            // spanCount is the number of rows in the horizontal grid. Three or fewer winners use
            // one row and four or more use two, so five winners give two rows.
            spanCount = if (winners.size <= 3) {
                1
            } else {
                2
            }
            // The old decoration is removed first, or each rebind would add another one and the
            // spacing would stack.
            if (itemDecoration != null) {
                rvWinners.removeItemDecoration(itemDecoration!!)
            }
            itemDecoration = GridSpacingItemDecoration(spanCount, Utility.dpToPixels(rvWinners.context, 20), false, 0, 0)
            rvWinners.addItemDecoration(itemDecoration!!)
        }

        fun setupRecyclerView(winners: List<Winner>) {
            setItemDecoration(winners)
            // The adapter is created once per holder and kept for later binds.
            if (quizWinnerAdapter == null) {
                quizWinnerAdapter = QuizWinnerAdapter()
                rvWinners.adapter = quizWinnerAdapter
            }
            // The layout manager is replaced on every bind because spanCount may differ for the
            // new winner count.
            rvWinners.layoutManager = GridLayoutManager(rvWinners.context, spanCount, RecyclerView.HORIZONTAL, false)

            // Item width depends on the measured list width, so wait for layout
            rvWinners.post {
                // The measured width is converted to dp, reduced by 120, converted back to pixels
                // and split three ways. If pixelsToDp gives 360, each item gets dpToPixels(240) /
                // 3.
                val width = Utility.dpToPixels(rvWinners.context, Utility.pixelsToDp(rvWinners.context, rvWinners.width) - 120) / 3
                quizWinnerAdapter?.setWinners(winners, width)
            }
        }
    }
}
