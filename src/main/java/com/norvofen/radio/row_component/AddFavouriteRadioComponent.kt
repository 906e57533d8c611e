/*
 * Supplies the add-favourite box row in a multi-row list. It inflates one layout into a
 * FavouriteViewHolder and binds nothing, because the row carries no data. Every instance returns
 * the same identifier and treats any other instance as having the same content.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class AddFavouriteRadioComponent : RowComponent() {
    override fun isContentSame(listDiffable: ListDiffable): Boolean {
        return listDiffable is AddFavouriteRadioComponent
    }

    override fun diffIdentifier(): Any {
        return "favourite-component"
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_radio_box_add_favourite
    }

    override fun createViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // The viewType argument is inflated as the layout resource id.
        return FavouriteViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {}
}
