package com.norvofen.everestdb.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that renders [data] with the layout [layout] into a view holder of class [viewHolderClass].
 */
abstract class DataListItem<VH : DataViewHolder, T>(
    val data: T?,
    override val layout: Int,
    private val viewHolderClass: Class<VH>
) : AdapterItem<VH> {

    private var listener: AdapterItemInteractionListener? = null

    val interactionListener: AdapterItemInteractionListener?
        get() = listener

    fun setInteractionListener(listener: AdapterItemInteractionListener?) {
        this.listener = listener
    }

    /**
     * Reports an interaction of the row to its listener, if one is set.
     */
    protected fun dispatchInteraction(interaction: String, data: Any?) {
        listener?.onCallBack(interaction, data)
    }

    abstract override fun createViewHolder(view: View): VH

    abstract fun render(vh: VH)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        render(viewHolderClass.cast(holder)!!)
    }

    override fun isSame(other: ItemDiffable): Boolean {
        return other.javaClass == javaClass && (other as DataListItem<*, *>).layout == layout
    }

    override fun isContentSame(other: ItemDiffable): Boolean {
        return other is DataListItem<*, *> && other.data == data
    }
}
