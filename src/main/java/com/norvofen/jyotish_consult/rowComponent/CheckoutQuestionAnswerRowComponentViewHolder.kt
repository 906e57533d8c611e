/*
 * Holds the views of a collapsible question-and-answer row. The item's isExpandable flag means
 * "currently open": true shows the answer with "-", false hides it with "+". A tap on the icon
 * goes to the icon's listener and a tap elsewhere goes to the row's. Both flip the flag on the
 * shared item and redraw through toogleView, so the open or closed state lives in the model and
 * survives a rebind. show() measures the answer's full height and grows its layout height with an
 * animation.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.QuestionAnswer

class CheckoutQuestionAnswerRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var question: TextView = itemView.findViewById(R.id.question)
    var answer: TextView = itemView.findViewById(R.id.answers)
    /**
     * The icon shows "+" while the row is closed and "-" while it is open.
     */
    var expadableIcon: TextView = itemView.findViewById(R.id.exapandable_icon)
    var headerView: ConstraintLayout = itemView.findViewById(R.id.header_view)

    /**
     * Both texts and the visibility are set on every bind, so a recycled holder always matches the
     * item it is given.
     */
    fun bindView(item: QuestionAnswer) {
        question.text = item.question
        answer.text = item.answer
        if (item.isExpandable) {
            answer.visibility = View.VISIBLE
            expadableIcon.text = "-"
        } else {
            answer.visibility = View.GONE
            expadableIcon.text = "+"
        }


        // The listeners are replaced on every bind and capture the item bound at that moment.
        expadableIcon.setOnClickListener {
            onExpandClick(item,this,it)

        }
        itemView.setOnClickListener {
            onHeaderClick(item,this,it)
        }
    }

    /**
     * This uses the same mapping as bindView and is called right after the flag flips.
     */
    private fun toogleView(item: QuestionAnswer) {
        if (item.isExpandable) {
            answer.visibility = View.VISIBLE
            expadableIcon.text = "-"
        } else {
            answer.visibility = View.GONE
            expadableIcon.text = "+"
        }
    }

    fun show() {
        // The answer is measured at exactly the header's width with no height limit, which gives
        // its full height when its text wraps at that width; a header that has not been laid out
        // yet has width 0.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(headerView.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        answer.measure(widthSpec, heightSpec)

        // Given one value, the animator runs from 0 up to the measured height over 300 ms, slowing
        // down near the end.
        val valueAnimator = ValueAnimator.ofInt(answer.measuredHeight)
        valueAnimator.addUpdateListener { animation ->
            onShowAnimationUpdate(this@CheckoutQuestionAnswerRowComponentViewHolder,animation)
        }
        valueAnimator.duration = 300
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.start()
    }

    fun hide() {
    }

    companion object {
        private fun onShowAnimationUpdate(
            checkoutQuestionAnswerRowComponentViewHolder: CheckoutQuestionAnswerRowComponentViewHolder,
            animation: ValueAnimator
        ){
                val value = animation.animatedValue as Int
                checkoutQuestionAnswerRowComponentViewHolder.answer.layoutParams.height =
                    value
                // Assigning layoutParams back to itself requests a new layout, so each frame's
                // height takes effect.
                checkoutQuestionAnswerRowComponentViewHolder.answer.layoutParams =
                    checkoutQuestionAnswerRowComponentViewHolder.answer.layoutParams
        }

        private fun onExpandClick(
            item: QuestionAnswer,
            checkoutQuestionAnswerRowComponentViewHolder: CheckoutQuestionAnswerRowComponentViewHolder,
            view:View
        ) {
            // The flag is flipped in place on the model object, so the item keeps the new state
            // after the row is rebound.
            item.isExpandable = !item.isExpandable
            checkoutQuestionAnswerRowComponentViewHolder.toogleView(item)
        }

        private fun onHeaderClick(
            item: QuestionAnswer,
            checkoutQuestionAnswerRowComponentViewHolder: CheckoutQuestionAnswerRowComponentViewHolder,
            view: View
        ) {
            // A tap on the header does the same as a tap on the icon.
            item.isExpandable = !item.isExpandable
           checkoutQuestionAnswerRowComponentViewHolder.toogleView(item)
        }
    }
}
