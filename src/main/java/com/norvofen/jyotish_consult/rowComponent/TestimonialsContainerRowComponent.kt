/*
 * Shows a list of Testimony items as one row of a multi-row list, with the testimonies scrolling
 * horizontally inside that row. The row component supplies the layout, the diff keys and the
 * nested view holder, and on bind it hands the whole list to the holder's TestimonialsAdapter.
 * Each holder sets up its inner RecyclerView, layout manager, decoration and adapter once in init,
 * so a rebind only replaces the adapter's items.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.norvofen.context
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Testimony
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TestimonialsContainerRowComponent(private val list: List<Testimony>) : RowComponent() {

    companion object {
        const val TAG = "TestimonialsContainerRC"
    }

    override fun getLayoutResId(): Int {
        return R.layout.card_testimonial_list
    }

    override fun diffIdentifier(): Any {
        // Falls back to the instance itself when no identifier is set, so two separately built
        // rows count as the same row only when an identifier is assigned.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if(other is TestimonialsContainerRowComponent)
            // Content is judged by list equality, which for Kotlin lists compares the elements in
            // order using Testimony's equals.
            return (this.list == other.list)
        return false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return TestimonialsContainerViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is TestimonialsContainerViewHolder) {
            viewHolder.bind(list)
        }
    }

    class TestimonialsContainerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_jyotish)
        val adapter = TestimonialsAdapter()
        val root = view.findViewById<ConstraintLayout>(R.id.root)
        val title=view.findViewById<TextView>(R.id.tvTitle)

        init {
            // prevent multiRow-library from blinking
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            recyclerView.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            // The padding is read through the imported application-level context, not the item
            // view's context.
            val padding =
                context.resources.getDimensionPixelSize(R.dimen.home_card_content_padding)
            val itemDecoration = DividerItemDecoration(RecyclerView.VERTICAL, padding)
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = adapter
        }

        /**
         * Called on every bind; the adapter and its RecyclerView are reused, so only the items
         * change.
         */
        fun bind(list: List<Testimony>) {
            adapter.setItems(list)
        }
    }
}
