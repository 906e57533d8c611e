/*
 * Describes a note-list title row. Diffing keys on identifier or, when that is null, on the
 * component itself. Content equality depends on the title alone. Binding inflates the layout held
 * in layoutId and passes the title to a NoteListTitleItem.
 */
package com.norvofen.rowcomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class NoteListTitleRowComponent : RowComponent() {
    var title = ""
    var layoutId = R.layout.item_note_list_title
    override fun getLayoutResId(): Int = layoutId

    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier!!
        } else this
    }

    /**
     * Any other type, including null, counts as changed.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is NoteListTitleRowComponent) {
            other.title == title
        } else false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // The layoutId argument picks the layout, not the field. attachToRoot is false because
        // RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return NoteListTitleItem(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is NoteListTitleItem) {
            viewHolder.bindView(title)
        }
    }

    companion object {
        const val TAG = "NoteListTitleRowComponent"
    }
}
