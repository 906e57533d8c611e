package com.norvofen.kundali.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

/**
 * The fixed row of kundali screens: janma kundali, kundali matching, jyotish and rashi milan; the
 * fragment listens to each of them by id.
 */
class KundaliTypeRowComponent : RowComponent() {

    override fun getLayoutResId(): Int {
        return R.layout.layout_kundali_type_row
    }

    override fun isContentSame(listDiffable: ListDiffable?): Boolean {
        return listDiffable is KundaliTypeRowComponent
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
