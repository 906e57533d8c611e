/*
 * Holds the views that every chat row shares in the outer layout, and reshapes the bubble card on
 * each bind. Subclass content views are looked up after this initializer runs.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.norvofen.jyotish_call.R
import com.norvofen.library.lightspeed.Utils

open class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The outer layout's root must be a LinearLayout, or this cast throws when the holder is
     * created.
     */
    val container: LinearLayout = view as LinearLayout
    /**
     * background is required; time, user_image and status are nullable, so a layout may omit them
     * and binding skips them.
     */
    val bubble: MaterialCardView = view.findViewById<MaterialCardView>(R.id.background)
    val timeView: TextView? = view.findViewById<TextView?>(R.id.time)
    val userImage: ImageView? = view.findViewById<ImageView?>(R.id.user_image)
    val statusView: ImageView? = view.findViewById(R.id.status)

    /**
     * Starts from the card's current shape, then tightens each flagged corner: flag 0x100 rounds the
     * top-left corner, 0x10 the top-right, 0x1000 the bottom-left, 0x1 the bottom-right. Each tightened corner uses a
     * 12dp radius.
     */
    open fun applyBubbleStyle(edges: Int, bubbleColor: Int) {
        val innerRadius = Utils.dpToPixel(itemView.context, 12)
        val strokeWidth = Utils.dpToPixel(itemView.context, 3)
        val shapeAppearanceModel = ShapeAppearanceModel.Builder(bubble.shapeAppearanceModel)
        // Unflagged corners get the small base size (named strokeWidth here, 3dp). They keep
        // whatever corner treatment the copied model had, including one set by an earlier bind of
        // this recycled holder.
        shapeAppearanceModel.setAllCornerSizes(strokeWidth.toFloat())

        if ((edges and 0x100) == 0x100) {
            shapeAppearanceModel.setTopLeftCorner(RoundedCornerTreatment())
            shapeAppearanceModel.setTopLeftCornerSize(AbsoluteCornerSize(innerRadius.toFloat()))
        }

        if ((edges and 0x10) == 0x10) {
            shapeAppearanceModel.setTopRightCorner(RoundedCornerTreatment())
            shapeAppearanceModel.setTopRightCornerSize(AbsoluteCornerSize(innerRadius.toFloat()))
        }

        if ((edges and 0x1000) == 0x1000) {
            shapeAppearanceModel.setBottomLeftCorner(RoundedCornerTreatment())
            shapeAppearanceModel.setBottomLeftCornerSize(AbsoluteCornerSize(innerRadius.toFloat()))
        }

        if ((edges and 0x1) == 0x1) {
            shapeAppearanceModel.setBottomRightCorner(RoundedCornerTreatment())
            shapeAppearanceModel.setBottomRightCornerSize(AbsoluteCornerSize(innerRadius.toFloat()))
        }

        // Building a new model and assigning it is what reshapes the card; changing the builder
        // alone has no effect.
        bubble.shapeAppearanceModel = shapeAppearanceModel.build()
        bubble.setCardBackgroundColor(bubbleColor)
    }
}
