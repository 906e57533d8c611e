/*
 * Renders one row of one to three video cards side by side, choosing the column layout from the
 * item count. At creation the holder walks the inflated root's direct children once and collects
 * each card's cover, title, subtitle and live badge into parallel lists indexed by child position.
 * bindView then fills card i from items[i] and sets its click to open the player with the bound
 * row's medium, so the layout's child count decides how many items are read.
 */
package com.norvofen.hamro_tv.rowComponents

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.getLocalizedString
import com.norvofen.hamro_tv.VideoPlayerHTActivity
import com.norvofen.hamro_tv.models.PlaylistItemDTO
import com.norvofen.library.analytics.CounterUtils
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.GradiantGenerator
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class MultiVideoListRC(val items: List<PlaylistItemDTO>, val medium: String) : RowComponent() {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // This is set before bindView so clicks on a recycled holder use this row's medium.
            viewHolder.boundRc = this
            viewHolder.bindView(items)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun getLayoutResId(): Int {
        // The layout is picked by size; for example, three items give the three-column layout. Any
        // other size, zero or more than three, falls back to one column.
        return when (items.size) {
            1 -> R.layout.layout_one_column_video_ht
            2 -> R.layout.layout_two_column_video_ht
            3 -> R.layout.layout_three_column_video_ht
            else -> R.layout.layout_one_column_video_ht
        }
    }

    /**
     * Only the items are compared, so two rows with equal item lists and different media count as
     * the same content.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is MultiVideoListRC && item.items == items
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        /**
         * The layout root must be a ViewGroup whose direct children are the cards, or this cast
         * throws.
         */
        private val itemGroup: ViewGroup = itemView as ViewGroup
        var boundRc: MultiVideoListRC = this@MultiVideoListRC

        /**
         * The four lists are filled together in init, so index i in each refers to the same card.
         */
        private val ivCoverList: MutableList<ImageView> = ArrayList()
        private val tvTitleList: MutableList<TextView> = ArrayList()
        private val tvSubtitleList: MutableList<TextView> = ArrayList()
        private val llLiveList: MutableList<LinearLayout> = ArrayList()

        init {
            for (i in 0 until itemGroup.childCount) {
                val child = itemGroup.getChildAt(i)
                ivCoverList.add(child.findViewById(R.id.ivCover))
                tvTitleList.add(child.findViewById(R.id.tvTitle))
                tvSubtitleList.add(child.findViewById(R.id.tvSubtitle))
                llLiveList.add(child.findViewById(R.id.llLive))

                // The overlay is optional in a card. When it is present, it gets a
                // transparent-to-dark gradient once at creation, since the gradient does not
                // depend on the item.
                child.findViewById<View>(R.id.vOverlay)?.background = GradiantGenerator.generate(intArrayOf(
                    ContextCompat.getColor(context, android.R.color.transparent),
                    Color.parseColor("#80000000")
                ))
            }
        }

        private fun handleItemClick(holder: ViewHolder, items: List<PlaylistItemDTO>, i: Int, rc: MultiVideoListRC, view: View) {
            VideoPlayerHTActivity.startActivity(holder.itemGroup.context, items[i], rc.medium)
        }

        /**
         * Draws a bordered circular avatar. A non-empty logo loads through Picasso at 40 by 40 dp
         * via ThumborBuilder, with the chip_avatar color as placeholder and on error. An empty
         * logo gets that color directly.
         */
        private fun setAvatar(logo: String, ivAvatar: CircleImageView) {
            ivAvatar.setBorderColor(Color.parseColor("#e8eaed"))
            ivAvatar.setBorderWidth(2)
            if (!TextUtils.isEmpty(logo)) {
                val imageURL = ThumborBuilder.create(logo)
                    .setWidthDp(40)
                    .setHeightDp(40)
                    .build()

                Picasso.get().load(imageURL)
                    .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
                    .error(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
                    .into(ivAvatar)
            } else {
                ivAvatar.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
            }
        }

        fun bindView(items: List<PlaylistItemDTO>) {
            for (i in 0 until itemGroup.childCount) {
                itemGroup.getChildAt(i).setOnClickListener(null)
                // The lambda captures this bind's items list and index i, while medium is read
                // from boundRc only when the card is clicked.
                itemGroup.getChildAt(i).setOnClickListener {
                    handleItemClick(this@ViewHolder, items, i, boundRc, it)
                }

                // The items list must hold at least as many entries as the layout has cards, or
                // items[i] throws IndexOutOfBoundsException.
                tvTitleList[i].text = items[i].title

                // A zero watcher count hides the subtitle and clears its text, so a recycled card
                // shows no earlier count. Any other count is shortened by CounterUtils and placed
                // into the tv_watching string.
                if (items[i].currentlyWatching.toInt() == 0) {
                    tvSubtitleList[i].visibility = View.GONE
                    tvSubtitleList[i].text = ""
                } else {
                    tvSubtitleList[i].visibility = View.VISIBLE
                    tvSubtitleList[i].text = String.format(context.getLocalizedString(R.string.tv_watching), CounterUtils.getCount(items[i].currentlyWatching))
                }

                llLiveList[i].visibility = if (items[i].isLive) View.VISIBLE else View.GONE

                // Both branches set the cover, either the loaded thumbnail or the chip_avatar
                // color, so a recycled card is not left showing an earlier item's image.
                if (items[i].thumbnailUrl.isNotEmpty()) {
                    Picasso.get().load(items[i].thumbnailUrl)
                        .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
                        .error(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
                        .into(ivCoverList[i])
                } else {
                    ivCoverList[i].setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
                }
            }
        }
    }
}
