/*
 * Wraps one RadioCategory as a grid item. It inflates the category card layout and creates a
 * CategoriesGridItemHolder that receives the category on each bind. Identity comes from the
 * category id, and content sameness comes from the category's equality, so the list differ can
 * tell a moved item from a changed one.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.radio.model.RadioCategory

/**
 * Grid cell for one radio category, a button in the category's colour.
 */
class RadioHomeCategoryComponent(private val category: RadioCategory) : GridItemComponent() {
    override fun getIdentifier(): String = category.id.toString()

    override fun getLayoutResId(): Int = R.layout.layout_radio_category_card

    /**
     * Compares the whole category with ==, so an item with the same id but changed fields is
     * rebound.
     */
    override fun isContentSame(listItemDiffable: ListDiffable): Boolean = listItemDiffable is RadioHomeCategoryComponent && listItemDiffable.category == category

    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return CategoriesGridItemHolder(view)
    }

    /**
     * A holder of any other type is left unbound without error.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CategoriesGridItemHolder) {
            viewHolder.bindCategory(category)
        }
    }

}
