package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.ShapeAppearanceModel
import com.norvofen.jyotish_call.R
import com.norvofen.library.lightspeed.Utils

/**
 * The base item root must be a LinearLayout, because the cast to it throws otherwise. Time, avatar
 * and status are nullable, so layouts may omit them.
 */
open class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val container: LinearLayout = view as LinearLayout
    val bubble: MaterialCardView = view.findViewById<MaterialCardView>(R.id.background)
    val timeView: TextView? = view.findViewById<TextView?>(R.id.time)
    val userImage: ImageView? = view.findViewById<ImageView?>(R.id.user_image)
    val statusView: ImageView? = view.findViewById(R.id.status)

    /**
     * Starts from the card's current shape, then tightens each flagged corner: flag 0x100 gives
     * corner family e, 0x10 gives f, 0x1000 gives h, and 0x1 gives g. Each tightened corner uses a
     * 12dp radius.
     */
    open fun applyBubbleStyle(edges: Int, bubbleColor: Int) {
        val innerRadius = Utils.dpToPixel(itemView.context, 12)
        val strokeWidth = Utils.dpToPixel(itemView.context, 3)
        val shapeAppearanceModel = ShapeAppearanceModel.Builder(bubble.shapeAppearanceModel)
        shapeAppearanceModel.c(strokeWidth)

        if ((edges and 0x100) == 0x100) {
            shapeAppearanceModel.h(MaterialShapeUtils.a(0))
            shapeAppearanceModel.e = AbsoluteCornerSize(innerRadius)
        }

        if ((edges and 0x10) == 0x10) {
            shapeAppearanceModel.j(MaterialShapeUtils.a(0))
            shapeAppearanceModel.f = AbsoluteCornerSize(innerRadius)
        }

        if ((edges and 0x1000) == 0x1000) {
            shapeAppearanceModel.d(MaterialShapeUtils.a(0))
            shapeAppearanceModel.h = AbsoluteCornerSize(innerRadius)
        }

        if ((edges and 0x1) == 0x1) {
            shapeAppearanceModel.f(MaterialShapeUtils.a(0))
            shapeAppearanceModel.g = AbsoluteCornerSize(innerRadius)
        }

        // A fresh model is built on every bind, so corners from a recycled row's earlier edges are
        // not carried over.
        bubble.shapeAppearanceModel = ShapeAppearanceModel(shapeAppearanceModel)
        bubble.setCardBackgroundColor(bubbleColor)
    }
}
