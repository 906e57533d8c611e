/*
 * Finds the row's TextView once in the constructor and replaces its text with the given string on
 * each bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class CheckoutRowComponentTextViewHolder: RecyclerView.ViewHolder {

    var textView: TextView

    constructor(itemView: View): super(itemView){
        textView = itemView.findViewById(R.id.checkout_text_view)
    }

    fun bindView(text: String){
        textView.text = text
    }
}
