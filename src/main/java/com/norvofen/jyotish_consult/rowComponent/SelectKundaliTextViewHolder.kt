/*
 * Binds one text row of the kundali selection list, either a title or an add button, to a single
 * TextView. Both kinds show the text passed in. Only the add button is clickable, and a tap asks
 * the AddKundaliInterface to add a kundali of type JANMAKUNDALI.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.rowComponent.SelectKundaliTextItemType

class SelectKundaliTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val text: TextView = itemView.findViewById(R.id.select_kundali_tex_view)
    fun bindView(item: SelectKundaliTextItemType, listener: AddKundaliInterface, textTile: String) {
        // Any other item type changes neither the text nor the click listener, so it keeps
        // whatever an earlier bind left.
        when (item) {
            SelectKundaliTextItemType.SELECT_KUNDALI_TITLE -> {
                text.text = textTile
                itemView.setOnClickListener(null)
            }
            // The click listener is set only for the add button; a recycled holder bound later as
            // a title has it cleared.
            SelectKundaliTextItemType.ADD_KUNDALI_BUTTON -> {
                text.text = textTile
                itemView.setOnClickListener { clickListener -> onAddKundaliClick(listener, clickListener) }
            }
            else -> {}
        }
    }

    companion object {
        private fun onAddKundaliClick(listener: AddKundaliInterface, view: View?) {
            listener.onAddKundali(KundaliType.JANMAKUNDALI)
        }
    }

}
