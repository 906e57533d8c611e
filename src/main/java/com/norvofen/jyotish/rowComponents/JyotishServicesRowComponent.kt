/*
 * Lists service names by filling child rows that already exist in the inflated layout, rather than
 * creating views. The component keeps the list, and bind shows the first n children with names and
 * hides the rest. The layout must hold at least as many ConstraintLayout children as there are
 * services.
 */
package com.norvofen.jyotish.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish.models.ServicesList
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class JyotishServicesRowComponent(private val servicesList: List<ServicesList>) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable): Boolean {
        // Compares the lists element by element, using ServicesList's equals.
        return diffable is JyotishServicesRowComponent && diffable.servicesList == servicesList
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_services
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            holder.bind(servicesList)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val servicesLayout: LinearLayout = itemView.findViewById(R.id.llServices)
        fun bind(servicesList: List<ServicesList>) {
            // For an empty list itr is -1, so the range 0..-1 is empty and every child gets
            // hidden.
            val itr = servicesList.size - 1

            // Each service fills one of the layout's prebuilt child rows
            for (i in 0..itr) {
                // An index at or past childCount gives null, which makes this cast throw.
                val constraintLayout = servicesLayout.getChildAt(i) as ConstraintLayout
                val name = constraintLayout.findViewById<TextView>(R.id.tvServiceName)
                // Rows past the list size are hidden after this loop.
                constraintLayout.visibility = View.VISIBLE
                name.text = servicesList[i].name
            }
            // For example, 3 services and 5 children hide indexes 3 and 4.
            for (i in servicesList.size until servicesLayout.childCount) {
                servicesLayout.getChildAt(i).visibility = View.GONE
            }
        }
    }
}
