/*
 * Shows a fixed notice row in a quiz list that carries no data of its own. On each bind, its
 * ViewHolder fills one text view with two localized strings from resources.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.LanguageUtility

class DoubleChanceEntryRowComponent: RowComponent() {

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if(viewHolder is ViewHolder){
            viewHolder.bindText()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_double_chance_entry
    }

    /**
     * Always true, so the list never sees a content change between two of these rows; the text
     * depends only on resources.
     */
    override fun isContentSame(item: ListDiffable): Boolean {
        return true
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        fun bindText(){
            // The view is looked up again on each bind rather than kept in a field.
            val textView: TextView = itemView.findViewById<NepaliTranslatableTextView>(R.id.lblDoubleChanceDesc)
            // The two messages are joined by a space, two line breaks and a space, so they appear
            // as separate paragraphs.
            val finalDescription = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_double_chance_entry) + " \n\n " + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_waiting_result)
            textView.text = finalDescription
        }
    }

}
