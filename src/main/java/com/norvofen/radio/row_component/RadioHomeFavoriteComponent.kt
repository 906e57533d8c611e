/*
 * Wraps one RadioData as a favourite grid item, bound through a FavouriteGridItemHolder. Its
 * identity is the nested radio's id, and its content sameness is RadioData equality, so an item is
 * rebound whenever any field of the RadioData changes.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.radio.model.RadioData

class RadioHomeFavoriteComponent(private val radioData: RadioData) : GridItemComponent() {
    override fun getIdentifier(): String = radioData.radio?.id.toString()

    override fun getLayoutResId(): Int = R.layout.layout_radio_favourite_image

    override fun isContentSame(listItemDiffable: ListDiffable): Boolean = listItemDiffable is RadioHomeFavoriteComponent && listItemDiffable.radioData == radioData

    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return FavouriteGridItemHolder(view)
    }

    /**
     * Any holder that is not a FavouriteGridItemHolder is skipped without binding.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is FavouriteGridItemHolder) {
            viewHolder.bindRadio(radioData)
        }
    }
}
