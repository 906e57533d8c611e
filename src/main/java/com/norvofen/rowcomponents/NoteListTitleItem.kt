/*
 * Finds the title TextView of a note-list title row once, when the holder is built, and sets its
 * text on each bind.
 */
package com.norvofen.rowcomponents

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class NoteListTitleItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val noteTitle: TextView

    init {
        noteTitle = itemView.findViewById<View>(R.id.txt_note_list_title) as TextView
    }

    fun bindView(title: String) {
        noteTitle.text = title
    }
}
