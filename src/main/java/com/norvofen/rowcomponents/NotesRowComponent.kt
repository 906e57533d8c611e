/*
 * Holds the display data for one note row and passes it to ViewHolderNoteItem. Callers fill the
 * fields through the setters before the list binds the row, and bindViewHolder then hands all
 * eight values to the holder's bind in one call. For diffing, diffIdentifier matches rows by
 * identifier when one is set. isContentSame compares the same eight values, so a row only counts
 * as changed when one of them differs.
 */
package com.norvofen.rowcomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class NotesRowComponent : RowComponent() {
    private var showAddButton : Boolean = false
    private var dayOfMonth: String = ""
    private var dayOfWeek: String = ""
    private var dateinAd: String = ""
    /**
     * Nullable. The holder shows the no-note message for both null and the empty string.
     */
    private var note: String? = ""
    private var days_remaining: String = ""
    private var npMonthYear: String = ""
    /**
     * 0 means no color was chosen; the holder then falls back to its default card color.
     */
    private var color: Int = 0

    /**
     * Always item_note, since nothing in this class reassigns it.
     */
    private var layoutId: Int = R.layout.item_note

    companion object

    fun setShowAddButton(showAddButton: Boolean) {
        this.showAddButton = showAddButton
    }

    fun setColor(color: Int){
        this.color = color
    }

    fun setDateinAd(dateinAd: String) {
        this.dateinAd = dateinAd
    }

    fun setDayOfMonth(dayOfMonth: String) {
        this.dayOfMonth = dayOfMonth
    }

    fun setDayOfWeek(dayOfWeek: String) {
        this.dayOfWeek = dayOfWeek
    }

    fun setDays_remaining(days_remaining: String) {
        this.days_remaining = days_remaining
    }

    fun setNpMonthYear(npMonthYear: String) {
        this.npMonthYear = npMonthYear
    }
    fun setNote(note: String?) {
        this.note = note
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Inflates with the layoutId passed in, not with the field of the same name.
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolderNoteItem(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolderNoteItem) {
            // The argument order must match ViewHolderNoteItem.bind: days_remaining lands in
            // elapsedTime, and color comes before npMonthYear.
            holder.bind(dayOfMonth, dayOfWeek, dateinAd, note, days_remaining,color,npMonthYear,showAddButton)
        }
    }

    /**
     * With an identifier set, rows are matched by it; without one, only this very instance
     * matches itself.
     */
    override fun diffIdentifier(): Any? {
        return if (getIdentifier() != null) getIdentifier() else this
    }

    /**
     * Every field passed to the holder is compared, so a change to any of them is seen as a
     * content change here.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is NotesRowComponent) {
            // note is compared with ==, so a null note and an empty note count as different
            // content, even though the holder shows the same message for both.
            dayOfMonth == diffable.dayOfMonth &&
                    dayOfWeek == diffable.dayOfWeek &&
                    dateinAd == diffable.dateinAd &&
                    note == diffable.note &&
                    days_remaining == diffable.days_remaining &&
                    color == diffable.color &&
                    npMonthYear == diffable.npMonthYear &&
                    showAddButton == diffable.showAddButton
        } else {
            false
        }
    }
}
