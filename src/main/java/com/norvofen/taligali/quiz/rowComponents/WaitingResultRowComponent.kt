/*
 * Shows a waiting-for-result row whose background is a gradient built from two fixed colours. Each
 * bind builds a new drawable from those colours and sets it as the frame's background. Any other
 * item counts as the same content, since the row holds no data.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.GradiantGenerator

class WaitingResultRowComponent : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_waiting_result
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // This always returns true, even for null or an item of another type.
        return true
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val flBg: FrameLayout = itemView.findViewById(R.id.flBg)
        fun bindView() {
            // A new gradient drawable is built on every bind instead of once per holder. The
            // colour order in the array is the order passed to GradiantGenerator.generate.
            flBg.background = GradiantGenerator.generate(
                intArrayOf(
                    Color.parseColor("#be1e2d"),
                    Color.parseColor("#faaf40")
                )
            )
        }

    }
}
