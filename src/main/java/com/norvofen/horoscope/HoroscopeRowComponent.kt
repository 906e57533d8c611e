/*
 * One horoscope entry in the multi-row list: the row inflates list_item_horoscope into a
 * HoroscopeViewHolder and, on bind, passes its item and image URL to that holder's render. Diffing
 * treats two rows as the same content when both the item and the URL match.
 */
package com.norvofen.horoscope

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.entity.HoroscopeItem
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class HoroscopeRowComponent(
    val horoscope: HoroscopeItem,
    val image: String
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are left untouched.
        if (viewHolder is HoroscopeViewHolder) {
            viewHolder.render(horoscope, image)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return HoroscopeViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Item comparison relies on HoroscopeItem's equals, so what counts as the same content
        // depends on how that class defines equality.
        return (item is HoroscopeRowComponent
                && this.horoscope == item.horoscope
                && this.image == item.image)
    }

    override fun getLayoutResId(): Int {
        return R.layout.list_item_horoscope
    }
}
