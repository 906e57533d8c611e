/*
 * Describes a title row for the multi-row list, holding a title and a step label that its view
 * holder shows. Two rows count as the same content when their titles match; stepNo is not
 * compared.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class KundaliConsultantTitleRowComponent : RowComponent() {
    var title: String? = null
    /**
     * layoutId is a var, so a caller can swap the layout before the view holder is made;
     * createViewHolder inflates whatever id it receives.
     */
    var layoutId = R.layout.parewa_kundali_consultant_title_divider_row_component
    var stepNo: String = "0"
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is KundaliConsultantTitleRowComponentVieHolder -> {
                // title must be set before the row is bound, since a null title throws here.
                viewHolder.bindView(title!!, stepNo)
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        KundaliConsultantTitleRowComponentVieHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )

    override fun diffIdentifier(): Any = identifier ?: this;

    override fun getLayoutResId(): Int = layoutId;
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is KundaliConsultantTitleRowComponent) {
            other.title == title
        } else false

    }

    companion object {
        val TAG = KundaliConsultantTitleRowComponent::class.java.simpleName;
    }
}
