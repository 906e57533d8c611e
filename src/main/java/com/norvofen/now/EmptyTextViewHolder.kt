/*
 * Binds one line of text whose last two characters are drawn smaller, and makes both the row and
 * its text open the chat home.
 */
package com.norvofen.now

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.hamrochat.utils.MessangerHelper

class EmptyTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView : TextView = itemView.findViewById(R.id.messenger_not_registered_text)
    fun bindView(text : String){
        // Empty text leaves the TextView's previous content in place. Example: "Hi 5+" shows "5+"
        // at 70% size.
        if(text.isNotEmpty()) {
            val spannable: Spannable = SpannableString(text)
            spannable.setSpan(RelativeSizeSpan(0.7f), text.length - 2, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
        }
        itemView.setOnClickListener {
            MessangerHelper.getInstance().openChatHome(false, it.context)
        }
        textView.setOnClickListener {
            MessangerHelper.getInstance().openChatHome(false, it.context)
        }
    }
}
