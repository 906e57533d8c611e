/*
 * Holds the views of one note card and fills them from the values given to bind. A null or empty
 * note is replaced with a localized no-note message. The card color goes through applyCardColor,
 * which substitutes a fixed default when the color is 0. When the active theme is dark,
 * applyCardColor also passes the color twice through ColorUtils.manipulateColor before applying
 * it.
 */
package com.norvofen.rowcomponents

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.library.ActiveTheme
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility

class ViewHolderNoteItem(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val cardView: MaterialCardView = itemView.findViewById(R.id.card)
    private val dayOfMonth: TextView = itemView.findViewById(R.id.day_of_month)
    private val dayOfWeek: TextView = itemView.findViewById(R.id.day_of_week)
    private val dateinAd: TextView = itemView.findViewById(R.id.date_inad)
    /**
     * Despite its name, this view shows the note text.
     */
    private val conperiod: TextView = itemView.findViewById(R.id.note)
    private val daysRemaining: TextView = itemView.findViewById(R.id.days_remaining)
    private val npMonthYear: TextView = itemView.findViewById(R.id.np_mo_yr)
    private val btnAddNote: MaterialButton = itemView.findViewById(R.id.btnAddNote)

    private fun applyCardColor(color: Int) {
        // 0 is read as "no color set", so a fully transparent black (value 0) can never be applied
        // as a real card color.
        val finalColor = if (color == 0) Color.parseColor("#fff9c4") else color

        val theme = ActiveTheme.getInstance()
        if (theme.isDark) {
            // The two factors are chained: 0.75f is applied to the result of the 0.30f step, not
            // to finalColor.
            val readableOverlay = ColorUtils.manipulateColor(finalColor, 0.30f)
            val bgColor = ColorUtils.manipulateColor(readableOverlay, 0.75f)
            cardView.setCardBackgroundColor(bgColor)
        } else {
            cardView.setCardBackgroundColor(finalColor)
        }
    }

    fun bind(
        dayOfMonth: String,
        dayOfWeek: String,
        dateInAd: String,
        note: String?,
        elapsedTime: String,
        color: Int,
        npMonthYear: String?,
        showAddButton: Boolean
    ) {
        // The message is looked up through the application context rather than the itemView
        // context.
        val context = MyApplication.getAppContext()
        val emptyNoteText = LanguageUtility.getLocalizedString(context, R.string.no_note_today_msg)
        // TextUtils.isEmpty is true for both null and "", so either one shows the no-note message.
        val noteText = if (TextUtils.isEmpty(note)) emptyNoteText else note
        this.dayOfMonth.text = dayOfMonth
        this.dayOfWeek.text = dayOfWeek
        dateinAd.text = dateInAd
        conperiod.text = noteText
        this.daysRemaining.text = elapsedTime
        // npMonthYear may be null; the TextView then shows empty text.
        this.npMonthYear.text = npMonthYear
        applyCardColor(color)
        // GONE rather than INVISIBLE, so a hidden button takes up no space in the card's layout.
        btnAddNote.visibility = if (showAddButton) View.VISIBLE else View.GONE
    }
}
