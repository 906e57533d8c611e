/*
 * Shows the waiting-result layout and gives its background a two-color gradient each time it is
 * bound.
 */
package com.norvofen.quiz.rowComponents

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
    override fun getLayoutResId(): Int = R.layout.layout_waiting_result

    /**
     * This always returns true, so the row reports unchanged content against any item, including
     * null.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return true
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Because of the as? cast, a holder of another type is skipped without binding.
        val holder = viewHolder as? ViewHolder
        holder?.bindView()
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The background view is looked up once per holder, when the holder is created.
         */
        private val flBg: FrameLayout = itemView.findViewById(R.id.flBg)

        fun bindView() {
            // A new gradient is built from the two fixed colors on every bind and replaces the
            // previous background.
            val gradient = GradiantGenerator.generate(
                intArrayOf(
                    Color.parseColor("#be1e2d"),
                    Color.parseColor("#faaf40")
                )
            )
            flBg.background = gradient
        }
    }

}
