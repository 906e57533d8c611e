package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.radio.model.RadioData
import com.norvofen.radio.model.RadioDataSource

/**
 * Row showing one radio with its image, name, frequency, location and status; the source picks its
 * button (FAVOURITE: the heart toggle, none: no button). The layout can be swapped for another with
 * the same views.
 */
class RowComponentRadioListItem(private val radioData: RadioData, private val radioDataSource: RadioDataSource? = null) : RowComponent() {
    private var layoutId = R.layout.item_horizontal_radio_in_list

    fun setLayoutResId(layoutResId: Int) {
        layoutId = layoutResId
    }

    override fun getLayoutResId(): Int = layoutId

    override fun isContentSame(listDiffable: ListDiffable): Boolean =
        listDiffable is RowComponentRadioListItem && listDiffable.radioData == radioData

    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        RadioListItemViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is RadioListItemViewHolder) {
            val imgWidthPx = UiUitils.dpToPixel(viewHolder.itemView.context, 96f).toInt()
            viewHolder.bind(radioData, imgWidthPx, radioData.isFavourite, radioDataSource)
        }
    }
}
