/*
 * Shows one video's detail row in a RecyclerView list: title, viewer-count subtitle, round avatar
 * and an HTML description that a drop-down arrow expands and collapses. The row component holds
 * the item and creates, binds and compares holders, while its inner ViewHolder does the binding.
 * Expanded state lives on the holder, not the item, so each bind restores arrow and description
 * from that flag and replaces the click listener.
 */
package com.norvofen.hamro_tv.rowComponents

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.norvofen.getLocalizedString
import com.norvofen.HamroUtils
import com.norvofen.R
import com.norvofen.databinding.LayoutVideoDetailHtBinding
import com.norvofen.hamro_tv.models.VideoDetailItemDTO
import com.norvofen.library.analytics.CounterUtils
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.AnimUtils
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class VideoDetailRC(val videoDetailItemDTO: VideoDetailItemDTO) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(videoDetailItemDTO)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutVideoDetailHtBinding.bind(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)))
    }

    /**
     * Rows count as unchanged only when the other row is also a VideoDetailRC whose DTO is equal
     * by the DTO's equals.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is VideoDetailRC && item.videoDetailItemDTO == videoDetailItemDTO
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_video_detail_ht
    }

    inner class ViewHolder(binding: LayoutVideoDetailHtBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        private val tvTitle: TextView = binding.tvTitle
        private val tvSubtitle: TextView = binding.tvSubTitle
        private val ivAvatar: CircleImageView = binding.ivAvatar
        private val ivDropDown: ImageView = binding.ivDropDown
        private val vsDescription: ViewStub = binding.vsDescription
        /**
         * The stub is inflated as soon as the holder is built, so tvDescription can be looked up
         * once here.
         */
        private val rootDescription = vsDescription.inflate()
        private val tvDescription: TextView = rootDescription.findViewById(R.id.tvDescription)
        /**
         * Starts collapsed for each new holder; the click listener flips it and bindView reads it
         * to restore the last state.
         */
        private var isExpanded: Boolean = false
        fun bindView(item: VideoDetailItemDTO) {
            tvTitle.text = item.title
            // A count of zero shows the plain now-playing text; any other count, such as 1500,
            // goes through CounterUtils.getCount into the watching string.
            val subtitle: String = if (item.currentlyWatching == 0L) {
                context.getLocalizedString(R.string.tv_now_playing)
            } else {
                context.getLocalizedString(R.string.tv_watching).format(CounterUtils.getCount(item.currentlyWatching))
            }
            tvSubtitle.text = subtitle
            // The cast assumes the layout's tvDescription is an AppCompatTextView, which
            // setHtmlText requires; the movement method set next makes links in the HTML
            // clickable.
            HamroUtils.setHtmlText(tvDescription as AppCompatTextView, item.description)
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            setAvatar(item.avatarUrl, ivAvatar)
            if (isExpanded) {
                AnimUtils.setRotationAnimation(ivDropDown, 0, 180, 200)
                vsDescription.visibility = View.VISIBLE
            } else {
                AnimUtils.setRotationAnimation(ivDropDown, 180, 0, 200)
                vsDescription.visibility = View.GONE
            }
            ivDropDown.setOnClickListener {
                isExpanded = !isExpanded
                if (isExpanded) {
                    AnimUtils.setRotationAnimation(ivDropDown, 0, 180, 200)
                    // Starting the delayed transition before the visibility change lets the row
                    // animate its growth; collapsing skips it and changes at once.
                    TransitionManager.beginDelayedTransition(itemView as ViewGroup)
                    vsDescription.visibility = View.VISIBLE
                } else {
                    AnimUtils.setRotationAnimation(ivDropDown, 180, 0, 200)
                    vsDescription.visibility = View.GONE
                }
            }
        }

        private fun setAvatar(logo: String?, ivAvatar: CircleImageView) {
            ivAvatar.borderColor = ColorUtils.getThemeAttrColor(context, R.attr.chipOutlineColor)
            ivAvatar.borderWidth = 2
            // isEmpty is true for both null and an empty string, so either falls back to a plain
            // card-coloured drawable instead of a Picasso load.
            if (!TextUtils.isEmpty(logo)) {
                // Asks Thumbor for a 40 by 40 dp image; the card colour fills the circle while
                // loading and if the load fails.
                val thumborUrl = ThumborBuilder.create(logo).setWidthDp(40).setHeightDp(40).build()
                Picasso.get()
                    .load(thumborUrl)
                    .placeholder(ColorDrawable(ColorUtils.getThemeAttrColor(context, R.attr.backgroundCardColor)))
                    .error(ColorDrawable(ColorUtils.getThemeAttrColor(context, R.attr.backgroundCardColor)))
                    .into(ivAvatar)
            } else {
                ivAvatar.setImageDrawable(ColorDrawable(ColorUtils.getThemeAttrColor(context, R.attr.backgroundCardColor)))
            }
        }
    }
}
