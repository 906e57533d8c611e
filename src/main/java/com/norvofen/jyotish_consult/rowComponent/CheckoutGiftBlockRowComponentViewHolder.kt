/*
 * Shows the gift block's label on the button found as R.id.root and forwards clicks on the whole
 * row to the listener.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.ui.NepaliTranslatableMaterialButton

class CheckoutGiftBlockRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var textView: NepaliTranslatableMaterialButton = itemView.findViewById(R.id.root)

    fun bindView(listener: ItemClickListener, text: String) {
        // An empty text keeps the button's current label.
        if (!TextUtils.isEmpty(text)) textView.text = text

        itemView.setOnClickListener {
            listener.onClick()
        }
    }
}
