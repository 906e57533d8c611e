/*
 * Shows a numbered step heading made of a step number, a title and an optional view-all link. The
 * constructor values are fixed. bindViewHolder passes them to the holder, which writes both texts
 * and shows or hides the link. isContentSame compares all three values for list diffing.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class DoctorStepTitle(val stepNo: String, val title: String, val  showViewAll: Boolean = false) :
    RowComponent() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sno: TextView = itemView.findViewById(R.id.sno)
        val title: TextView = itemView.findViewById(R.id.text)
        val viewAll : TextView =  itemView.findViewById(R.id.view_all)

        /**
         * The title parameter shadows the holder's field of the same name, so the views are
         * reached through this@ViewHolder. bindViewHolder always passes showViewAll explicitly, so
         * the default is not relied on there.
         */
        fun bindView(stepNo: String, title: String, showViewAll: Boolean = false) {
            this@ViewHolder.sno.text = stepNo
            this@ViewHolder.title.text = title
            // Setting GONE when the flag is false matters for a recycled holder that last showed
            // the link.
            viewAll.visibility = if (showViewAll) View.VISIBLE else View.GONE

        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(stepNo, title, showViewAll)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate = from.inflate(layoutId, parent, false)
        return ViewHolder(inflate)
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_step_title
    }

    /**
     * Step number, title and link visibility are all compared, so a row differing in any of them
     * is rebound.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is DoctorStepTitle && item.title == this.title &&
            item.stepNo == this.stepNo && item.showViewAll == this.showViewAll
    }
}
