/*
 * Puts one consultant's status into a list row. The row inflates the layout named by layoutId and
 * creates a RaviOnlineConsultantViewHolder for it. On bind, it hands that holder the item, the
 * listener given at construction and callButtonColor. All three properties are mutable and are
 * read only when the list asks for the layout or binds the row, so they must be set before that
 * happens.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RaviOnlineConsultantRowComponent(private val listener: ConsultantOnlineRowComponentListener) :
    RowComponent() {
    /**
     * While this is null, bindViewHolder leaves the holder untouched, so a recycled view keeps
     * whatever it showed before.
     */
    var item: ConsultantStatusResponse? = null
    var layoutId: Int = R.layout.parewa_ravi_call_agent_item_row_component
    /**
     * An empty string makes the holder fall back to its default green call colour. Any other value
     * must be a colour string that Color.parseColor accepts.
     */
    var callButtonColor: String = ""

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is RaviOnlineConsultantViewHolder && item != null) {
            viewHolder.bindView(item!!, listener, callButtonColor)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return RaviOnlineConsultantViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return true
    }

    /**
     * Without an identifier, the row is identified by its own instance, so two otherwise identical
     * rows built separately never count as the same item.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier!!
        } else {
            this
        }
    }

    companion object {
        val TAG = "RaviOnlineConsultantRowComponent"
    }

}
