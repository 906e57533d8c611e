/*
 * Each row's layout resource id doubles as its view type. setItems diffs the current list against
 * a copy of the new one using the items' isSame and isContentSame, swaps the list in, then
 * dispatches the updates so RecyclerView rebinds from the new list.
 */
package com.norvofen.everestdb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of [Component]s, each inflating its own layout; a new list is applied by a diff.
 */
class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Component : ItemDiffable {
        val layout: Int

        fun createViewHolder(view: View): RecyclerView.ViewHolder

        fun bindViewHolder(holder: RecyclerView.ViewHolder)
    }

    private var items: List<Component> = emptyList()

    @JvmOverloads
    fun setItems(newItems: List<Component>, detectMoves: Boolean, onApplied: (() -> Unit)? = null) {
        val oldItems = items
        // The copy keeps later changes to the caller's list from altering the adapter's items.
        val newList = ArrayList(newItems)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition].isSame(newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition].isContentSame(newList[newItemPosition])
        }, detectMoves)
        // Must come before dispatching, since the dispatched updates make RecyclerView read the
        // new items.
        items = newList
        result.dispatchUpdatesTo(this)
        onApplied?.invoke()
    }

    override fun getItemViewType(position: Int): Int = items[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The first item with this layout creates the holder, so items sharing a layout must
        // produce holders each of them can bind.
        return items.first { it.layout == viewType }.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindViewHolder(holder)
    }

    override fun getItemCount(): Int = items.size
}
