/*
 * Provides a fixed menu row for the multirow list: it inflates one layout into a plain view holder
 * with nothing to bind, and always reports its content as the same when diffed.
 */
package com.norvofen.calendar.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RowComponentSaitMenu : RowComponent() {
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.row_component_sait_button_menu
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Throws if parent is null; attaching the view is left to the RecyclerView.
        val root = LayoutInflater.from(parent!!.context).inflate(layoutId, parent, false)
        return MenuViewHolder(root)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {

    }

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
